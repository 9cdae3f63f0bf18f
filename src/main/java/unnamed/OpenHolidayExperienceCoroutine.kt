/*
 * Opens a holiday experience page for the fragment's booking: it looks up the booking record,
 * builds a URL from that record and the promo item, and starts a view intent for it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import com.callarix.ui_homescreen.utility.CommonUtility

class OpenHolidayExperienceCoroutine(private val fragment: HPBSFragment, private val item: PromoOfferItem
) {
    fun run() {
        val viewModel = fragment.viewModel
        // With no booking data the reference falls back to orEmpty and the lookup still runs.
        val bookingReference = fragment.bookingData?.bookingReference.orEmpty()
        val bookingRecord =
            viewModel.getBookingByBookingReference(bookingReference = bookingReference)
        // The record may be null, so latitude and longitude may be null too.
        val generatedURL = CommonUtility.evaluateExperienceURLHoliday(
            bookingRecord,
            item.holidayWebUrl,
            "hpbs_homepage",
            bookingRecord?.holidayBookingData?.latitude,
            bookingRecord?.holidayBookingData?.longitude,
        )
        // When no URL is produced, nothing is started.
        generatedURL?.let {
            val intentWeb = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            fragment.startActivity(intentWeb)
        }
    }
}
