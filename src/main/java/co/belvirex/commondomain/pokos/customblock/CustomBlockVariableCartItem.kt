package co.belvirex.commondomain.pokos.customblock

import java.math.BigDecimal

/**
 * One cart line as exposed to custom blocks.
 */
data class CustomBlockVariableCartItem(
    val productId: String? = null,
    val variantId: String? = null,
    val title: String? = null,
    val quantity: Int? = null,
    val price: BigDecimal? = null
)
