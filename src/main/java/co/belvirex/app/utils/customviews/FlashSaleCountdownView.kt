/*
 * Shows a flash sale countdown that stays hidden until the sale starts and is tinted with the
 * secondary button theme colors when built. Setting flashSaleData or attaching the view starts a
 * coroutine loop, after cancelling any earlier one. The loop runs only while the view tree's
 * lifecycle owner is STARTED. Each second it works out the sale state, updates the text and
 * visibility, and passes the state to the registered callback. Detaching the view cancels the
 * loop.
 */
package co.belvirex.app.utils.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.belvirex.app.R
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.commonandroid.extensions.view.setVisible
import co.belvirex.commonandroid.helpers.DimensionHelper
import co.belvirex.commondomain.pokos.FlashSaleData
import co.belvirex.commondomain.sealeds.FlashSaleTimerState
import co.belvirex.commonui.databinding.ItemFlashCountdownBinding
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlashSaleCountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated straight into this FrameLayout, so the view needs no extra wrapper.
     */
    private val binding: ItemFlashCountdownBinding =
        ItemFlashCountdownBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read from the application singleton while the view is being built, so that instance must
     * already exist.
     */
    private val themeV2Colors = BelvirexBaseApplication.instance.themesComponent.themeV2Colors

    var flashSaleData: FlashSaleData? = null
        set(value) {
            field = value
            // Every assignment restarts the timer, and assigning null hides the view and leaves no
            // loop running.
            startTimer()
        }

    /**
     * The parent is taken once, on first access, so it can be the lifecycle scope's job. If no
     * lifecycle owner is found at that moment, the job has no parent and is not cancelled with the
     * lifecycle.
     */
    val countdownTimerJob: CompletableJob by lazy { SupervisorJob(lifecycleScope?.coroutineContext?.job) }
    /**
     * Looked up again on every read, and null while the view has no lifecycle owner in its tree.
     */
    val lifecycleScope: CoroutineScope? get() = this.findViewTreeLifecycleOwner()?.lifecycleScope

    private var timerCallback: ((FlashSaleTimerState) -> Unit)? = null

    init {
        setThemeColors(themeV2Colors)
    }

    fun setFlashSaleCallback(callback: ((FlashSaleTimerState) -> Unit)?) {
        timerCallback = callback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the loop again, because detaching cancelled it.
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the children are cancelled, so the job stays usable for later launches.
        countdownTimerJob.cancelChildren()
    }

    private fun startTimer() {
        // The nanosecond part is dropped, so 90061 seconds shows as 1 day, 1 hour, 1 minute and 1
        // second.
        fun formatDuration(duration: Duration) = duration.toComponents { days, hours, minutes, seconds, _ ->
            context.getString(R.string.duration_format, days, hours, minutes, seconds)
        }

        // Stays hidden until the first tick finds the sale running.
        setVisible(false)
        countdownTimerJob.cancelChildren()
        flashSaleData?.let {
            CoroutineScope(countdownTimerJob).launch {
                // If no lifecycle owner is found, nothing runs. The block is cancelled below
                // STARTED and runs again when STARTED returns.
                findViewTreeLifecycleOwner()?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectFlashSaleTimer(it, this@FlashSaleCountdownView) { remaining -> formatDuration(remaining) }
                }
            }
        }
    }

    /**
     * Hidden until the sale starts, shows the time left each second while it runs, and hides and
     * stops when it ends. Every state goes to the callback.
     */
    private suspend fun collectFlashSaleTimer(
        data: FlashSaleData,
        view: FlashSaleCountdownView,
        format: (Duration) -> String
    ) = withContext(Dispatchers.Main.immediate) {
        while (true) {
            val now = Date()
            val state = when {
                now.before(data.startDate) -> FlashSaleTimerState.NotStarted
                // With the end at 10:00:05 and now at 10:00:00, the remaining time is 5 seconds.
                now.before(data.endDate) -> FlashSaleTimerState.Running((data.endDate.time - now.time).milliseconds)
                else -> FlashSaleTimerState.Ended
            }
            if (state is FlashSaleTimerState.Running) view.binding.flashSaleCountdown.text = format(state.remaining)
            view.setVisible(state is FlashSaleTimerState.Running)
            timerCallback?.invoke(state)
            // Ended stops the loop, but a later return to STARTED runs it again and reports Ended
            // once more.
            if (state == FlashSaleTimerState.Ended) break
            // The state is worked out from the clock on each tick, so small delays in the loop do
            // not build up in the shown time.
            delay(1.seconds)
        }
    }

    private fun setThemeColors(themeV2Colors: ThemeV2Colors) {
        themeV2Colors.apply {
            val borderColor = buttonSecondaryOutlineColorIfEnabled(context)

            val elevationValue = buttonSecondaryElevationDp(context)
            val elevationInPx = DimensionHelper.convertDpToPixel(elevationValue, context)
            elevation = elevationInPx

            binding.flashSaleIcon.setColorFilter(buttonSecondaryTextColor(context))
            binding.flashSaleCountdown.setTextColor(buttonSecondaryTextColor(context))

            // A border of 1 dp is drawn only when the theme gives an outline color; otherwise the
            // stroke width is set to zero.
            if(borderColor != null) {
                binding.flashSaleCard.strokeColor = borderColor
                binding.flashSaleCard.strokeWidth = DimensionHelper.convertDpToPixel(1f, context).toInt()
            } else {
                binding.flashSaleCard.strokeWidth = 0
            }

            binding.flashSaleCard.backgroundTintList = ColorStateList.valueOf(buttonSecondaryFillColor(context))
        }
    }
}
