/*
 * Builds an accessibility content description for a Compose semantics block by joining a label
 * with two captured state values.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.AddressSection

/** Sets the content description of the second address line field. */
class AddressContentDescription(
  val addressSection: AddressSection?,
  val defaultLabel: String,
  val valueState: MutableState<*>,
  val descriptionState: MutableState<*>
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    // Falls back to defaultLabel when there is no address section or its addressLine2Label is
    // null.
    val label = addressSection?.addressLine2Label ?: defaultLabel
    val value = valueState.value
    val description = descriptionState.value
    receiver.contentDescription = label + " " + value + " " + description
  }
}
