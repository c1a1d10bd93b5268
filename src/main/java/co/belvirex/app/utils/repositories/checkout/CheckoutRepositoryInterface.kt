/*
 * Read-only checkout state, plus the event that observers watch for new checkouts.
 */
package co.belvirex.app.utils.repositories.checkout

import co.belvirex.app.models.checkout.Checkout
import co.belvirex.commondomain.utils.SingleLiveEvent

interface CheckoutRepositoryInterface {
    val checkoutCreatedEvent: SingleLiveEvent<Unit>
    fun isShopifyCartDataSource(): Boolean
    fun getCheckout(): Checkout?
}
