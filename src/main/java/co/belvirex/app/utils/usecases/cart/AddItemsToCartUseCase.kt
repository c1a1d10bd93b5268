/*
 * Adds a batch of items to the cart held by the cart repository and logs analytics for the change.
 * invoke merges equal items within the batch and splits them into lines already in the cart and
 * new lines. It then enforces the line cap, raises quantities on copies of the existing lines,
 * writes the merged list back and logs. When the cart is Shopify-backed and has no cart id,
 * cart-updated events wait in lastCartUpdatedEvent. The checkout-created observer registered in
 * init sends them with the checkout's cart id and then empties the queue.
 */
package co.belvirex.app.utils.usecases.cart

import co.belvirex.app.R
import co.belvirex.app.models.CartAnalyticsParams
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.utils.analytics.AnalyticsInterface
import co.belvirex.app.utils.extensions.shopify.toProductAnalyticsModel
import co.belvirex.app.utils.extensions.shopify.toVariantAnalyticsModel
import co.belvirex.app.utils.pokos.UserException
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepository
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepositoryInterface
import co.belvirex.commondomain.utils.SingleLiveEvent

import javax.inject.Inject

/**
 * This limits distinct lines; items that match an existing line do not add to the count.
 */
private const val MAX_CART_LINE_ITEMS = 250

class AddItemsToCartUseCase @Inject constructor(
    private val cartRepository: CartRepositoryInterface,
    private val checkoutRepository: CheckoutRepositoryInterface,
    private val analyticsHelper: AnalyticsInterface,
) {

    /**
     * Holds cart-updated analytics that wait for a cart id; they are sent once, when a checkout is
     * created.
     */
    var lastCartUpdatedEvent = mutableListOf<LastAddCartUpdatedEvent>()
    /**
     * This is fixed to the ResourceRepository object rather than injected, and is used only for
     * the max-lines message.
     */
    private val resourceRepository: ResourceRepositoryInterface = ResourceRepository

    /**
     * This exposes the checkout repository's own event instance, so outside observers see the same
     * emissions that drive the queued analytics.
     */
    val checkoutCreatedEvent: SingleLiveEvent<Unit> = checkoutRepository.checkoutCreatedEvent

    init {
        // observeForever keeps this instance registered for as long as the event exists, and every
        // checkout creation sends the queued events.
        checkoutRepository.checkoutCreatedEvent.observeForever {
            logLastCartUpdatedEvent()
        }
    }

    suspend operator fun invoke(
        items: List<CartItem>,
        cartAnalyticsParams: CartAnalyticsParams,
    ) {
        if (items.isEmpty()) {
            return
        }

        //combine identical products if possible
        val combinedNewCartItems = mutableListOf<CartItem>()
        // Matching uses CartItem equality, and later duplicates add their count onto the first
        // occurrence. That first occurrence is the caller's own object, so its count changes. For
        // example, [A×1, A×2, B×1] becomes [A×3, B×1].
        items.forEach { item ->
            combinedNewCartItems.firstOrNull { it == item }?.let { matchingItem ->
                matchingItem.count += item.count
            } ?: combinedNewCartItems.add(item)
        }

        //separate the newly added items from the existing ones
        val existingCartItems = combinedNewCartItems.filter { item ->
            cartRepository.getProducts().contains(item)
        }

        // This is the same membership test as above, inverted. getProducts is queried once per
        // item.
        val addCartItems = combinedNewCartItems.filterNot { item ->
            cartRepository.getProducts().contains(item)
        }

        // For example, a cart of 249 lines plus 2 new lines gives 251, which is over 250. This
        // throws before anything is written, so the cart stays unchanged.
        if (cartRepository.getProducts().size + addCartItems.size > MAX_CART_LINE_ITEMS) {
            throw UserException(
                resourceRepository.getString(
                    R.string.cart_error_max_line_items_reached,
                    MAX_CART_LINE_ITEMS,
                )
            )
        }

        // This returns copies of every line in the current cart, not only the lines matched in
        // this batch.
        val updatedItems = updateExistingItemQuantities(
            existingCartItems = existingCartItems,
            cartAnalyticsParams = cartAnalyticsParams
        )

        // Existing lines keep their order, and new lines go after them.
        val newCartItems = updatedItems + addCartItems

        cartRepository.setProducts(newCartItems)

        // This runs after setProducts, so the getProducts calls inside see the updated cart.
        logAnalyticsEvents(
            combinedNewCartItems = combinedNewCartItems,
            addCartItems = addCartItems,
            cartAnalyticsParams = cartAnalyticsParams
        )
    }

    private fun updateExistingItemQuantities(
        existingCartItems: List<CartItem>,
        cartAnalyticsParams: CartAnalyticsParams,
    ): List<CartItem> {
        val cartItems = cartRepository.getProducts()
        // Counts are raised on new CartItem objects, not on the ones the repository holds, until
        // setProducts stores them.
        val copiedItems = cartItems.map { it.copy() }

        //update the quantities of existing items
        existingCartItems.forEach { item ->
            copiedItems.firstOrNull { it == item }?.let { matchingItem ->
                matchingItem.count += item.count

                // This fires once per matched existing line, before the cart is saved, so the
                // repository passed in still holds the old quantities.
                analyticsHelper.logIncreasedCartItemQuantity(
                    product = matchingItem.product.toProductAnalyticsModel(),
                    variant = matchingItem.variant.toVariantAnalyticsModel(),
                    cartAnalyticsParams = cartAnalyticsParams,
                    cartRepository = cartRepository,
                )

            }
        }

        return copiedItems
    }

    private fun logAnalyticsEvents(
        combinedNewCartItems: List<CartItem>,
        addCartItems: List<CartItem>,
        cartAnalyticsParams: CartAnalyticsParams,
    ) {
        // Only brand-new lines get an added-to-cart event. Cart-updated events below cover every
        // merged item.
        addCartItems.forEach {
            // Log the added item event
            analyticsHelper.logAddedToCart(
                product = it.product.toProductAnalyticsModel(),
                variant = it.variant.toVariantAnalyticsModel(),
                cartAnalyticsParams = cartAnalyticsParams,
                cartRepository = cartRepository,
            )
        }

        // If the cartId is not present and we're using the shopify data source, delay until checkout is created
        if (checkoutRepository.isShopifyCartDataSource() && cartAnalyticsParams.cartId == null) {
            // Queued entries keep the params with a null cartId. logLastCartUpdatedEvent replaces
            // the id when it sends them.
            combinedNewCartItems.forEach {
                // Add the products to the list of delayed requests
                lastCartUpdatedEvent.add(
                    LastAddCartUpdatedEvent(
                        product = it.product,
                        variant = it.variant,
                        analyticsParams = cartAnalyticsParams,
                        itemCount = it.count,
                    )
                )
            }
            // This skips the immediate cart-updated logging, so each item is logged once, later.
            return
        }

        // itemCount is the merged batch count, not the line's resulting total in the cart.
        combinedNewCartItems.forEach {
            // Log the quantity change
            analyticsHelper.logCartUpdated(
                product = it.product.toProductAnalyticsModel(),
                variant = it.variant.toVariantAnalyticsModel(),
                cartAnalyticsParams = cartAnalyticsParams,
                updatedCart = cartRepository.getProducts(),
                itemCount = it.count,
            )
        }
    }

    /**
     * This runs on every checkout-created emission, and does nothing when the queue is empty.
     */
    private fun logLastCartUpdatedEvent() {
        lastCartUpdatedEvent.forEach {
            // The cart id comes from the current checkout and can be null if getCheckout returns
            // null. updatedCart is the cart at send time, not at queue time.
            analyticsHelper.logCartUpdated(
                product = it.product.toProductAnalyticsModel(),
                variant = it.variant.toVariantAnalyticsModel(),
                cartAnalyticsParams = it.analyticsParams.copy(cartId = checkoutRepository.getCheckout()?.cartRawId),
                updatedCart = cartRepository.getProducts(),
                itemCount = it.itemCount,
            )
        }
        // Clearing the queue ensures each queued event is sent only once.
        lastCartUpdatedEvent.clear()
    }
}
