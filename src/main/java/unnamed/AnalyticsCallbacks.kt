/*
 * Single-argument callback whose behaviour is fixed by kind: 0 logs a typing event and 1 accepts a
 * semantics receiver and changes nothing, both returning Unit, while any other kind returns the
 * string's normalizeForAnalytics result.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.amazon.connect.chat.sdk.model.Event
import com.callarix.block_logger.Jet2Log
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.normalizeForAnalytics

class AnalyticsCallbacks(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> {
                val event = p1 as Event
                Jet2Log.Log.d("ChatViewModel", "onTyping: $event")
                Unit
            }
            1 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            else -> (p1 as String).normalizeForAnalytics()
        }
}
