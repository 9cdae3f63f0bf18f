/*
 * Forwards a click on an in-app message button to the button layout's listener, if one is set,
 * wrapped in monitoring enter and exit callbacks.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.urbanairship.iam.info.InAppMessageButtonInfo
import com.urbanairship.iam.view.InAppButtonLayout

class InAppButtonClickListener(val buttonLayout: InAppButtonLayout, val buttonInfo: InAppMessageButtonInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            val listener: InAppButtonLayout.ButtonClickListener? = this.buttonLayout.f
            if (listener != null) {
                listener.onButtonClicked(v!!, buttonInfo)
            }
        } finally {
            // Exit sits in finally so it pairs with enter even when the listener throws.
            Callback.onClick_exit()
        }
    }
}
