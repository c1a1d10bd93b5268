package co.belvirex.app.utils.usecases

import co.belvirex.app.utils.extensions.shopify.availableVariantsNotSorted
import co.belvirex.app.utils.extensions.shopify.currencyPrice
import co.belvirex.app.utils.extensions.shopify.firstVariant
import co.belvirex.app.utils.repositories.metafield.MetafieldRepository
import co.belvirex.app.utils.repositories.metafield.MetafieldRepositoryInterface
import co.belvirex.commondomain.models.Metafield
import co.belvirex.utilities.extensions.kotlin.isNotNull

import com.shopify.buy3.Storefront

class GetDynamicProductSettingsVariantUseCase(
    metafieldRepository: MetafieldRepositoryInterface = MetafieldRepository
) {

    /**
     * Both metafield settings are read once when the use case is built, so later repository
     * changes are not seen by this instance.
     */
    private val priceCompareAtMetafield: Metafield? = metafieldRepository.getPriceCompareAtMetafield()
    private val flashSaleMetafields: Map<String, Metafield> = metafieldRepository.getFlashSaleProductVariantMetafields()
    /**
     * Determines which variant to use for a specific product based on the matching settings.
     *
     * @param product the specific product for which you'd like to get a variant
     * @param imageTagVariantMetafield image metafield's alt tag, if applicable
     * @param lowestCostVariantMetafield is the metafield that indicates the product's lowest cost variant should be used on the product's home card
     * @return the matching variant, if any.
     */
    @Suppress("ReturnCount")
    fun invoke(
        product: Storefront.Product,
        imageTagVariantMetafield: String?,
        lowestCostVariantMetafield: Boolean
    ): Storefront.ProductVariant? {
        // A non-empty alt tag takes priority; when it matches no available variant the result is
        // null and the lowest-cost rule is not tried.
        if (imageTagVariantMetafield.orEmpty().isNotEmpty()) {
            //Image alt tag is present so get the variant associated with that tag
            return product.availableVariantsNotSorted.find { variant ->
                variant.image?.altText?.trim() == imageTagVariantMetafield?.trim()
            }
        } else if (lowestCostVariantMetafield ||
            priceCompareAtMetafield.isNotNull() ||
            flashSaleMetafields.isNotEmpty()
        ) {
            //The lowest cost variant metafield is present so use the lowest cost variant
            return product.availableVariantsNotSorted.minByOrNull { it.currencyPrice }
                ?: product.firstVariant
        }

        // Null means no setting applies and the caller chooses the variant.
        return null
    }
}
