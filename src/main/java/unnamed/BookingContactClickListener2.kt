/*
 * Handles a dialog button press: it stores true under the cancel-booking-dialog preference key,
 * posts one contact navigation event on the default EventBus, then dismisses the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.pref.SharedPrefUtils
import org.greenrobot.eventbus.EventBus

class BookingContactClickListener2(val discussBooking: Boolean) :
    android.content.DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, i: Int) {
        SharedPrefUtils.putPref(
            "is_cancel_booking_dialog_show",
            true
        )
        // The constructor flag picks which pair of topic strings the event carries, and the
        // pressed button index i is never read, so every button using this listener acts alike.
        if (discussBooking){
            EventBus.getDefault().post(
                SharedEvents.OpenContactNavigation(
                    "Discuss an existing booking",
                    "Jet2holidays"
                )
            )
        }else{
            EventBus.getDefault().post(
                SharedEvents.OpenContactNavigation(
                    "Existing_bookings_flight",
                    "flight"
                )
            )
        }
        dialog.dismiss()
    }
}
