package co.belvirex.commondomain.sealeds

import kotlin.time.Duration

/**
 * The states a flash-sale countdown passes through.
 */
sealed class FlashSaleTimerState {
    object NotStarted : FlashSaleTimerState()
    data class Running(val remaining: Duration) : FlashSaleTimerState()
    object Ended : FlashSaleTimerState()
}
