/*
 * Builds an accessibility content description from the address's city label, or from the fallback
 * city when the address is null, followed by the current values of two mutable states.
 */
package unnamed

import androidx.compose.ui.semantics.contentDescription

class AddressContentDescription2(
    private val address: com.callarix.block_common_models.personal_details.AddressSection?,
    private val fallbackCity: kotlin.String,
    private val firstValueState: androidx.compose.runtime.MutableState<kotlin.String>,
    private val secondValueState: androidx.compose.runtime.MutableState<kotlin.String>,
) : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> kotlin.Unit {
    override fun invoke(p1: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
      val cityLabel = address?.cityLabel ?: fallbackCity
      val firstValue = firstValueState.value
      val secondValue = secondValueState.value
      // The three parts are joined with single spaces, so a label "Leeds" with values "A" and "B"
      // gives "Leeds A B", and an empty value still leaves its separating space.
      p1.contentDescription = "$cityLabel $firstValue $secondValue"
    }
}
