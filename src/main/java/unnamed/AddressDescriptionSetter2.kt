/*
 * Sets the content description in a semantics block to a city label plus the current values of two
 * states, joined by single spaces.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.AddressSection

class AddressDescriptionSetter2(
    @JvmField val addressSection: AddressSection?,
    @JvmField val fallbackCityLabel: String,
    @JvmField val firstState: MutableState<*>,
    @JvmField val secondState: MutableState<*>
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A null section or a null cityLabel both fall back to fallbackCityLabel.
        var cityLabel = addressSection?.cityLabel
        if (cityLabel == null) {
            cityLabel = fallbackCityLabel
        }
        // Both states are read on each invocation, so the text follows their current values, and a
        // null value appears as the text null.
        val firstValue = firstState.value
        val secondValue = secondState.value
        receiver.contentDescription = cityLabel + " " + firstValue + " " + secondValue
    }
}
