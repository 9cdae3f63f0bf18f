/*
 * Routes a view click to one of two fragments chosen by kind. Each branch is wrapped in the
 * Dynatrace Callback onClick_enter and onClick_exit calls. Kind 0 passes an ObjectRef to the
 * OfflineFragment boarding-pass handler. Any other kind sends a view_map analytics event from a
 * TransfersFragment, then opens a map for the transfer location.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.base.fragments.BaseFragment
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.ui.fragment.OfflineFragment
import com.callarix.ui_homescreen.ui.fragment.TransfersFragment
import java.io.Serializable
import kotlin.jvm.internal.Ref

class FragmentClickListener2(
    private val fragment: BaseFragment,
    private val payload: Serializable?,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val offlineFragment = fragment as OfflineFragment
                val ref = payload as Ref.ObjectRef<*>
                Callback.onClick_enter(view)
                try {
                    OfflineFragment.onBoardingPassClicked(
                        offlineFragment,
                        ref
                    )
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                val transfersFragment = fragment as TransfersFragment
                val location = payload as Pair<*, *>?
                Callback.onClick_enter(view)
                try {
                    transfersFragment.sendAnalyticsEvent(
                        "click",
                        "view_map",
                        "map",
                        transfersFragment.eventLabel,
                        " hpbs_homepage"
                    )
                    // A null location still sends the analytics event, but no map is opened.
                    if (location != null) {
                        Utils.openMapForTransferLocation(transfersFragment.context, location)
                    }
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
