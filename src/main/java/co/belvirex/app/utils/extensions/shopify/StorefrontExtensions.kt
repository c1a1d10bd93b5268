/*
 * Shortcuts over Storefront products and variants. They pick variants, read the price as a
 * BigDecimal, find metafields by alias and convert to the analytics models.
 */
package co.belvirex.app.utils.extensions.shopify

import co.belvirex.app.utils.analytics.ProductAnalyticsModel
import co.belvirex.app.utils.analytics.VariantAnalyticsModel
import com.shopify.buy3.Storefront
import java.math.BigDecimal

/**
 * The variants that are available for sale, in the order the store gives them.
 */
val Storefront.Product.availableVariantsNotSorted: List<Storefront.ProductVariant>
    get() = variants.filter { it.availableForSale }

/**
 * Null when the product has no variants; availability is not checked.
 */
val Storefront.Product.firstVariant: Storefront.ProductVariant?
    get() = variants.firstOrNull()

/**
 * BigDecimal keeps the text's scale, so 40.00 stays 40.00; text that is not a number throws
 * NumberFormatException.
 */
val Storefront.ProductVariant.currencyPrice: BigDecimal
    get() = BigDecimal(price)

/**
 * Looks up the metafield under the alias that Metafield.alias names; null when the map has no such
 * key.
 */
fun Storefront.ProductVariant.getAliasedMetafield(alias: String): Storefront.Metafield? = metafields[alias]

fun Storefront.Product.toProductAnalyticsModel() = ProductAnalyticsModel(id = id, title = title)

fun Storefront.ProductVariant.toVariantAnalyticsModel() =
    VariantAnalyticsModel(id = id, title = title, price = currencyPrice)
