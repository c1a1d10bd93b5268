/*
 * Maps each integration to the key string the back end uses, an optional base URL for its calls
 * and an optional version. Entries that omit url keep the empty default, and entries that omit
 * version keep null. Only the entries that pass url or version carry one, so code reading these
 * fields has to handle the defaults.
 */
package co.belvirex.commondomain.integrations

/**
 * Enum for integration values
 * @param value: String value like integration key at the back (e.g: yotpo-ugc)
 * @param url: String value like the base URL for each integration calls
 * @param version: String value like the integration version
 */
enum class IntegrationValues(val value: String, val url: String = "", val version: String? = null) {
    ALGOLIA(value = "algolia"),
    APPSFLYER(value = "appsflyer"),
    APTOS_GIFT_CARD(value = "aptos-giftcard"),
    ATTENTIVE(value = "attentive"),
    BEYOND_SEARCH(value = "beyond-search"),
    BARCODE_SCANNER(value = "barcode-scanner"),
    BRANCH_IO(value = "branch-io"),
    /**
     * One of three entries that set a version, along with ORDER_PROTECTION and ORDER_TRACKING. All
     * three use 1.0.0.
     */
    CART_SYNC(value = "cart-sync", version = "1.0.0"),
    DYNAMIC_VENDOR_LOGOS(value = "dynamic-vendor-logos"),
    FACEBOOK_SDK(value = "facebook-sdk"),
    /**
     * The key instant-search-plus does not match the constant name, so a lookup by key has to
     * compare value, not name.
     */
    FAST_SIMON(value = "instant-search-plus", url = "https://api.instantsearchplus.com/"),
    FIREBASE_ANALYTICS(value = "firebase-analytics"),
    GOOGLE_ANALYTICS_ECOMMERCE(value = "google-analytics-ecommerce"),
    GOOGLE_PLACES(value = "google-places-autocomplete", url = "https://maps.googleapis.com/maps/api/"),
    HEAP(value = "heap"),
    ITERABLE(value = "iterable", url = "https://api.iterable.com/"),
    KLAVIYO(value = "klaviyo", url = "https://a.klaviyo.com/api/"),
    LOCAL_WISHLIST(value = "belvirex-wishlist"),
    /**
     * Its key differs from LOCAL_WISHLIST only by the -v2 suffix.
     */
    LOCAL_WISHLIST_V2(value = "belvirex-wishlist-v2"),
    LOYALTY_LION(value = "loyalty-lion"),
    LOYALTY_SMILE_ENTERPRISE(value = "smile-enterprise"),
    LOYALTY_SWELL(value = "swell"),
    MULTIPASS(value = "multipass"),
    MULTIPASSV2(value = "multipass-v2"),
    NOSTO(value = "nosto", url = "https://api.nosto.com/"),
    /**
     * This is the only URL here that is a full endpoint path with no trailing slash. Every other
     * URL ends in a slash.
     */
    NOSTO_SEARCH(value = "nosto-search", url = "https://search.nosto.com/v1/graphql"),
    OKENDO(value = "okendo", url = "https://api.okendo.io/v1/"),
    OMETRIA(value = "ometria", url = "https://api.ometria.com/v2/"),
    ORDER_PROTECTION(value = "order-protection", version = "1.0.0"),
    ORDER_TRACKING(value = "order-tracking", version = "1.0.0"),
    PROMO_ENGINE(value = "promo-engine"),
    RECHARGE(value = "recharge"),
    SAILTHRU(value = "sailthru-v2", url = "https://api.sailthru.com/"),
    /**
     * Shares its base URL with SAILTHRU, so only the key string tells the two apart.
     */
    SAILTHRU_MARKETING(value = "sailthru-marketing-v2", url = "https://api.sailthru.com/"),
    SEARCHANISE(value = "searchanise", url = "https://www.searchanise.com/"),
    SEARCH_SPRING(value = "search-spring"),
    SHOPPABLE_INSTAGRAM(value = "shoppable-instagram", url = "https://foursixty.com/api/v2/"),
    SIMPLISTIC(value = "simplistic-wishlist"),
    STAMPED(value = "stamped", url = "https://stamped.io/api/"),
    STORE_LOCATOR(value = "store-locator"),
    SWYM(value = "swym"),
    SYTE(value = "syte", url = "https://cdn-api.syteapi.com/v1.1/"),
    TALKABLE(value = "talkable-v2"),
    TRUST_SPOT(value = "trust-spot", url = "https://trustspot.io/api/pub/"),
    YOTPO_REVIEWS(value = "yotpo", url = "https://api.yotpo.com/v1/widget/"),
    /**
     * Shares its base URL with YOTPO_REVIEWS, so only the key string tells the two apart.
     */
    YOTPO_UGC(value = "yotpo-ugc", url = "https://api.yotpo.com/v1/widget/")
}
