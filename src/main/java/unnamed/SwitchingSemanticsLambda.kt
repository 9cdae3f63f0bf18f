/*
 * Serves as one of several single-argument callbacks chosen by kind. Kinds 0 and 2 only cast their
 * argument to SemanticsPropertyReceiver and return Unit. Kind 1 normalizes an analytics event
 * string. Any other kind turns a CorruptionException into empty preferences.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences

import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.normalizeForAnalytics

class SwitchingSemanticsLambda(
    private val kind: Int,
) : Function1<Any, Any?> {
    override fun invoke(value: Any): Any? {
        when (kind) {
            0 -> {
                value as SemanticsPropertyReceiver
            }

            1 -> {
                val event = value as String
                return event.normalizeForAnalytics()
            }

            2 -> {
                value as SemanticsPropertyReceiver
                return Unit
            }

            else -> {
                // A corrupted preferences file is replaced with empty preferences.
                value as CorruptionException
                return emptyPreferences()
            }
        }
        // Only kind 0 falls through to this return; every other branch returns earlier.
        return Unit
    }
}
