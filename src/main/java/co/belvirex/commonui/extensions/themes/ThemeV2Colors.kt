package co.belvirex.commonui.extensions.themes

import android.content.Context
import android.graphics.Color
import com.google.gson.JsonObject

/**
 * The theme colours of the app's settings, as "#RRGGBB" text; elevations are in dp.
 */
class ThemeV2Colors(private val theme: JsonObject) {

    /**
     * Null when the settings give no outline colour, which means no border.
     */
    fun buttonSecondaryOutlineColorIfEnabled(context: Context): Int? = color("buttonSecondaryOutlineColor")

    fun buttonSecondaryElevationDp(context: Context): Float =
        theme.get("buttonSecondaryElevation")?.takeUnless { it.isJsonNull }?.asFloat ?: 0f

    fun buttonSecondaryTextColor(context: Context): Int = color("buttonSecondaryTextColor") ?: Color.BLACK

    fun buttonSecondaryFillColor(context: Context): Int = color("buttonSecondaryFillColor") ?: Color.WHITE

    private fun color(name: String): Int? =
        theme.get(name)?.takeUnless { it.isJsonNull }?.let { Color.parseColor(it.asString) }
}
