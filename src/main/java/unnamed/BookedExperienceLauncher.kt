/*
 * Turns an add-another-experience click into a no-argument callback. Each call launches an
 * AddAnotherExperienceClick block in the supplied scope, built from the booking, origin, context,
 * analytics helper, screen name and position captured at construction.
 */
package unnamed

import android.content.Context
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.AddAnotherExperienceClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BookedExperienceLauncher(
  private val scope: CoroutineScope,
  private val booking: SingleAppBooking,
  private val origin: String,
  private val context: Context,
  private val analyticsHelper: FirebaseAnalyticsHelper,
  private val screenName: String,
  private val position: Int,
) : () -> Unit {
  override fun invoke() {
    // Invoke returns as soon as the coroutine is launched and does not wait for the block to
    // finish.
    scope.launch(
            block = AddAnotherExperienceClick(
                booking,
                origin,
                context,
                analyticsHelper,
                screenName,
                position
            )
        )
  }
}
