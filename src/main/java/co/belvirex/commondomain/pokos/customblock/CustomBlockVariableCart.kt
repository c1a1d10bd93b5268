/*
 * Describes a cart whose fields all default to null, so a partial cart can be built.
 */
package co.belvirex.commondomain.pokos.customblock

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CustomBlockVariableCart(
    val subtotal: BigDecimal? = null,
    val currency: String? = null,
    val items: List<CustomBlockVariableCartItem>? = null,
    val discounts: List<String>? = null,
    val note: String? = null,
    val attributes: List<Attribute>? = null
) {
    companion object {
        const val CART_KEY = "cart"
    }

    /**
     * Gson reads and writes this attribute under the JSON names key and value. Both are non-null
     * strings.
     */
    data class Attribute(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        val value: String
    )
}
