/*
 * Drives FlashSaleCountdownView in a Robolectric activity. It checks what the view shows for a
 * running sale, an ended sale, and a theme with and without an outline colour. showSale builds a
 * view, records each timer state the view reports, attaches the view and sets sale data whose
 * dates are offsets from now. waitForState then runs the main looper until the wanted state
 * arrives.
 */
package co.belvirex.app.utils.customviews

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import co.belvirex.app.R
import co.belvirex.app.models.settings.Settings
import co.belvirex.commondomain.pokos.FlashSaleData
import co.belvirex.commondomain.sealeds.FlashSaleTimerState
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonNull
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlashSaleCountdownViewTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Filled by the view's callback as the main looper runs posted work.
     */
    private val states = mutableListOf<FlashSaleTimerState>()

    private fun showSale(startOffset: Long, endOffset: Long): FlashSaleCountdownView {
        val view = FlashSaleCountdownView(activity)
        view.setFlashSaleCallback { states += it }
        activity.setContentView(view)
        val now = System.currentTimeMillis()
        // The callback and attachment come before the data, so states caused by setting the data
        // are recorded.
        view.flashSaleData = FlashSaleData(
            Date(now + startOffset), Date(now + endOffset), BigDecimal("30.00"), BigDecimal("40.00"), 0.25f, null
        )
        return view
    }

    /** The timer runs on other threads and posts to the main looper. */
    private fun waitForState(predicate: (FlashSaleTimerState) -> Boolean) {
        // Polls for up to five seconds, idling the main looper so posted updates run, then fails
        // with the states seen.
        val deadline = System.currentTimeMillis() + 5_000
        while (states.none(predicate) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no such state in $states", states.any(predicate))
    }

    @Test
    fun runningSaleShowsTheTimeLeft() {
        val day = 86_400_000L
        // The sale ends 2 days, 1 hour and 65 seconds from now, so the text reads 2d 01:01:05. The
        // regex allows down to :00 for time that passes before the tick.
        val view = showSale(-60_000, 2 * day + 3_600_000 + 65_000)

        waitForState { it is FlashSaleTimerState.Running }
        assertEquals(View.VISIBLE, view.visibility)
        val text = view.findViewById<TextView>(R.id.flashSaleCountdown)!!.text.toString()
        assertTrue(text, text.matches(Regex("2d 01:01:0[0-5]")))
    }

    @Test
    fun endedSaleStaysHidden() {
        // Both dates are in the past, so the view reports Ended and stays GONE.
        val view = showSale(-120_000, -60_000)

        waitForState { it == FlashSaleTimerState.Ended }
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun outlineColourSetsTheBorder() {
        val card = { FlashSaleCountdownView(activity).findViewById<MaterialCardView>(R.id.flashSaleCard)!! }
        // The shipped outline colour should give a 1dp stroke in pixels, truncated to Int as
        // strokeWidth is.
        val onePixelDp = activity.resources.displayMetrics.density.toInt()
        assertEquals(onePixelDp, card().strokeWidth)

        // ThemeV2Colors holds a reference to this same JsonObject, so a JSON null here reaches a
        // new view without reloading and gives no stroke. The edit stays in the shared settings
        // for the rest of the run.
        Settings.json.getAsJsonObject(Settings.THEME_KEY).add("buttonSecondaryOutlineColor", JsonNull.INSTANCE)
        assertEquals(0, card().strokeWidth)
    }
}
