/*
 * Forwards a click to the modal activity's button handler along with the modal's footer, wrapped
 * in Callback enter and exit calls.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.urbanairship.iam.adapter.modal.ModalActivity
import com.urbanairship.iam.content.Modal

class ModalButtonClickListener(val activity: ModalActivity, val modal: Modal) : View.OnClickListener {
    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            // Requires a non-null view.
            activity.onButtonClicked(view!!, modal.footer)
        } finally {
            Callback.onClick_exit()
        }
    }
}
