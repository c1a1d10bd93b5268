package co.belvirex.commondomain.auth

/**
 * The storefront login URL that the multipass endpoint answers with.
 */
data class BelvirexMultipassResponse(
    val url: String?
)
