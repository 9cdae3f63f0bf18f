/*
 * Handles a click in the cross-sell web dialog. When the dialog holds error data, the click only
 * closes it. Otherwise it posts SharedEvents.OpenGuestModel on the default EventBus, tracks the
 * event with its origin, and then closes the dialog.
 */
package unnamed

import android.view.View
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.cross_sell.CrossSellEventPOJO
import com.callarix.ui_webviewkit.ui.fragment.WebCrossSellDialogFragment
import org.greenrobot.eventbus.EventBus

class CrossSellClickListener(private val dialog: WebCrossSellDialogFragment, private val event: CrossSellEventPOJO?, private val origin: String) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (dialog.isErrorData) {
            dialog.dismiss()
        } else {
            EventBus.getDefault().post(SharedEvents.OpenGuestModel)
            // On this path event must be non-null, because the !! throws NullPointerException if
            // it is null.
            dialog.trackCrossSellPofEvent(event!!, origin, "continue to select rooms")
            dialog.dismiss()
        }
    }
}
