/*
 * Keeps the cart lines in memory for the process. setProducts replaces the whole list, and
 * getProducts returns it as given.
 */
package co.belvirex.app.utils.repositories.cart

import co.belvirex.app.models.cart.CartItem

/**
 * Holds the cart's lines.
 */
object CartRepository : CartRepositoryInterface {
    private var products: List<CartItem> = emptyList()

    override fun getProducts(): List<CartItem> = products

    override fun setProducts(items: List<CartItem>) {
        products = items
    }
}
