package co.belvirex.app.utils.usecases.cart

import co.belvirex.app.models.CartAnalyticsParams
import com.shopify.buy3.Storefront

/**
 * A cart-updated analytics event that waits for the cart id.
 */
data class LastAddCartUpdatedEvent(
    val product: Storefront.Product,
    val variant: Storefront.ProductVariant,
    val analyticsParams: CartAnalyticsParams,
    val itemCount: Int
)
