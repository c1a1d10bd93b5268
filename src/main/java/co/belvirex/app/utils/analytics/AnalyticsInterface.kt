/*
 * Declares the cart analytics events, which AnalyticsHelper implements by logging. The two events
 * that take a repository read the cart size from it. logCartUpdated instead takes the updated list
 * and an item count directly.
 */
package co.belvirex.app.utils.analytics

import co.belvirex.app.models.CartAnalyticsParams
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface

interface AnalyticsInterface {
    fun logIncreasedCartItemQuantity(
        product: ProductAnalyticsModel,
        variant: VariantAnalyticsModel,
        cartAnalyticsParams: CartAnalyticsParams,
        cartRepository: CartRepositoryInterface,
    )

    fun logAddedToCart(
        product: ProductAnalyticsModel,
        variant: VariantAnalyticsModel,
        cartAnalyticsParams: CartAnalyticsParams,
        cartRepository: CartRepositoryInterface,
    )

    fun logCartUpdated(
        product: ProductAnalyticsModel,
        variant: VariantAnalyticsModel,
        cartAnalyticsParams: CartAnalyticsParams,
        updatedCart: List<CartItem>,
        itemCount: Int,
    )
}
