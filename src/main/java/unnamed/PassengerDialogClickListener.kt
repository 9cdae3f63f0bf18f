/*
 * A dialog button listener that dismisses the dialog and then asks the passenger selection
 * activity to show its booking form link.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.ui_flight_smart_search.ui.passenger.ActivitySelectPassengers

class PassengerDialogClickListener(
    val activity: ActivitySelectPassengers
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
        activity.showBookingFormLink()
    }
}
