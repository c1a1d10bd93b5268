/*
 * Checks under Robolectric that the manifest's application class starts, sets itself as instance
 * and builds its theme from the shipped settings.
 */
package co.belvirex.app

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BelvirexBaseApplicationTest {

    @Test
    fun startsFromTheManifestWithTheShippedSettings() {
        val application = RuntimeEnvironment.getApplication() as BelvirexBaseApplication

        assertSame(application, BelvirexBaseApplication.instance)
        // The expected colour is the one the shipped settings give for buttonSecondaryFillColor,
        // not the white fallback.
        assertEquals(
            Color.parseColor("#FDE68A"),
            application.themesComponent.themeV2Colors.buttonSecondaryFillColor(application)
        )
    }
}
