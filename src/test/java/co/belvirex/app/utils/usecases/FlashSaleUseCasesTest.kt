/*
 * Checks two use cases against variants built in memory. One reads a flash sale from a variant's
 * metafields, and the other chooses a variant from a product under the dynamic product settings.
 * The metafield names come from the shipped settings, which one test edits in place.
 */
package co.belvirex.app.utils.usecases

import co.belvirex.app.models.settings.Settings
import com.shopify.buy3.Storefront
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlashSaleUseCasesTest {

    /**
     * Builds a variant whose metafields are keyed by alias, with an optional image carrying the
     * given alt text.
     */
    private fun variant(
        id: String,
        price: String,
        metafields: Map<String, String> = emptyMap(),
        availableForSale: Boolean = true,
        altText: String? = null
    ) = Storefront.ProductVariant(
        id, id, price, availableForSale, altText?.let { Storefront.Image(it) },
        metafields.mapValues { Storefront.Metafield(it.value) }
    )

    private val dates = mapOf(
        "flashSaleStartDate" to "2026-12-01T00:00:00Z",
        "flashSaleEndDate" to "2026-12-31T23:59:59+01:00"
    )

    @Test
    fun flashSaleComesFromTheVariantMetafields() {
        val useCase = GetFlashSaleFromMetafieldUseCase()

        // 25 percent off 40.00 gives a special price of 30.00, and the original price is kept.
        val sale = useCase(variant("v1", "40.00", dates + ("flashSalePercentage" to "25")))!!
        assertEquals(BigDecimal("30.00"), sale.specialPrice)
        assertEquals(BigDecimal("40.00"), sale.originalPrice)
        // The start date text, with its Z offset, parses to this epoch millisecond value.
        assertEquals(1796083200000L, sale.startDate.time)

        // A percentage of 150 is out of range, so the fixed price of 35.50 is used instead.
        val outOfRange = dates + ("flashSalePercentage" to "150") + ("flashSaleFixedPrice" to "35.50")
        assertEquals(BigDecimal("35.50"), useCase(variant("v2", "40.00", outOfRange))!!.specialPrice)

        // With no end date, there is no sale.
        assertNull(useCase(variant("v3", "40.00", outOfRange - "flashSaleEndDate")))
    }

    @Test
    fun dynamicProductSettingsChooseTheVariant() {
        val red = variant("red", "20.00", altText = "red")
        val soldOut = variant("soldOut", "10.00", availableForSale = false, altText = "blue")
        val blue = variant("blue", "15.00", altText = " blue ")
        val product = Storefront.Product("p1", "Shirt", listOf(red, soldOut, blue))

        val useCase = GetDynamicProductSettingsVariantUseCase()
        // The sold-out variant's alt text is exactly blue, yet the test expects the available
        // variant whose alt text is blue with spaces around it.
        assertSame(blue, useCase.invoke(product, "blue", false))
        // No variant matches green, so the result is null.
        assertNull(useCase.invoke(product, "green", true))
        // The shipped settings hold metafields, so the lowest-cost rule applies.
        assertSame(blue, useCase.invoke(product, null, false))

        // With the metafields section removed, the lowest-cost rule no longer applies, so no
        // variant is chosen; this edits the shared settings object.
        Settings.json.remove("metafields")
        assertNull(GetDynamicProductSettingsVariantUseCase().invoke(product, null, false))
    }
}
