/*
 * Holds the arguments for one lazy-list item and, when invoked, draws CustomerMeetingSlots with
 * them in the same order they were given to the constructor. All properties are fixed at
 * construction, so new visit or booking data needs a new instance.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.callarix.block_common_models.CustomerHelper
import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.CustomerMeetingSlots
import com.callarix.ui_homescreen.ui.fragment.ScreenLayout
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel

class CustomerMeetingSlotsItem(
    val customerHelper: CustomerHelper,
    val visitData: CustomerHelperVisitData,
    val viewModel: CustomerHelperViewModel,
    val screenLayout: ScreenLayout,
    val visitId: String,
    val booking: SingleAppBooking,
    val referenceNumber: String,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) {
    @Composable
    fun invoke(lazyItemScope: LazyItemScope) {
        CustomerMeetingSlots(
            customerHelper,
            visitData,
            viewModel,
            screenLayout,
            visitId,
            booking,
            referenceNumber,
            firebaseAnalyticsHelper
        )
    }
}
