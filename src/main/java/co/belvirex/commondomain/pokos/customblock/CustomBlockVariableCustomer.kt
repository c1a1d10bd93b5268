/*
 * Holds an optional customer id and first name. Metafields default to an empty list rather than
 * null.
 */
package co.belvirex.commondomain.pokos.customblock

data class CustomBlockVariableCustomer(
    val id: String? = null,
    val firstName: String? = null,
    val metafields: List<CustomBlockVariableMetafield> = emptyList()
) {
    companion object {
        const val CUSTOMER_KEY = "customer"
    }
}
