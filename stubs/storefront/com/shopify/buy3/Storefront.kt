/*
 * Stand-in for the Shopify Buy SDK's Storefront types, which no registry serves. It holds only the
 * members this project reads, as plain data holders that the app or a test fills.
 */
package com.shopify.buy3

object Storefront {
    class Product(
        val id: String,
        val title: String,
        val variants: List<ProductVariant>
    )

    /**
     * Metafields are keyed by the alias they were fetched under.
     */
    class ProductVariant(
        val id: String,
        val title: String,
        val price: String,
        val availableForSale: Boolean = true,
        val image: Image? = null,
        val metafields: Map<String, Metafield> = emptyMap()
    )

    class Image(val altText: String?)

    class Metafield(val value: String)
}
