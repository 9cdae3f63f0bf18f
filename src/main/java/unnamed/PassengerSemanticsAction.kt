package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.flow_storage.mapper.Passenger

// Reads the passenger's name out for the card's name text.
class PassengerSemanticsAction(val passenger: Passenger, val caseIndex: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "${passenger.title} ${passenger.firstName} ${passenger.lastName}"
    }
}
