/*
 * Builds the customer helper list rows as a function over LazyListScope, adding items in a fixed
 * order: description, optional video, meeting slots, service item, then a help item. Which rows
 * appear depends only on whether visits is empty, on showEmptyState and on the video link. The
 * constructor values are only forwarded to the item builders, so an instance keeps no state of its
 * own.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.callarix.block_common_models.CustomerHelper
import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.ScreenLayout
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel

class CustomerHelperLazyContent(
    private val visits: List<*>,
    private val showEmptyState: Boolean,
    private val customerHelper: CustomerHelper?,
    private val screenLayout: ScreenLayout,
    private val onVideoClick: (String) -> Unit,
    private val visitData: CustomerHelperVisitData?,
    private val viewModel: CustomerHelperViewModel,
    private val title: String?,
    private val booking: SingleAppBooking?,
    private val bookingReference: String?,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val itemIndex: Int,
    private val onAction: (String) -> Unit,
    private val onRetry: (Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val lazyListScope = p1
        // The description row, and the video row when a link exists, appear when there are visits
        // or the empty state is shown. With no visits and no empty state, only the help row is
        // added.
        if (!visits.isEmpty() || showEmptyState) {
            lazyListScope.item {
            CustomerHelperDescriptionItem(
                customerHelper,
                screenLayout
            )
        }
            // isNullOrEmpty covers a null customerHelper as well as a null or empty link, so no
            // video row is added in any of those cases.
            if (!customerHelper?.customerHelperVideoLink.isNullOrEmpty()) {
                lazyListScope.item {
                CustomerHelperVideoItem(
                    customerHelper,
                    screenLayout,
                    onVideoClick
                )(this, currentComposer, 0)
            }
            }
        }
        if (!visits.isEmpty()) {
            lazyListScope.item {
            CustomerMeetingSlotsItem(
                customerHelper,
                visitData,
                viewModel,
                screenLayout,
                title,
                booking,
                bookingReference,
                analyticsHelper
            ).invoke(this)
        }
        }
        // This check is independent of the visits check above, so non-empty visits with
        // showEmptyState true adds both the slots row and the service row.
        if (showEmptyState) {
            lazyListScope.item {
            CustomerHelperServiceItem(
                itemIndex,
                customerHelper,
                screenLayout,
                viewModel,
                onAction
            )(this, currentComposer, 0)
        }
        }
        // Added unconditionally, so the list always has at least this row; it is the only row that
        // receives onRetry.
        lazyListScope.item {
            CustomerHelperHelpItemLambda(customerHelper,viewModel,screenLayout,onRetry)(this)
        }
    }
}
