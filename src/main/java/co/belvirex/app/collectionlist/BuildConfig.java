package co.belvirex.app.collectionlist;

public final class BuildConfig {

    public static final String APPLICATION_ID = "co.belvirex.app.id_aRwOgdzcoI";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "installed";
    public static final boolean DEBUG = false;
}
