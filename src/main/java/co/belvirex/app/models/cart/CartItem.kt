package co.belvirex.app.models.cart

import com.shopify.buy3.Storefront

/**
 * A cart line. Two items are equal when they hold the same variant, whatever their count.
 */
class CartItem(
    val product: Storefront.Product,
    val variant: Storefront.ProductVariant,
    var count: Int
) {
    fun copy(): CartItem = CartItem(product, variant, count)

    override fun equals(other: Any?): Boolean = other is CartItem && other.variant.id == variant.id

    override fun hashCode(): Int = variant.id.hashCode()
}
