package com.callarix.custom_elements.components.toast

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AccessibilityManager
import com.callarix.custom_elements.tokens.ColorTokens
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.TimeSource
import unnamed.ToastActionHandler
import unnamed.ToastDismissHandler

/**
 * Creates a class Jet2ToastHostState that manages the state and behavior of a
 * Jet2Toast.
 *
 * @property onActionClick Callback function that is invoked when the user clicks
 * on the action button of the Jet2Toast.
 * @property onDismiss Callback function that is invoked when the Jet2Toast is
 * dismissed.
 */
@Stable
class Jet2ToastHostState(
  internal val onActionClick: (String) -> Unit,
  internal val onDismiss: (String) -> Unit,
) {

  /**
   * The current [Jet2ToastData] being shown on this host, or `null` if none is yet.
   */
  internal var currentToastData: Jet2ToastData? by
    mutableStateOf<Jet2ToastData?>(null) // set when the toast actually shows.

  // List for storing all the toasts that can be visible on the screen.
  internal val toastDataQueue: MutableList<DefaultToastData> = mutableListOf()

  /** Dismisses current toast if currently visible. */
  fun dismissCurrentToast() {
    // Does nothing when no toast is current.
    currentToastData?.dismiss()
  }

  /**
   * Shows the toast with given configuration.
   *
   * @param message Text to be displayed.
   * @param leftIcon Left icon to be displayed.
   * @param rightIcon Right icon to be displayed.
   * @param leftIconTint Color which will be tinted to left icon
   * @param rightIconTint Color which will be tinted to right icon
   * @param backgroundColor Background Color.
   * @param duration Display duration, [Jet2ToastDuration.threeSeconds] by default.
   * @param leftIconAccessibilityContent Accessibility content for left icon, provide a concise
   *   label that describes the purpose or topic of the content.
   * @param rightIconAccessibilityContent Accessibility content for right icon provide a concise
   *   label that describes the purpose or topic of the content.
   * @param rightIconClick on click listener for right icon
   */
  fun showJet2Toast(
    message: String,
    @DrawableRes leftIcon: Int? = null,
    @DrawableRes rightIcon: Int? = null,
    leftIconTint: Color? = Color.Unspecified,
    rightIconTint: Color? = Color.Unspecified,
    backgroundColor: Color? = ColorTokens.white,
    duration: Duration = Jet2ToastDuration.threeSeconds,
    leftIconAccessibilityContent: String = "",
    rightIconAccessibilityContent: String = "",
    rightIconClick: () -> Unit = {},
  ) {
    // Locked on the host so that adding a toast and choosing the current one happen together when
    // several callers show toasts at once.
    synchronized(this) {
      toastDataQueue.add(
        DefaultToastData(
          message,
          leftIcon,
          rightIcon,
          backgroundColor,
          leftIconTint,
          rightIconTint,
          duration,
          ToastActionHandler(rightIconClick, this),
          ToastDismissHandler(this),
          leftIconAccessibilityContent,
          rightIconAccessibilityContent,
        )
      )
      // Only the head of the queue is promoted, and only when nothing is showing. Later toasts
      // wait in the queue.
      if (currentToastData == null) currentToastData = toastDataQueue.firstOrNull()
    }
  }

  @Stable
  internal class DefaultToastData(
    override val message: String,
    @DrawableRes override val leftIcon: Int?,
    @DrawableRes override val rightIcon: Int?,
    override val backgroundColor: Color?,
    override val leftIconTint: Color?,
    override val rightIconTint: Color?,
    override val duration: Duration,
    internal val onActionClick: ToastActionHandler,
    internal val onDismiss: (Jet2ToastData) -> Unit,
    override val leftIconAccessibilityContent: String,
    override val rightIconAccessibilityContent: String,
  ) : Jet2ToastData {
    /**
     * Every instance has this same id.
     */
    override val toastId: String = "toast"
    /**
     * A null value means paused or not started. A value of ZERO ends the timer at once.
     */
    private val animationDurationState: MutableStateFlow<Duration?> = MutableStateFlow(null)
    private var elapsedDuration = Duration.ZERO
    private var remainingTimeout: Duration = duration
    private var timerStartMark: TimeSource.Monotonic.ValueTimeMark? = null
    override val animationDuration: StateFlow<Duration?> = animationDurationState.asStateFlow()

    override fun dismiss() {
      // The value ZERO makes the collector's delay finish immediately, which ends run.
      animationDurationState.value = Duration.ZERO
      onDismiss(this)
    }

    /**
     * Only notifies the handler and leaves the timer state unchanged.
     */
    override fun dismissed() = onDismiss(this)

    override fun pause() {
      // The collector sees null, adds the time since the last start to the elapsed time, and then
      // waits.
      animationDurationState.value = null
    }

    override fun performAction() {
      onActionClick(this)
      // Dismissal always follows the action.
      onDismiss(this)
    }

    override fun resume() {
      // The remaining time is the adjusted timeout minus elapsed. For example, a 3s toast paused
      // after 1s resumes with 2s left.
      if ((remainingTimeout - elapsedDuration).isPositive()) {
        animationDurationState.value = (remainingTimeout - elapsedDuration)
      } else {
        dismiss()
      }
    }

    override suspend fun run(manager: AccessibilityManager?) {
      remainingTimeout =
        durationTimeout(
          duration = remainingTimeout,
          accessibilityManager = manager,
          leftIcon = leftIcon,
          rightIcon = rightIcon,
        )
      // An infinite duration suspends until cancelled and never dismisses by itself.
      if (duration == Duration.INFINITE) {
        delay(duration)
      } else {
        resume()
        supervisorScope {
          launch {
            // collectLatest cancels the running delay whenever a new value is emitted.
            animationDuration.collectLatest { value: Duration? ->
              value?.let {
                timerStartMark = TimeSource.Monotonic.markNow()
                delay((it.inWholeMilliseconds * 1.0f).roundToLong())
                // Cancels the collecting coroutine, so supervisorScope and run return once the
                // time is up.
                cancel()
              }
                ?: run {
                  // If the timer never started, this counts as zero.
                  val pausedTime: Duration = timerStartMark?.elapsedNow() ?: Duration.ZERO
                  elapsedDuration += pausedTime
                  delay(Long.MAX_VALUE)
                }
            }
          }
        }
      }
    }
  }
}
