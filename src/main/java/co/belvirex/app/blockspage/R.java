package co.belvirex.app.blockspage;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static final int blocksPage = 2063663104;

    public static final int blocksPageProgressIndicator = 2063663105;

    public static final int blocksPageRecyclerView = 2063663106;

    public static final int emptyState = 2063663107;
  }

  public static final class layout {
    private layout() {}

    public static final int fragment_blocks_page = 2063728640;

    public static final int item_blocks_page_empty = 2063728641;

    public static final int item_blocks_page_unknown = 2063728642;
  }
}
