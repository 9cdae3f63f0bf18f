package unnamed

import android.view.View
import com.callarix.block_common_models.cross_sell.CrossSellEventPOJO
import com.callarix.ui_webviewkit.ui.fragment.WebCrossSellDialogFragment

// The cross-sell pop-up's "go back" button (action 1): tracked as such outside the error state, then the pop-up closes.
class DocActionClickListener(
    private val dialog: WebCrossSellDialogFragment,
    private val event: CrossSellEventPOJO?,
    private val action: Int,
    private val origin: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (action == 1 && !dialog.isErrorData) {
            dialog.trackCrossSellPofEvent(event!!, origin, "go back")
        }
        dialog.dismiss()
    }
}
