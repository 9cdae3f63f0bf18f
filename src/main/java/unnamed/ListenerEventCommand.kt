package unnamed

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.audio.AudioSink
import com.urbanairship.android.layout.info.AccessibilityAction

/**
 * Two-value callback: as a listener event it reports an initialized audio track,
 * as an accessibility command it hands an [AccessibilityAction] to a handler.
 */
class ListenerEventCommand(
    val first: Any,
    val second: Any,
) : ListenerSet.Event<AnalyticsListener>, AccessibilityViewCommand {
    /**
     * Both casts are unchecked until dispatch, so first must be an EventTime and second an
     * AudioTrackConfig. Otherwise this throws ClassCastException.
     */
    override fun invoke(listener: AnalyticsListener) {
        listener.onAudioTrackInitialized(
            first as AnalyticsListener.EventTime, 
            second as AudioSink.AudioTrackConfig, 
        )
    }

    /**
     * The function type's parameter cannot be checked at runtime, so a wrong first only fails when
     * it is called. The view and arguments are ignored, and true is always returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (this.first as (AccessibilityAction) -> Unit)(this.second as AccessibilityAction)
        return true
    }
}
