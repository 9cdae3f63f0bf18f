/*
 * Dispatches one of several UI reactions by kind, with target cast to a different type in each
 * case and p1 read only by some cases. Kind 0 hides a personal details sheet, kind 2 forwards a
 * travel assistance click text as a home event, kind 3 reacts to a connectivity change on the
 * offline screen, and kind 4 builds the side menu from the shared provider list. Every case
 * returns Unit.
 */
package unnamed

import android.content.Intent
// import androidx.compose.foundation.CombinedClickableNode (its case is out, see below)
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.SideMenuProvider
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.activity.OfflineActivity
import com.callarix.holidays.ui.activity.SideMenuActivity
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent

class MultiActionHandler2(
  val target: Any?,
  val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) : Any? = when (kind) {
        0 -> {
            val viewModel = target as PersonalDetailsViewModel
            viewModel.hideSheet()
            Unit
        }
        /* out of the build: Compose's CombinedClickableNode is private to its library
        1 -> {
            val node = target as CombinedClickableNode
            val onClick = node.v
            // When this is null, the click does nothing.
            if (onClick != null) {
                onClick()
            }
            Unit
        }
        */
        2 -> {
            val listener = target as Function1<HomeEvent, Unit>
            val value = p1 as String
            listener(HomeEvent.TravelAssistanceCTAClick(value))
            Unit
        }
        3 -> {
            val activity = target as OfflineActivity
            val isConnected = p1 as Boolean

            // The flag is stored before branching, so it is saved even when disconnected, and in
            // that case nothing else happens.
            SharedPrefUtils.putPref("is_connected", isConnected)
            // With feature config already available, MainActivity replaces this screen and the
            // offline activity finishes; without it the app is restarted from its entry point.
            if (isConnected && activity.offlineViewModel.getIsFeatureConfigDataAvailable()) {
                val intent = Intent(activity, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK clears the existing task, so the new activity
                // becomes the root of a fresh task; both restart paths use the same pair.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                activity.finish()

            } else if (isConnected) {
                // Restart the app from its launcher entry, falling back to the splash screen
                var launchIntent: Intent? = activity.packageManager
                    .getLaunchIntentForPackage(activity.packageName)
                if (launchIntent != null) {
                    launchIntent.putExtra("is_from_no_connectivity", true)
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The package manager returns null when the package has no launcher entry; an
                // explicit SplashActivity intent with the same extra and flags is then used.
                if (launchIntent != null) {
                    activity.startActivity(launchIntent)
                } else {
                    launchIntent = Intent(activity, SplashActivity::class.java)
                    launchIntent.putExtra("is_from_no_connectivity", true)
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(launchIntent)
                }
            }
            Unit
        }
        // SideMenuActivity's menu, once its config is built: the items the booking allows fill the main list.
        4 -> {
            val activity = target as SideMenuActivity
            var menuList = SideMenuProvider.sideMenuList
            // An empty provider list shows a failure dialog whose close listener gets the
            // activity, and the adapter is left untouched.
            if (menuList.isEmpty()) {
                Jet2AlertDialog.showDialog(
                    activity,
                    com.callarix.holidays.R.string.app_name,
                    com.callarix.ui_homescreen.R.string.failure_msg,
                    com.callarix.ui_boardingpass.R.string.close,
                    SideMenuCloseClickListener(activity),
                    false
                )
            } else {
                val isHoliDateChangeVisible: Boolean =
                    activity.sideMenuViewModel.checkOutboundHolidayDateChangeVisibility()
                // Each filter builds a new list instead of removing items, so
                // SideMenuProvider.sideMenuList is never modified; if nothing is filtered, the
                // adapter receives the provider's own list.
                if (!isHoliDateChangeVisible) {
                    var list = ArrayList<SideMenuItem>()
                    for (item in menuList) {
                        if (!item.tag.equals("holiday_date_change")) {
                            list.add(item)
                        }
                    }
                    menuList = list
                }
                val outboundCheckInStatus =
                    activity.sideMenuViewModel.getOutboundCheckInStatus()
                // && binds tighter than ||, so the flight change item is dropped when the outbound
                // check-in status is 3, or when flight change visibility is false or null.
                if (outboundCheckInStatus != null && outboundCheckInStatus == 3 || activity.sideMenuViewModel.checkOutboundFlightChangeVisibility() != true) {
                    var list = ArrayList<SideMenuItem>()
                    for (item in menuList) {
                        if (!item.tag
                                .equals("holiday_change_flight")
                        ) {
                            list.add(item)
                        }
                    }
                    menuList = list
                }
                val departDate = activity.bookingProviderViewModel.getCurrentBooking()
                    ?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime
                if (activity.sideMenuViewModel.hideChangeAccommodation(departDate)) {
                    // The view model decides from the outbound local departure time, which is null
                    // when any part of the booking path is missing.
                    menuList = ArrayList(menuList.filter { it.tag != "change_accommodation" })
                }
                // If every item was filtered out, the adapter keeps its previous items rather than
                // getting an empty list.
                if (!menuList.isEmpty()) activity.sideMenuAdapter.sideMenuItems = menuList
            }
            Unit
        }
        else -> {
            // Any kind not matched above lands here, so target must then be a function with no
            // arguments.
            val component = target as Function0<Unit>
            component()
            Unit
        }
    }
}
