/*
 * Routes a view click by caseId. Case 0 passes the clicked view's id to the home adapter's
 * carousel listener, case 1 opens the transfer voucher, and any other value closes the web content
 * activity.
 */
package unnamed

import android.view.View
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.ui.adapter.HomeSkeletonAdapter
import com.callarix.ui_homescreen.ui.fragment.TransfersFragment
import com.callarix.ui_homescreen.ui.fragment.TransfersFragment.Companion.openTransferVoucher
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity

class NavigationClickListener2(val target: Any, val caseId : Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            0 -> {
                val homeSkeletonAdapter = target as HomeSkeletonAdapter
                // A null carouselClickListener drops the click.
                homeSkeletonAdapter.carouselClickListener?.onHeaderButtonClickListener(v.id)
            }
            1 -> {
                (target as TransfersFragment).openTransferVoucher()
            }
            else ->{
                val transferCancellationActivity = target as WebContentModelActivity
                // Records the transfer-cancel flag, then destroys the WebView before finishing the
                // activity.
                SharedPrefUtils.putPref("is_from_transfer_cancel", true)
                transferCancellationActivity.webview.destroy()
                transferCancellationActivity.finish()
            }
        }
    }
}
