/*
 * Builds the accessibility content description for an address row by joining a city label and the
 * current values of two states with spaces.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.AddressSection

/* Lambda */ class AddressDescriptionSetter(private val address: AddressSection?, private val defaultCityLabel: String, private val firstValue: MutableState<*>, private val secondValue: MutableState<*>) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The default label is used when the section or its label is null. States are read on each
        // invocation, and a null value prints as the text null.
        receiver.contentDescription = "${address?.cityLabel ?: defaultCityLabel} ${firstValue.value} ${secondValue.value}"
    }
}
