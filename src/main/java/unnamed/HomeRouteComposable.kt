/*
 * Supplies the home fragment's composable content. It tracks the screen and copies the booking
 * list into the fragment. It then either posts an event to open the holiday home panel or renders
 * HomeRoute with the fragment's view models, analytics helper and child fragment manager. The path
 * depends on having at least one booking and on a stored preference flag.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeFragment
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeRoute
import org.greenrobot.eventbus.EventBus

class HomeRouteComposable(private val homeFragment: HomeFragment) : Function0<Unit> {
    /**
     * This body runs on every recomposition; the screen tracking, the view model calls and the
     * EventBus post run in effects, so they do not repeat each time.
     */
    @Composable
    override fun invoke() {
        LaunchedEffect(Unit) {
            homeFragment.airshipScreenTrackerInterface.trackScreen("homepage")
        }
        // Code to handle booking information
        homeFragment.singleAppBookings = homeFragment.bookingProviderViewModel.allBooking
        // isEmpty() == false holds only for a non-null, non-empty list, so null bookings skip the
        // personalisation call.
        if (homeFragment.singleAppBookings?.isEmpty() == false) {
            LaunchedEffect(Unit) {
                homeFragment.singleAppHomeViewModel.callFeaturedMessageCardPersonalisation()
            }
        }

        // The panel path needs bookings and the preference set to true, which defaults to false;
        // on that path HomeRoute is not rendered at all.
        if (homeFragment.singleAppBookings?.isEmpty() == false && SharedPrefUtils.getPref(
                "is_all_trade_booking", false)
        ) {
            LaunchedEffect(Unit) {
                EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(true, "_Homepage"))
            }
        } else {
            // Attribute setting for Airship
            LaunchedEffect(Unit) {
                // allBooking is read again here rather than the copy stored above, and the
                // attribute is skipped when it is null.
                homeFragment.bookingProviderViewModel.allBooking?.let { AirshipAttributeManager.setBookingRefNumberAttribute(it) }
                AdobeEventHelper.sendScreenEvent("homepage")
            }
            HomeRoute(
                homeFragment.singleAppHomeViewModel,
                homeFragment.bookingProviderViewModel,
                homeFragment.firebaseAnalyticsHelper,
                homeFragment.childFragmentManager
            )
        }
    }
}
