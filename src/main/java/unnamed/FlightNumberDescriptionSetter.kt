/*
 * Sets the accessibility content description to "flight number" plus the captured number, so "123"
 * is read as "flight number 123".
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class FlightNumberDescriptionSetter(
    private val flightNumber: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "flight number $flightNumber"
    }
}
