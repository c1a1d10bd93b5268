package co.belvirex.app

import android.app.Application
import co.belvirex.app.models.settings.Settings
import co.belvirex.commonui.extensions.themes.ThemeV2Colors

/**
 * The app's start: loads the shipped settings and holds what the screens read from the app.
 */
class BelvirexBaseApplication : Application() {

    val themesComponent: ThemesComponent by lazy {
        ThemesComponent(ThemeV2Colors(Settings.json.getAsJsonObject(Settings.THEME_KEY)))
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Settings.load(this)
    }

    companion object {
        lateinit var instance: BelvirexBaseApplication
    }
}
