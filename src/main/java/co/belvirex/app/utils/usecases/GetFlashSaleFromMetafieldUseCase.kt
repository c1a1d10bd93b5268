/*
 * Builds flash sale data for one product variant from its metafields, found through aliases that
 * the metafield repository supplies. invoke only delegates to getFlashSaleData, which reads the
 * start and end dates first, then the fixed price and the percentage, and derives a special price
 * from them. A percentage in range wins over the fixed price. The result is null whenever a date
 * is missing or no usable special price comes out.
 */
package co.belvirex.app.utils.usecases

import co.belvirex.app.utils.extensions.shopify.currencyPrice
import co.belvirex.app.utils.extensions.shopify.getAliasedMetafield
import co.belvirex.app.utils.repositories.metafield.MetafieldRepository
import co.belvirex.app.utils.repositories.metafield.MetafieldRepositoryInterface
import co.belvirex.commondomain.pokos.FlashSaleData
import co.belvirex.utilities.extensions.kotlin.strings.asBigDecimal
import co.belvirex.utilities.extensions.kotlin.strings.asDate
import co.belvirex.utilities.extensions.kotlin.strings.asFloat

import com.shopify.buy3.Storefront

import java.math.BigDecimal
import java.math.RoundingMode

class GetFlashSaleFromMetafieldUseCase(
    private val metafieldRepository: MetafieldRepositoryInterface = MetafieldRepository
) {
    /**
     * Builds the Flash Sale with the info contained in the variant's Metafields
     *
     * @param variant the variant whose metafields hold the flash sale
     */
    operator fun invoke(variant: Storefront.ProductVariant): FlashSaleData? {
        return getFlashSaleData(variant)
    }

    /**
     * Used to get the information from the flash sale variant metafields
     *
     * @param variant
     * @return the flash-sale
     */
    private fun getFlashSaleData(
        variant: Storefront.ProductVariant
    ): FlashSaleData? {
        // The map is keyed by names such as "startdate". Each entry's alias names the metafield to
        // read on the variant. A missing key, alias or value, or a null from asDate, returns null
        // here.
        val metafields = metafieldRepository.getFlashSaleProductVariantMetafields()
        val startDate = metafields["startdate"]?.alias?.let { alias ->
            variant.getAliasedMetafield(alias)?.value?.asDate()
        } ?: return null

        val endDate = metafields["enddate"]?.alias?.let { alias ->
            variant.getAliasedMetafield(alias)?.value?.asDate()
        } ?: return null

        val fixedPrice = metafields["fixedPrice"]?.alias?.let { alias ->
            variant.getAliasedMetafield(alias)?.value?.asBigDecimal()
        }

        // The stored value is a whole percent, so 25 becomes 0.25.
        val percentage = metafields["percentage_price"]?.alias?.let { alias ->
            variant.getAliasedMetafield(alias)?.value?.asFloat()?.div(100)
        }

        // At least one discount form is required, even though either may still be rejected below.
        if(fixedPrice == null && percentage == null) return null

        val originalPrice = variant.currencyPrice
        val specialPrice = when {
            // The percentage is used only when the fraction is in (0, 1], that is, when the stored
            // value is above 0 and at most 100. Otherwise the code falls back to a fixed price
            // above zero. For example, an original price of 40.00 with a fraction of 0.25 gives 40
            // × 0.75 = 30.0, which becomes 30.00.
            percentage != null && percentage > 0f && percentage <= 1f -> {
                val calculatedPrice = originalPrice.toDouble() * (1f - percentage)
                // The double result is rounded to two decimals, half up.
                BigDecimal(calculatedPrice).setScale(2, RoundingMode.HALF_UP)
            }
            else -> null
        } ?: fixedPrice?.takeIf { it > BigDecimal.ZERO }

        // For example, a stored percentage of 150 with no fixed price leaves no special price, so
        // the result is null.
        specialPrice ?: return null

        // discountPercentage carries the fraction (0.25), not the whole percent. Both raw discount
        // values are passed on even when only one set the special price.
        return FlashSaleData(
            startDate = startDate,
            endDate = endDate,
            specialPrice = specialPrice,
            originalPrice = originalPrice,
            discountPercentage = percentage,
            discountPrice = fixedPrice
        )
    }
}
