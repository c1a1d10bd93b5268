/*
 * Plain copies of the product and variant fields that analytics events log.
 */
package co.belvirex.app.utils.analytics

import java.math.BigDecimal

data class ProductAnalyticsModel(
    val id: String,
    val title: String
)

data class VariantAnalyticsModel(
    val id: String,
    val title: String,
    val price: BigDecimal
)
