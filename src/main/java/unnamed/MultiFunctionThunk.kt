/*
 * A no-argument function whose behaviour depends on kind. Each case casts target to the type it
 * needs, so a target of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.selection.OffsetProvider
import com.urbanairship.messagecenter.ui.MessageCenterMessageFragment

class MultiFunctionThunk(private val target: Any?, private val kind: Int) : () -> Any? {

  override fun invoke(): Any? {
    when (kind) {
      // True when the provided offset is not the unspecified marker
      0 -> return (target as OffsetProvider).provide_F1C5BW0() and 0x7fffffff7fffffffL != 0x7fc000007fc00000L
      1 -> return (target as BooleanArray).iterator()
      2 -> {
        val activity = target as ComponentActivity
        return ComponentActivity.b(activity)
      }
      3 -> {
        val fragment = target as MessageCenterMessageFragment
        val args = fragment.arguments
        // Null when the fragment has no arguments or no message_title entry.
        return args?.getString("message_title")
      }
      else -> {
        (target as Function0<*>).invoke()
        return Unit
      }
    }
  }
}
