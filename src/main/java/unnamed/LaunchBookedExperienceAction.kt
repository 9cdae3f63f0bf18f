/*
 * A click action that, when invoked, launches a coroutine in the given scope to run
 * ViewBookingClick with the stored booking, experience, context, analytics helper, reference and
 * card position.
 */
package unnamed

import android.content.Context
import com.callarix.block_common_models.HolidayExperience
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.ViewBookingClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchBookedExperienceAction(
    private val scope: CoroutineScope,
    private val booking: SingleAppBooking,
    private val experience: HolidayExperience,
    private val context: Context,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val reference: String,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once and the work runs in the coroutine. If the scope is already
        // cancelled, or is cancelled before the work finishes, the booking click may not complete.
        scope.launch {
            ViewBookingClick(
                singleAppBooking = booking,
                holidayExperience = experience,
                context = context,
                firebaseAnalyticsHelper = analyticsHelper,
                pnrId = reference,
                cardPosition = position
            )
        }
    }
}
