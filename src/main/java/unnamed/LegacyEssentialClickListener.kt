package unnamed

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_homescreen.model.EssentialData
import com.callarix.ui_homescreen.ui.legacy.adapter.LegacyEssentialAdapter
import com.callarix.ui_homescreen.ui.legacy.fragment.LegacyEssentialFragment
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/** The legacy essentials list's click kind of EssentialClickHandler, word for word (that class's other kinds need classes that are out). */
class LegacyEssentialClickListener(private val receiver: Any) : LegacyEssentialAdapter.EssentialClickListener {

    override fun onEssentialClicked(essential: EssentialData) {
        val fragment = receiver as LegacyEssentialFragment
        // Booking data is re-read from the current booking on every click; the check below throws
        // when there is none.
        fragment.bookingData = fragment.bookingProviderViewModel.getCurrentBooking()?.holidayBookingData
        var edit1: String?
        val map = HashMap<String, String?>()
        // A null trade flag counts as a non-trade booking.
        if (fragment.bookingData!!.isTradeBooking != true) {
            val string_1 = CommonConstants.HOLIDAY_BASE_URL
            // This joined URL is used only as the page_view analytics value at the end.
            edit1 = UrlJoiner.join(string_1, essential.webUrl)
        } else {
            val string_2 = CommonConstants.HOLIDAY_BASE_URL
            edit1 = UrlJoiner.join(string_2, essential.tradeWebUrl)
        }
        map["essential"] = essential.title
        fragment.firebaseAnalyticsHelper.sendFirebaseEvent("essential_add_request", map)
        // Only action "pdf" opens the document viewer; every other action opens a URL.
        val value = if (essential.action == "pdf") true else false
        if (value) {
            // Belfast as outbound departure or inbound arrival selects a fixed menu PDF instead of
            // webUrl, even for trade bookings.
            val bolDepOrArr =
                if ((fragment.bookingData?.flightSummary?.outbound?.departureAirport?.displayName == "Belfast")) true else (
                        if ((fragment.bookingData?.flightSummary?.inbound?.arrivalAirport?.displayName == "Belfast")) true else false
                        )
            val intent = Intent(fragment.requireContext(), DocumentViewerActivity::class.java)
            val String_url_value = if (bolDepOrArr) "https://www.airline.example/-/media/airline/Flights/App/menus/menu-belfast.pdf" else essential.webUrl
            intent.putExtra("pdfUrl", String_url_value)
            intent.putExtra("title", fragment.getString(com.callarix.ui_homescreen.R.string.in_flight_menu))
            // The colour resource id is passed, not a resolved colour.
            intent.putExtra("color", com.callarix.ui_homescreen.R.color.jet2_blue)
            fragment.requireContext().startActivity(intent)
        } else {
            // The selected tab is stored before either kind of link is opened.
            SharedPrefUtils.putPref("selected_TAB", 3)
            if (fragment.bookingData?.isTradeBooking == true) {
                // "external_link" opens a Custom Tab; any other action posts an event to open the
                // URL in a web view.
                if (essential.action == "external_link") {
                    val String_url_value = essential.tradeWebUrl
                    CustomTabsIntent.Builder().build().launchUrl(
                        fragment.requireActivity(),
                        Uri.parse(String_url_value)
                    )
                } else{
                    val event_message_body = essential.tradeWebUrl
                    val event_ins = SharedEvents.OpenWebViewFrmHPBSTiles(event_message_body)
                    EventBus.getDefault().post(event_ins)
                }
            } else {
                if (essential.action == "external_link"){
                    val String_url_value = essential.webUrl
                    CustomTabsIntent.Builder().build().launchUrl(
                        fragment.requireActivity(),
                        Uri.parse(String_url_value)
                    )
                } else{
                    val event_message_body = essential.webUrl
                    val event_ins = SharedEvents.OpenWebViewFrmHPBSTiles(event_message_body)
                    EventBus.getDefault().post(event_ins)
                }
            }
        }
        // bookingData was already required non-null above, so this assertion does not throw.
        val brand = AnalyticsUtils.getBrandFromHolidayType(
            fragment.bookingData?.let {
                with(BookingProvider) { it.getHolidayType() }
            }!!
        )
        fragment.firebaseAnalyticsHelper.trackCustomEvent(
            "page_view",
            UrlJoiner.join(brand, "_Yourholiday_Essentials"),
            edit1,
            "page_redirect",
            essential.title,
            brand
        )
    }
}
