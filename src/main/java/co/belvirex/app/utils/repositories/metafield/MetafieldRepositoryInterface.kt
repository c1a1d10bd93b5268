/*
 * Access to the metafield settings for compare-at prices and flash sales.
 */
package co.belvirex.app.utils.repositories.metafield

import co.belvirex.commondomain.models.Metafield

interface MetafieldRepositoryInterface {
    fun getPriceCompareAtMetafield(): Metafield?
    fun getFlashSaleProductVariantMetafields(): Map<String, Metafield>
}
