/*
 * Handles a dialog button click whose meaning is chosen by kind, with first and second cast to
 * different types per branch. Kind 0 takes an HPBSFragment and a source string and shows the VPN
 * troubleshooting UI once. Any other kind takes a nullable SingleAppBooking and a
 * HomePanelFragment, makes that booking current, posts a contact-navigation event, removes the
 * expired booking and dismisses the dialog. The casts fail at runtime if the arguments do not
 * match the kind.
 */
package unnamed

import android.content.DialogInterface

import androidx.fragment.app.FragmentManager

import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment
import com.callarix.ui_homescreen.ui.fragment.VpnBottomSheetDismissHandler
import com.callarix.ui_homescreen.ui.fragment.VpnBottomSheetFragment
import com.callarix.ui_homescreen.ui.fragment.VpnDialogDismissHandler
import com.callarix.ui_homescreen.ui.fragment.VpnDialogFragment

import org.greenrobot.eventbus.EventBus

class HpbsDialogClickListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val fragment: HPBSFragment = first as HPBSFragment
                val source: String = second as String
                // The flag is set before anything is shown, so later clicks do nothing while it
                // stays true.
                if (!fragment.viewModel.getIsTroubleshootUIVisible()) {
                    fragment.viewModel.setIsTroubleshootUIVisible(true)
                    // Tablets get a dialog on the parent fragment manager, phones a bottom sheet
                    // on the activity's manager. Each gets a dismiss handler bound to this
                    // fragment.
                    if (Utils.isTablet(fragment.requireContext())) {
                        val dialogFragment: VpnDialogFragment =
                            VpnDialogFragment.newInstance(fragment.firebaseAnalyticsHelper)
                        dialogFragment.vpnDialogDismissListener = VpnDialogDismissHandler(fragment)
                        dialogFragment.show(fragment.parentFragmentManager, "VpnDialogFragment")
                    } else {
                        val supportFragmentManager: FragmentManager =
                            fragment.requireActivity().supportFragmentManager
                        val vpnBottomSheetFragment = VpnBottomSheetFragment.newInstance(fragment.firebaseAnalyticsHelper)
                        vpnBottomSheetFragment.dismissListener = VpnBottomSheetDismissHandler(fragment)
                        vpnBottomSheetFragment.show(
                            supportFragmentManager, VpnBottomSheetFragment::class.java.simpleName
                        )
                    }
                    // Analytics, campaign code and deep-link URL all use "troubleshoot_modal" and
                    // are set only on the click that opened the UI.
                    fragment.sendVpnErrorAnalytics(source, "troubleshoot_modal")
                    fragment.campaignCode = "troubleshoot_modal"
                    fragment.deepLinkUrl = "troubleshoot_modal"
                }

            }
            else -> {
                val singleAppBooking = first as SingleAppBooking?
                val homePanelFragment: HomePanelFragment = second as HomePanelFragment
                // This runs before the null checks below, so a null booking is passed to the
                // provider as well.
                BookingProvider.setCurrentBooking(singleAppBooking)
                // With no booking, holiday type or theme name, nothing is posted.
                singleAppBooking?.holidayType?.themeName?.let { themeName ->
                    EventBus.getDefault().post(
                        SharedEvents.OpenContactNavigation("Discuss an existing booking", themeName)
                    )
                }

                singleAppBooking?.let { homePanelFragment.removeExpiredBooking(it) }
                // Only this branch dismisses the dialog. Kind 0 leaves it open.
                dialog?.dismiss()
            }
        }
    }

}
