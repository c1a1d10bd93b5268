package co.belvirex.commondomain.pokos

import java.math.BigDecimal
import java.util.Date

/**
 * Sale percentage and discount are nullable and may both be absent; prices and the time window
 * never are.
 */
data class FlashSaleData(
    val startTime: Date,
    val endTime: Date,
    val salePrice: BigDecimal,
    val comparePrice: BigDecimal,
    val salePercentage: Float?,
    val saleDiscount: BigDecimal?
)
