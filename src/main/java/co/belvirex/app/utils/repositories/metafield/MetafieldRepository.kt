/*
 * Turns the metafields section of the settings into Metafield models with Gson, reading the
 * settings afresh on each call.
 */
package co.belvirex.app.utils.repositories.metafield

import co.belvirex.app.models.settings.Settings
import co.belvirex.commondomain.models.Metafield
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Reads the metafield settings from the app's settings.
 */
object MetafieldRepository : MetafieldRepositoryInterface {
    private val gson = Gson()

    /**
     * A getter rather than a cached value, so edits to Settings.json take effect on the next call;
     * null when the section is absent.
     */
    private val metafields: JsonObject?
        get() = Settings.json.getAsJsonObject("metafields")

    override fun getPriceCompareAtMetafield(): Metafield? =
        metafields?.get("priceCompareAt")?.let { gson.fromJson(it, Metafield::class.java) }

    /**
     * Each flashSale entry becomes its name mapped to its Metafield; a missing section gives an
     * empty map.
     */
    override fun getFlashSaleProductVariantMetafields(): Map<String, Metafield> =
        metafields?.getAsJsonObject("flashSale")?.entrySet()
            ?.associate { (name, metafield) -> name to gson.fromJson(metafield, Metafield::class.java) }
            .orEmpty()
}
