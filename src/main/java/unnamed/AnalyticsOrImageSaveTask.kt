/*
 * A Runnable that does one of two jobs, chosen by kind, and casts payload and extra to different
 * types for each job. When kind is 0 it sends a page_view launch event through the activity's
 * analytics helper. For any other kind it hands the saved-image results to the picture request's
 * disk callback. A mismatched argument throws ClassCastException when run.
 */
package unnamed

import androidx.camera.core.ImageCapture
import androidx.camera.core.imagecapture.TakePictureRequest

import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.activity.MainActivity

import kotlin.jvm.internal.Ref

class AnalyticsOrImageSaveTask(private val kind: Int, private val payload: Any, private val extra: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = payload as MainActivity
                // The ref's element is read at run time, so any value set into it after this task
                // is built is still used. The launch source is taken in this order: cross-sell,
                // then connectivity, then inbox, else app_launch. Booking fields come from the
                // first saved booking, with fixed fallbacks when none is saved.
                val analyticsScreenName = extra as Ref.ObjectRef<*>
                (activity.firebaseAnalyticsHelper).appLaunchCustomEvent("page_view",
                    if (activity.isCrossSellShown) "reconsent_banner"
                    else if (activity.isConnectivityRegistered) "first_onboarding"
                    else if (activity.isFromInbox) "personalised_offers_page"
                    else "app_launch", analyticsScreenName.element.toString() + activity.currentScreenTag.toString(), "page_redirect", "BottomNav_Home",
                    if (BookingProvider.allBooking.size > 0) AnalyticsUtils.getBrandFromHolidayType((BookingProvider.allBooking[0]).holidayType) else "no_booking_saved",
                    "", "", "Impression", if (BookingProvider.allBooking.size > 0) "locally_saved_booking" else "no_locally_saved_booking",
                    if (BookingProvider.allBooking.size > 0) (BookingProvider.allBooking.first()).bookingTypeCategory.toString() else "null")
            }
            else -> {
                val request = payload as TakePictureRequest
                val outputFileResults = extra as ImageCapture.OutputFileResults
                // The !! throws NullPointerException if the request has no disk callback.
                val onDiskCallback = request.onDiskCallback!!
                onDiskCallback.onImageSaved(outputFileResults)
            }
        }
    }
}
