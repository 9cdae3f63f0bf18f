/*
 * Builds a zero-argument callback that, each time it runs, launches a new coroutine in the
 * supplied scope. The coroutine body is a ViewBookingClickTwo built from the captured booking,
 * optional experience, context, analytics helper, API name and card index. Repeated calls start
 * separate coroutines.
 */
package unnamed

import android.content.Context
import com.callarix.block_common_models.HolidayExperience
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.ViewBookingClickTwo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookedExperienceLaunchAction(private val coroutineScope: CoroutineScope,
private val bookingFirestore: SingleAppBooking,
private val holidayExperienceData: HolidayExperience?,
private val context: Context,
private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
private val apiName: String?,
private val cardIndex: Int) : Function0<Unit> {
  override fun invoke() {
    // The trailing null fills ViewBookingClickTwo's last parameter; every other argument is
    // forwarded unchanged from the constructor.
    coroutineScope.launch(block = ViewBookingClickTwo(bookingFirestore, holidayExperienceData, context, firebaseAnalyticsHelper, apiName, cardIndex, null))
  }
}
