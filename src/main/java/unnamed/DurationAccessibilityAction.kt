/*
 * Sets a content description made of the word duration and the accessibility text DateUtils builds
 * for the flight duration.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_utils.DateUtils

/** TYPE: Lambda */
public class DurationAccessibilityAction(
  private val flightDuration: String?
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(obj: SemanticsPropertyReceiver) {
    // toString() turns a null duration into the text null instead of throwing.
    obj.contentDescription = "duration " + DateUtils.getFlightDurationAccessibility(flightDuration.toString())
  }
}
