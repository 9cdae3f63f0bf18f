package unnamed

import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// Selecting a passenger searches them at the kiosk; the card moves on to weighing once the search succeeds.
class PassengerSelectClickAction(val passenger: Passenger, val fragment: BagCheckedInFragment, val label: String) : () -> Unit {
    override fun invoke() {
        fragment.trackBagDropPopupClick(label, "weigh_your_bag")
        BagCheckedInFragment.selectedPassenger = passenger
        BagCheckedInFragment.busyDialogLoader = true
        val model = fragment.getDorvoTiaViewModel()
        model.searchPassenger(passenger, model.getLatestBookingForDorvotia())
    }
}
