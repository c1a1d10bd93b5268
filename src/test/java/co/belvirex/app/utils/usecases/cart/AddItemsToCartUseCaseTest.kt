/*
 * Runs AddItemsToCartUseCase with the real cart and checkout repositories and the logging
 * analytics, reading events back through ShadowLog. It covers merging lines by variant, and
 * holding cart_updated events until a checkout gives a cart id. It also covers sending those
 * events only once, and refusing a new line when the cart already holds 250.
 */
package co.belvirex.app.utils.usecases.cart

import co.belvirex.app.models.CartAnalyticsParams
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.checkout.Checkout
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.pokos.UserException
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.checkout.CheckoutRepository
import com.shopify.buy3.Storefront
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AddItemsToCartUseCaseTest {
    private fun variant(id: String) = Storefront.ProductVariant(id, id, "10.00")
    private val blue = variant("blue")
    private val red = variant("red")
    private val shirt = Storefront.Product("shirt", "Shirt", listOf(blue, red))

    /**
     * Only the cart_updated lines, which are the ones the use case holds back.
     */
    private fun cartUpdatedLogs() =
        ShadowLog.getLogsForTag("Analytics").map { it.msg }.filter { it.startsWith("cart_updated") }

    /** One test, since the use case listens for checkouts on the shared repository for good. */
    @Test
    fun addsMergesLimitsAndReplaysQueuedAnalytics() {
        // The repository is a process-wide object, so it is emptied first.
        CartRepository.setProducts(emptyList())
        val useCase = AddItemsToCartUseCase(CartRepository, CheckoutRepository, AnalyticsHelper)

        // The two blue lines in one call merge into a single line with count 3.
        runBlocking { useCase(listOf(CartItem(shirt, blue, 1), CartItem(shirt, blue, 2)), CartAnalyticsParams()) }
        runBlocking { useCase(listOf(CartItem(shirt, blue, 1), CartItem(shirt, red, 1)), CartAnalyticsParams()) }
        // 1 + 2 + 1 blue make 4, and red stays a separate line after blue.
        assertEquals(listOf("blue" to 4, "red" to 1), CartRepository.getProducts().map { it.variant.id to it.count })

        // Without a cart id, cart-updated waits for the checkout.
        assertEquals(emptyList<String>(), cartUpdatedLogs())
        // Setting a checkout fires its event. The held events are then logged with its raw cart
        // id: three were held over the two adds, and the first is blue with count 3.
        CheckoutRepository.setCheckout(Checkout("raw-cart-7"))
        val replayed = cartUpdatedLogs()
        assertEquals(3, replayed.size)
        assertTrue(replayed.toString(), replayed.all { "cartId=raw-cart-7" in it })
        assertTrue(replayed.toString(), replayed[0].contains("variant=blue") && replayed[0].endsWith("count=3"))
        // A later checkout does not send them again.
        CheckoutRepository.setCheckout(Checkout("raw-cart-8"))
        assertEquals(3, cartUpdatedLogs().size)

        // 250 distinct variants fill the cart up to the limit.
        val fullCart = (1..250).map { CartItem(shirt, variant("v$it"), 1) }
        CartRepository.setProducts(fullCart)
        val error = assertThrows(UserException::class.java) {
            runBlocking { useCase(listOf(CartItem(shirt, variant("one-more"), 1)), CartAnalyticsParams("cart-1")) }
        }
        assertTrue(error.message!!.contains("250"))
        // The refused add leaves the cart list as it was.
        assertEquals(fullCart, CartRepository.getProducts())
    }
}
