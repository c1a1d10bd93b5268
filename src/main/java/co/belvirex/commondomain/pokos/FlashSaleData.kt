/*
 * Holds a flash sale's start and end dates with its special and original prices. The discount
 * percentage and discount price may be null.
 */
package co.belvirex.commondomain.pokos

import java.math.BigDecimal
import java.util.Date

data class FlashSaleData(
    val startDate: Date,
    val endDate: Date,
    val specialPrice: BigDecimal,
    val originalPrice: BigDecimal,
    val discountPercentage: Float?,
    val discountPrice: BigDecimal?
)
