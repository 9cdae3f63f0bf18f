/*
 * Runs one of four deferred actions picked by mode: settling a pending media codec flush, starting
 * back-callback listening with overlay priority, re-checking a network requirement watcher, or
 * setting a custom tag event for a confirmation type.
 */
package unnamed

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import com.google.android.material.motion.MaterialBackOrchestrator
import com.callarix.airship.utils.AirshipTagManager

/* Lambda */ class DeferredActionRunnable4(private val target: Any?, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            // Under the callback's lock, and only if it is not shut down, the pending flush count
            // is decremented. At zero the flush runs; below zero an IllegalStateException is
            // stored as the internal error rather than thrown. For example, 1 becomes 0 and
            // flushes, while 0 becomes -1 and records the error.
            0 -> { val latch = target as AsynchronousMediaCodecCallback; synchronized(latch.lock) { if (!latch.shutDown) { val next = latch.pendingFlushCount - 1; latch.pendingFlushCount = next; if (next <= 0L) if (next < 0L) { val e = IllegalStateException(); synchronized(latch.lock) { latch.internalException = e } } else latch.flushInternal() } } }
            1 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            // The outer watcher is only called while its network callback field is set.
            2 -> { val outer = (target as RequirementsWatcher.NetworkCallback).`this$0`; if (outer.networkCallback != null) outer.a() }
            else -> { val eventType = target as String
                // Only the two known event types map to tag names. Any other string returns from
                // run without setting an event.
                AirshipTagManager.setCustomEvent(
                    if (eventType == "bookingConfirmation") "booking_confirmation"
                    else if (eventType == "flightsBookingConfirmation") "flight_booking_confirmation"
                    else return
                )
            }
        }
    }
}
