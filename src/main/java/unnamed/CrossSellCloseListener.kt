/*
 * Click handler that clears the stored cross-sell event, tracks a close for the captured event and
 * source, then dismisses the dialog.
 */
package unnamed

import android.view.View
import com.callarix.block_common_models.cross_sell.CrossSellEventPOJO
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_webviewkit.ui.fragment.WebCrossSellDialogFragment

class CrossSellCloseListener(
    val dialog: WebCrossSellDialogFragment,
    val event: CrossSellEventPOJO?,
    val source: String
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        SharedPrefUtils.remove("js_cross_sell_event_data")
        // A null event throws here, before the dialog is dismissed.
        dialog.trackCrossSellPofEvent(event!!, source, "close")
        dialog.dismiss()
    }
}
