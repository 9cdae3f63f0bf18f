/*
 * Semantics block that gives accessibility services the label "flight number" followed by the
 * airline name passed in.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class FlightNumberSemantics(private val airlineName: String): (SemanticsPropertyReceiver)-> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "flight number $airlineName"
    }
}
