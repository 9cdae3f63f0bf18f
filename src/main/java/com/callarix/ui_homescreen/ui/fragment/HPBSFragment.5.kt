package com.callarix.ui_homescreen.ui.fragment

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.lifecycleScope
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.ui.activity.PromoOfferModelActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import unnamed.leadTimeBetween
import unnamed.leadTimeFrom
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class HPBSFragment(
) : Hilt_HPBSFragment() {
    /**
     * Null until a booking is set. While null, every booking check here is false and holidayType
     * is not Flight, so taps go through the non-flight, non-trade paths.
     */
    private var booking: SingleAppBooking? = null

    /**
     * Must be set before a non-flight Experiences or non-trade tap, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var brandName: String
    /**
     * Same rule as brandName: the in-resort and non-trade analytics read it without a null check.
     */
    lateinit var leadTime: String

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Routes a promo card tap. Experiences cards are handled first by booking type, then modal
     * cards, then trade bookings by tag, then everything else by tag. Each handled case returns,
     * so exactly one action and one analytics event fire per tap.
     */
    private fun onPromoCardClick(item: PromoOfferItem?, title: String) {
        val flight = HolidayType.Flight
        // On a flight-only booking, only Experiences cards with a flight URL are handled here. Any
        // other card falls through to the modal and tag handling below.
        if (booking?.holidayType == flight) {
            // Experiences card on a flight-only booking
            if (booking?.holidayType == flight && item != null && item.type == "Experiences" && item.flightWebUrl != null) {
                val tradeBooking = AnalyticsUtils.isTradeBooking()
                // Joda treats a null instant as now, so a missing stored time counts as booked
                // today.
                val bookedDate = LocalDate(booking?.flightBookingData?.bookingStoredTime?.let { Date(it.toLong()) })
                val departDate = booking?.flightBookingData?.departTimeMillis?.let { Date(it.toLong()) }
                firebaseAnalyticsHelper.trackCustomEvent(
                    "booked_state_promo_cards", "Click", tradeBooking,
                    leadTimeBetween(departDate, bookedDate), AnalyticsUtils.getHomePageBookedStatus(),
                    flight.bradNameForAnalytics, item.type.toString(), item.flightWebUrl ?: "",
                    "hpbs_promo_card", item.itemCount ?: ""
                )
                // Tied to the view's lifecycle, so it is cancelled if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    openWebView(item.flightWebUrl ?: "", flight.brandName, true)
                }
                return
            }
        } else {
            if (booking?.holidayType != flight) {
                // Experiences card while the customer is in resort
                if (booking?.bookingState == BookingState.InResort && item != null && item.type == "Experiences" && item.holidayWebUrl != null) {
                    // Counts only excursions explicitly marked not included. A null isIncluded is
                    // not counted. Example: summaries with 1 and 2 such excursions give 3, so the
                    // booked experience screen opens instead of the web page.
                    var bookedExcursionCount = 0
                    booking?.holidayBookingData?.holidaySummaries?.forEach { summary ->
                        bookedExcursionCount += summary?.excursions?.filter { it?.isIncluded == false }?.size ?: 0
                    }
                    viewLifecycleOwner.lifecycleScope.launch {
                        firebaseAnalyticsHelper.trackCustomEvent(
                            "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(),
                            leadTime, AnalyticsUtils.getHomePageBookedStatus(), brandName,
                            item.type.toString(), item.holidayWebUrl ?: "", "hpbs_promo_card", item.itemCount ?: ""
                        )
                    }
                    if (bookedExcursionCount <= 0) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            openWebView(item.holidayWebUrl ?: "", booking?.holidayType?.brandName.toString(), false)
                        }
                        return
                    }
                    EventBus.getDefault().post(
                        SharedEvents.OpenBookedExperience("hpbs_homepage", booking?.bookingReference ?: "")
                    )
                    return
                }
            }
        }
        // A modal card with no modalContent matches neither this branch nor the else-if, so the
        // tap does nothing.
        if (item != null && item.isModal == true) {
            if (item.modalContent != null) {
                val intent = Intent(requireActivity(), PromoOfferModelActivity::class.java)
                intent.putExtra("promo_offer_item", item)
                intent.putExtra("PROMO_OFFER_CARD_TITLE", title)
                startActivity(intent)
                // Tracked after the modal activity is started. The label gets "_modal" appended to
                // the card title.
                val tradeBooking = AnalyticsUtils.isTradeBooking()
                val bookedDate = LocalDate(booking?.flightBookingData?.bookingStoredTime?.let { Date(it.toLong()) })
                val departDate = booking?.flightBookingData?.departTimeMillis?.let { Date(it.toLong()) }
                firebaseAnalyticsHelper.sendPromoCardClickEvent(
                    "booked_state_promo_cards", "Click", tradeBooking,
                    leadTimeBetween(departDate, bookedDate), AnalyticsUtils.getHomePageBookedStatus(),
                    flight.bradNameForAnalytics, item.type.toString(), "${item.title}_modal",
                    "hpbs_promo_card", item.itemCount
                )
                return
            }
        } else if (item != null) {
            val androidWebUrl = item.androidWebUrl
            val webUrl = item.webUrl
            val tag = item.tag
            val type = item.type
            val holidayType = booking?.holidayType
            val cardTitle = item.title.toString()
            val itemCount = item.itemCount
            val isFlight = holidayType == flight
            // Trade bookings handle only call_agent and pdf_viewer. Any other tag on a trade
            // booking does nothing.
            if (booking?.isTradeBooking == true) {
                if (tag == "call_agent") {
                    // In resort the agent dialog is not shown, but the click is still tracked.
                    if (booking?.bookingState != BookingState.InResort) {
                        val agentName = booking?.holidayBookingData?.tradeAgentDetails?.tradeAgentName ?: ""
                        val agentPhone = booking?.holidayBookingData?.tradeAgentDetails?.tradeAgentPhoneNumber ?: ""
                        EventBus.getDefault().post(SharedEvents.OpenAgentCallDialog(agentName, agentPhone))
                    }
                    val tradeBooking = AnalyticsUtils.isTradeBooking()
                    // Trade and RFCI events compute lead time from the outbound UTC departure
                    // instead of the leadTime field.
                    val departure = booking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc.toString()
                    firebaseAnalyticsHelper.sendPromoCardClickEvent(
                        "booked_state_promo_cards", "Click", tradeBooking,
                        leadTimeFrom(DateTime(departure, DateTimeZone.UTC), "toDate(...)", DateUtils),
                        AnalyticsUtils.getHomePageBookedStatus(), brandName,
                        type.toString(), cardTitle, "hpbs_promo_card", itemCount
                    )
                    return
                }
                if (tag == "pdf_viewer" && webUrl != null) {
                    openPdfViewer(webUrl, type, holidayType)
                    val tradeBooking = AnalyticsUtils.isTradeBooking()
                    val departure = booking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc.toString()
                    firebaseAnalyticsHelper.sendPromoCardClickEvent(
                        "booked_state_promo_cards", "Click", tradeBooking,
                        leadTimeFrom(DateTime(departure, DateTimeZone.UTC), "toDate(...)", DateUtils),
                        AnalyticsUtils.getHomePageBookedStatus(), brandName,
                        type.toString(), cardTitle + "_modal", "hpbs_promo_card", itemCount
                    )
                    return
                }
            } else {
                // A non-empty webUrl takes priority. androidWebUrl is used only when webUrl is
                // null or empty and the tag is external_link.
                if (!webUrl.isNullOrEmpty()) {
                    when (tag) {
                        "pdf_viewer" -> {
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                                AnalyticsUtils.getHomePageBookedStatus(), brandName,
                                type.toString(), cardTitle + "_modal", "hpbs_promo_card", itemCount
                            )
                            openPdfViewer(webUrl, type, holidayType)
                            return
                        }
                        "internal_browser" -> {
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                                AnalyticsUtils.getHomePageBookedStatus(), brandName,
                                type.toString(), cardTitle, "hpbs_promo_card", itemCount
                            )
                            val context = requireContext()
                            val uri = Uri.parse(webUrl)
                            // Shows the page title in the Custom Tab toolbar.
                            val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
                            customTabsIntent.launchUrl(context, uri)
                            return
                        }
                        "native" -> {
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                                AnalyticsUtils.getHomePageBookedStatus(), brandName,
                                type.toString(), cardTitle, "hpbs_promo_card", itemCount
                            )
                            // Always opens search for the Beach brand, whatever the booking type.
                            EventBus.getDefault().post(SharedEvents.OpenSearchFromHome(HolidayType.Beach.brandName))
                            return
                        }
                        "mmb_home_page" -> {
                            // The full URL is only reported to analytics. Navigation gets the path
                            // with a leading slash, e.g. webUrl "trips" is posted as "/trips", and
                            // isFlight picks the site.
                            val fullUrl = if (isFlight) "https://app.airline.example/$webUrl"
                            else "https://app.tours.example/$webUrl"
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                                AnalyticsUtils.getHomePageBookedStatus(), brandName,
                                type.toString(), cardTitle, "hpbs_promo_card", itemCount, fullUrl
                            )
                            EventBus.getDefault().post(SharedEvents.OpenWebViewFrmHPBSTiles("/$webUrl", isFlight))
                            return
                        }
                        "external_link" -> {
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                                AnalyticsUtils.getHomePageBookedStatus(), brandName,
                                type.toString(), cardTitle, "hpbs_promo_card", itemCount
                            )
                            EventBus.getDefault().post(SharedEvents.OpenExternalBrowser(webUrl))
                            return
                        }
                        "rfci" -> {
                            // The page reference is stored before the RFCI screen is requested.
                            SharedPrefUtils.putPref("page_ref_key", "promo_offer_carousel")
                            EventBus.getDefault().post(SharedEvents.OpenRFCI)
                            val tradeBooking = AnalyticsUtils.isTradeBooking()
                            val departure = booking?.holidayBookingData?.flightSummary?.outbound?.departureDateTimeUtc.toString()
                            val departureLeadTime = leadTimeFrom(DateTime(departure, DateTimeZone.UTC), "toDate(...)", DateUtils)
                            val bookedStatus = AnalyticsUtils.getHomePageBookedStatus()
                            val brand = brandName
                            // The type is fixed to "promocards_rfci", and the label is the brand
                            // with "_rfci" appended, e.g. brand "Beach" gives "Beach_rfci". The
                            // card's own type and title are not sent.
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", tradeBooking, departureLeadTime, bookedStatus, brand,
                                "promocards_rfci", "${brand}_rfci", "hpbs_promo_card", itemCount
                            )
                            return
                        }
                        "webview" -> {
                            firebaseAnalyticsHelper.sendPromoCardClickEvent(
                                "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                                AnalyticsUtils.getHomePageBookedStatus(), brandName,
                                type.toString(), cardTitle, "hpbs_promo_card", itemCount
                            )
                            openWebView(webUrl, booking?.holidayType?.brandName.toString(), isFlight)
                            return
                        }
                    }
                    // Any other tag opens the link in the web view
                    firebaseAnalyticsHelper.sendPromoCardClickEvent(
                        "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                        AnalyticsUtils.getHomePageBookedStatus(), brandName,
                        type.toString(), cardTitle, "hpbs_promo_card", itemCount
                    )
                    openWebView(webUrl, booking?.holidayType?.brandName.toString(), isFlight)
                    return
                }
                // Reached only when webUrl is null or empty. This path logs a travel insurance
                // event marked as third-party app navigation.
                if (!androidWebUrl.isNullOrEmpty() && tag == "external_link") {
                    firebaseAnalyticsHelper.travelInsurancePromoCardClickEvent(
                        "booked_state_promo_cards", "Click", AnalyticsUtils.isTradeBooking(), leadTime,
                        AnalyticsUtils.getHomePageBookedStatus(), brandName, cardTitle,
                        type.toString(), "hpbs_promo_card", itemCount, "third_party_app_navigation"
                    )
                    EventBus.getDefault().post(SharedEvents.OpenExternalBrowser(androidWebUrl))
                }
            }
        }
    }
}
