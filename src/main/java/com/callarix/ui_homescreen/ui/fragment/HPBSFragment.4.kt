package com.callarix.ui_homescreen.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.callarix.block_adobe.ItemExperience
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.home_screen.HpbsAnalyticsModel
import com.callarix.block_common_models.home_screen.HpbsImpressionModel
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.activity.ShareHolidayHPBSActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class HPBSFragment : Hilt_HPBSFragment() {

    var booking: SingleAppBooking? = null       // Home Screen Bookings

    private lateinit var leadTime: String

    private lateinit var liveFlightUpdate: LiveFlightUpdateResponseItem

    var impressionSent = false

    var impressionModel: HpbsImpressionModel? = null

    // Opens Manage My Booking with auto login; flight bookings use the flight site
    private fun handleManageThisBookingClick(item: HPBSItem) {
        val url = if (booking?.holidayType == HolidayType.Flight) {
            CommonConstants.FLIGHT_BASE_URL + "/en/manage-my-booking"
        } else {
            CommonConstants.HOLIDAY_BASE_URL + "/client/scapi/ManageBookingAppLogin/login"
        }
        // Analytics is sent before the auto-login event is posted.
        sendHpbsClickAnalytics(item)
        EventBus.getDefault().post(
            SharedEvents.OpenMMBAutoLogin(
                url,
                booking?.bookingReference,
                isFlight = booking?.holidayType == HolidayType.Flight
            )
        )
    }

    private fun handleNotificationCloseButtonClick(item: HPBSItem) {
        viewModel.updateNotificationCloseClick(true)
        // The closed state is written to shared preferences as well as to the view model.
        SharedPrefUtils.putPref("is_notification_card_closed", true)
        sendHpbsClickAnalytics(item, "close", "hpbs_homepage", "null")
    }

    private fun hpbsShareClick(days: Int, hours: Int, min: Int, sec: Int) {
        // The HPBS state is only looked up before departure; in any other booking state the
        // literal string "null" is sent.
        val hpbsState = if (booking?.bookingState == BookingState.PreDeparture ||
            booking?.bookingState == BookingState.InsidePreDeparture
        ) {
            viewModel.getHPBSStatesCondition(booking, false)
        } else {
            "null"
        }
        // Analytics reports the "boarding_pass" state as "checkin_complete"; every other state
        // passes through unchanged.
        val analyticsState = if (hpbsState == "boarding_pass") "checkin_complete" else hpbsState
        firebaseAnalyticsHelper.sendNewHpbsAnalyticsEvent(
            HpbsAnalyticsModel(
                "share_interaction",
                "holiday_countdown_share",
                "click",
                "share_holiday_button",
                brand = booking?.holidayType?.bradNameForAnalytics.toString(),
                location = "hpbs_homepage",
                bookedStatus = AnalyticsUtils.getHomePageBookedStatus(),
                myJet2Status = AnalyticsUtils.myJet2Status,
                bookingReference = booking?.bookingReference.toString(),
                hpbsState = analyticsState,
                isTradeBooking = AnalyticsUtils.isTradeBooking().toInt(),
                hpbsType = getHpbsAnalyticsType()
            ),
            HpbsImpressionModel(),
            true
        )
        val intent = Intent(activity, ShareHolidayHPBSActivity::class.java)
        intent.putExtra("days", days)
        intent.putExtra("hours", hours)
        intent.putExtra("min", min)
        intent.putExtra("sec", sec)
        // leadTime is lateinit, so it must be assigned before a share click or this line throws.
        intent.putExtra("leadTime", leadTime)
        startActivity(intent)
    }

    // Shows the offer's terms document when the experience has a terms link
    private fun offerTermsClick(experience: ItemExperience?, item: HPBSItem) {
        // Without a terms link nothing happens: no analytics and no viewer.
        if (!experience?.termsUrl.isNullOrEmpty()) {
            val termsUrl = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, experience?.termsUrl ?: "")
            sendHpbsClickAnalytics(
                item,
                "view_t&cs",
                "t&cs_modal",
                rebookClickModel = viewModel.rebookClickModel
            )
            val intent = Intent(requireContext(), DocumentViewerActivity::class.java)
            intent.putExtra("pdfUrl", termsUrl)
            intent.putExtra("title", getString(R.string.terms))
            intent.putExtra("color", R.color.jet2_blue)
            intent.putExtra("should_hide_download_cta", true)
            requireContext().startActivity(intent)
        }
    }

    // Records the number of blog cards and sends the pending impression once
    private fun onBlogCallComplete(isSuccess: Boolean, map: Map<*, *>?) {
        val blogAnalyticsData = viewModel.inspirationalBlogAnalyticsData.value
        // A failed call, a null map or an empty map all record zero cards.
        if (isSuccess && !map.isNullOrEmpty()) {
            blogAnalyticsData?.cardsCount = map.size
        } else {
            blogAnalyticsData?.cardsCount = 0
        }
        // The flag is set even when impressionModel is null, so at most one impression goes out
        // per fragment instance and a model assigned later is never sent.
        if (!impressionSent) {
            impressionModel?.let {
                sendHpbsClickAnalytics(HPBSItem(), impressionModel = it)
            }
            impressionSent = true
        }
    }

    private fun onCopyClick(experience: ItemExperience?, item: HPBSItem) {
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A missing offer code copies empty text under an empty label.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", experience?.offerCode ?: ""))
        sendHpbsClickAnalytics(
            item,
            "copy",
            "hpbs_homepage",
            rebookClickModel = viewModel.rebookClickModel
        )
    }

    private fun onEssentialsViewAllClick() {
        // Flight bookings go to Your Trip; the early return stops the Your Holiday event from also
        // being posted.
        if (booking?.holidayType == HolidayType.Flight) {
            EventBus.getDefault().post(SharedEvents.OpenYourTrip(2))
            return
        }
        EventBus.getDefault().post(SharedEvents.OpenYourHoliday(3))
    }

    private fun onLiveStatusClick(model: LiveFlightUpdateDataModel) {
        // Order matters: liveFlightUpdate is lateinit and is read on the next line, so reading it
        // before it is assigned throws.
        updateLiveFlightData(model)
        handleLiveFlightUpdateClick(getLiveStatusValue(liveFlightUpdate))
    }

    private fun onLiveUpdatesLinkClick(model: LiveFlightUpdateDataModel) {
        // Same order as the live status click: update first, then read liveFlightUpdate.
        updateLiveFlightData(model)
        handleLiveFlightUpdateClick(getLiveUpdatesLinkValue(liveFlightUpdate))
    }

}
