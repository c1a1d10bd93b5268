/*
 * Read access to the cart's lines, and replacement of the whole list.
 */
package co.belvirex.app.utils.repositories.cart

import co.belvirex.app.models.cart.CartItem

interface CartRepositoryInterface {
    fun getProducts(): List<CartItem>
    fun setProducts(items: List<CartItem>)
}
