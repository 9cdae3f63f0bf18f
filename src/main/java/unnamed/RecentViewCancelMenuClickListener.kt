package unnamed

import android.view.View
import android.widget.PopupWindow
import com.dynatrace.android.callback.Callback

/** The cancel row of a recently viewed card's menu: closes the menu. */
class RecentViewCancelMenuClickListener(private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            popupWindow.dismiss()
        } finally {
            Callback.onClick_exit()
        }
    }
}
