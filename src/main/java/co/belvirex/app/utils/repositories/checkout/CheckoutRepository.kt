/*
 * Keeps the current checkout in memory and tells observers, through a SingleLiveEvent, each time
 * one is set.
 */
package co.belvirex.app.utils.repositories.checkout

import co.belvirex.app.models.checkout.Checkout
import co.belvirex.app.models.settings.Settings
import co.belvirex.commondomain.utils.SingleLiveEvent

/**
 * Holds the current checkout; storing a created one fires checkoutCreatedEvent.
 */
object CheckoutRepository : CheckoutRepositoryInterface {
    private const val SHOPIFY_CART_DATA_SOURCE = "shopify"

    override val checkoutCreatedEvent = SingleLiveEvent<Unit>()

    private var checkout: Checkout? = null

    /**
     * True only when the settings' cartDataSource field is the text shopify; a missing field gives
     * false.
     */
    override fun isShopifyCartDataSource(): Boolean =
        Settings.json.get("cartDataSource")?.asString == SHOPIFY_CART_DATA_SOURCE

    override fun getCheckout(): Checkout? = checkout

    fun setCheckout(checkout: Checkout) {
        this.checkout = checkout
        // Fired after storing, so observers that call getCheckout see the new checkout. LiveData's
        // setValue must run on the main thread, so setCheckout must too.
        checkoutCreatedEvent.value = Unit
    }
}
