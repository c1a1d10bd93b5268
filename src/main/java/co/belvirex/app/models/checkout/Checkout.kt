/*
 * The current checkout, known by the raw cart id that CheckoutRepository stores.
 */
package co.belvirex.app.models.checkout

data class Checkout(
    val cartRawId: String
)
