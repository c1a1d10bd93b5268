/*
 * Turns each cart analytics call into one info line in Android's log under the tag Analytics. All
 * three events go through log, which writes the product id, variant id, price, cart id and number
 * of cart lines; only cart_updated adds an item count. The two events given a repository count its
 * lines at the moment of the call.
 */
package co.belvirex.app.utils.analytics

import co.belvirex.app.models.CartAnalyticsParams
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.commondomain.utils.LogHelper

/**
 * The app's analytics. No analytics service can be had here, so each event is written to the log.
 */
object AnalyticsHelper : AnalyticsInterface {
    private const val TAG = "Analytics"

    override fun logIncreasedCartItemQuantity(
        product: ProductAnalyticsModel,
        variant: VariantAnalyticsModel,
        cartAnalyticsParams: CartAnalyticsParams,
        cartRepository: CartRepositoryInterface,
    ) = log("increased_cart_item_quantity", product, variant, cartAnalyticsParams, cartRepository.getProducts().size)

    override fun logAddedToCart(
        product: ProductAnalyticsModel,
        variant: VariantAnalyticsModel,
        cartAnalyticsParams: CartAnalyticsParams,
        cartRepository: CartRepositoryInterface,
    ) = log("added_to_cart", product, variant, cartAnalyticsParams, cartRepository.getProducts().size)

    override fun logCartUpdated(
        product: ProductAnalyticsModel,
        variant: VariantAnalyticsModel,
        cartAnalyticsParams: CartAnalyticsParams,
        updatedCart: List<CartItem>,
        itemCount: Int,
    ) = log("cart_updated", product, variant, cartAnalyticsParams, updatedCart.size, itemCount)

    /**
     * Example: added_to_cart for product p1 and variant v1 priced 10.00, with no cart id and two
     * lines, gives "added_to_cart product=p1 variant=v1 price=10.00 cartId=null cartLines=2"; an
     * itemCount of 3 appends " count=3".
     */
    private fun log(
        event: String,
        product: ProductAnalyticsModel,
        variant: VariantAnalyticsModel,
        cartAnalyticsParams: CartAnalyticsParams,
        cartLines: Int,
        itemCount: Int? = null,
    ) = LogHelper.logInfo(
        TAG,
        "$event product=${product.id} variant=${variant.id} price=${variant.price} " +
            "cartId=${cartAnalyticsParams.cartId} cartLines=$cartLines" + (itemCount?.let { " count=$it" } ?: "")
    )
}
