/*
 * Carries the cart id that AnalyticsHelper writes into each event; a null id is logged as
 * cartId=null.
 */
package co.belvirex.app.models

data class CartAnalyticsParams(
    val cartId: String? = null
)
