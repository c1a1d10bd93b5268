/*
 * Converts dp to pixels by screen density; at density 2, 8dp gives 16px.
 */
package co.belvirex.commonandroid.helpers

import android.content.Context

object DimensionHelper {
    fun convertDpToPixel(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density
}
