package com.callarix.holidays.ui.fragment

import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.utils.AppUtils
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.utils.Resource
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import org.greenrobot.eventbus.EventBus

/**
 * What the search web views do alike with their view model's events; each screen's copy of these
 * bodies stands in a merged lambda of unnamed/ (MultiActionCallback2, MultiActionLambda8,
 * ActionDispatcher7, MultiEventHandler2, ScreenEventRouter, SearchWebViewEventLambda ...).
 */
internal object SearchWebViewEvents {

    /** A booking found from the page: MyJet2 analytics, and the save events. */
    fun onBookingSummary(helper: FirebaseAnalyticsHelper, result: Resource<BookingData>?) {
        val bookingData = (result as? Resource.Success<*>)?.response as BookingData? ?: return
        if (bookingData.isMyJet2 == true) helper.sendAnalyticsForMyJet2Holidays(bookingData, null, null, null, bookingData.bookingReference)
        val bookingRef = bookingData.bookingReference ?: return
        if (bookingData.optionSelected == "Yes") {
            helper.sendFirebaseBookingEvent("popup_booking_save", bookingRef, bookingData, "manual", helper)
        }
        if (BookingProvider.allBooking.size > 1) {
            helper.sendFirebaseBookingEvent("booking_saved", bookingRef, bookingData, "manual", helper)
        }
    }

    /** A holiday's details page seen: kept as recently viewed with the current smart search. */
    fun onRecentlyViewed(viewModel: WebViewViewModel, event: JSEvents?) {
        if (event !is JSEvents.RecentViewedMoreInfo) return
        val searchData = AppUtils.mapHolidaySearchData(SearchDataManager.recentSearchData) ?: return
        viewModel.setRecentViewedHolidays(
            searchData, event.holidayDetailsUrl, event.hotelImage, event.name, event.area,
            event.region, event.resort, event.ourRating, event.tripAdvisorRating
        )
    }

    /** The page's edit, share and MyJet2 booking events, the same on each search. */
    fun onJSEvent(viewModel: WebViewViewModel, brandName: String, event: JSEvents?) {
        when (event) {
            is JSEvents.EditSearchEvent ->
                EventBus.getDefault().post(SharedEvents.SmartSearchEditEvent(brandName, event.eventData))
            is JSEvents.ShareHolidayEvent -> {
                EventBus.getDefault().post(SharedEvents.SmartSearchShareHolidayEvent(event.eventData))
                MainActivity.isFromShareHoliday = true
            }
            is JSEvents.MyJet2HolidayBooking -> viewModel.getBookingSummary(
                event.bookingReference, event.surname, event.birthDate, "", false, null,
                isMyJet2 = true, isFromConfirmationCTA = true, isShowHPBSPage = true
            )
            is JSEvents.MyJet2ManageMyBooking -> EventBus.getDefault().post(
                SharedEvents.MyJet2ManageMyBooking(event.bookingReference, event.surname, event.birthDateOrDepartureDate, false)
            )
            else -> {}
        }
    }
}
