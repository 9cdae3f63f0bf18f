package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.holidays.ui.fragment.CrossSell2Dialog

// No source in the tree: written from its one call (CrossSell2Dialog's view-holidays button, kind 0), in the style
// of ClickHandler2's case for the same dialog: the click is reported and the dialog closes.
class CloseClickListener4(private val target: Any?, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val dialog = target as CrossSell2Dialog
        Callback.onClick_enter(v)
        try {
            dialog.trackSearchHolsMessage("click", "view_holidays")
            dialog.dismiss()
        } finally {
            Callback.onClick_exit()
        }
    }
}
