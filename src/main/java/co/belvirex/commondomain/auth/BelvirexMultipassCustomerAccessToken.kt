/*
 * The customer token and its expiry text, sent inside the multipass request.
 */
package co.belvirex.commondomain.auth

data class BelvirexMultipassCustomerAccessToken(
    val accessToken: String,
    val accessTokenExpirationFormatted: String
)
