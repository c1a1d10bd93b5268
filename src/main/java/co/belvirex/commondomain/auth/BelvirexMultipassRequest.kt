/*
 * The JSON body of the multipass call; Gson names each field as it is declared.
 */
package co.belvirex.commondomain.auth

data class BelvirexMultipassRequest(
    val appId: String,
    val email: String?,
    val belvirexMultipassCustomerAccessToken: BelvirexMultipassCustomerAccessToken
)
