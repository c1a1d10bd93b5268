package co.belvirex.app.models.settings

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Holds the app's settings, read from the JSON file shipped in the assets.
 */
object Settings {
    private const val FILE_NAME = "settings.json"
    const val THEME_KEY = "theme"

    lateinit var json: JsonObject
        private set

    fun load(context: Context) {
        json = context.assets.open(FILE_NAME).reader().use { JsonParser.parseReader(it).asJsonObject }
    }
}
