/*
 * Handles a back click on the friends and family page. It navigates up, flags the view model as
 * returning from that page, updates the view model's page referral and sends a back-click
 * analytics event built from that referral, the stored last page name and the passenger count.
 */
package unnamed

import androidx.navigation.NavController

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

class FandFBackClickAction2(
    private val navController: NavController,
    private val item: FriendsAndFamilyPageItem?,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val viewModel: MyJet2AccountViewModel
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
        viewModel.isFromFnFPage.value = true
        val title = item?.passengerDetails?.addPassengerTitle
        // The referral comes from the add-passenger title, e.g. "Add Passenger" becomes
        // "add_passenger_modal"; a null item or title keeps the previous referral.
        viewModel.pageRefereralForFandF = title?.replace(" ", "_")?.lowercase()?.plus("_modal") ?: viewModel.pageRefereralForFandF
        val pageReferral = viewModel.pageRefereralForFandF
        // A missing stored page name is sent as an empty string.
        val lastPageName = SharedPrefUtils.getPref("last_page_name", "") ?: ""
        val paxSize = viewModel.paxSizeFandF.toString()
        analyticsHelper.sendFandFAnalyticsEvent("Click", "back", pageReferral, lastPageName, paxSize)
    }
}
