package com.callarix.ui_homescreen.ui.fragment

import android.content.Intent
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.activity.GuideToPerfectHolidayActivity
import com.callarix.ui_homescreen.utils.isDownloadFailed
import com.callarix.ui_homescreen.utils.isDownloadFailedStorage
import com.callarix.ui_homescreen.utils.isDownloadStarted
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import unnamed.EventBusPoster
import unnamed.FragmentCallback
import unnamed.LabelFormatter
import unnamed.LanguagePackCheckCallback
import unnamed.StringConcat
import unnamed.TranslateDownloadCallback

@AndroidEntryPoint
class HPBSFragment : BaseBottomSheetFragment(R.layout.hp_bs_fragment) {

    @JvmField
    var booking: SingleAppBooking? = null

    @JvmField
    var translatorHelper: TranslatorHelper? = null

    // Routes a tapped HPBS tile by its action and, for native and web actions, by its tag.
    private fun handleItemClick(item: HPBSItem) {
        // A null booking counts as non-flight, so the holiday base URL is used. This base is
        // prefixed to relative redirect URLs in the branches below.
        val baseUrl = if (booking?.holidayType == HolidayType.Flight) {
            CommonConstants.FLIGHT_BASE_URL
        } else {
            CommonConstants.HOLIDAY_BASE_URL
        }
        // The action is trimmed before matching. An unknown action does nothing and is not
        // tracked.
        when (item.action.trim()) {
            "external" -> {
                // A tile with an empty redirect URL is neither tracked nor opened.
                if (item.redirectUrl.isNotEmpty()) {
                    trackTileClick(item)
                    Utils.openInExternalBrowser(context, item.redirectUrl)
                }
            }
            "native" -> handleNativeItemClick(item, baseUrl)
            "web_modal" -> {
                if (item.redirectUrl.isNotEmpty()) {
                    trackTileClick(item)
                    val bus = EventBus.getDefault()
                    // The base URL is always prefixed here, even if the redirect URL is already
                    // absolute.
                    val url = StringConcat.concat(baseUrl, item.redirectUrl)
                    val isFlight = booking?.holidayType == HolidayType.Flight
                    bus.post(SharedEvents.OpenWebViewModal(url, "", isFlight = isFlight))
                }
            }
            "web_view_inapp" -> {
                if (item.redirectUrl.isNotEmpty()) {
                    trackTileClick(item)
                    // The base is prefixed only when the redirect URL does not already contain it.
                    // For example, "/guide" becomes base + "/guide", while a URL that already
                    // holds the base is passed through unchanged.
                    Utils.openInAppTab(
                        requireContext(),
                        if (item.redirectUrl.contains(baseUrl)) item.redirectUrl
                        else StringConcat.concat(baseUrl, item.redirectUrl)
                    )
                }
            }
            "web" -> handleWebItemClick(item, baseUrl)
        }
    }

    /**
     * Tags are trimmed before matching. An unknown tag does nothing and is not tracked.
     */
    private fun handleNativeItemClick(item: HPBSItem, baseUrl: String) {
        when (item.tag.trim()) {
            "hotel_details", "villa_details" -> {
                trackTileClick(item)
                EventBus.getDefault().post(SharedEvents.OpenYourHoliday(0))
            }
            "get_in_touch" -> {
                trackTileClick(item)
                // Flight bookings get the overseas contact entry. Everything else, including a
                // null booking, gets the in-resort helpline, with the Beach brand as fallback.
                if (booking?.holidayType != HolidayType.Flight) {
                    EventBus.getDefault().post(
                        SharedEvents.OpenContactNavigation(
                            "In resort 24/7 customer helpline",
                            booking?.holidayType?.brandName ?: HolidayType.Beach.brandName,
                            true
                        )
                    )
                } else {
                    EventBus.getDefault().post(
                        SharedEvents.OpenContactNavigation(
                            "Contacting from overseas",
                            booking?.holidayType?.brandName ?: HolidayType.Flight.brandName,
                            true
                        )
                    )
                }
            }
            "transfers_card" -> {
                trackTileClick(item, clickText = "view_more_transfer_info", label = "null")
                EventBus.getDefault().post(SharedEvents.OpenYourHoliday(2))
            }
            "translator" -> {
                trackTileClick(item)
                // Without an earlier download failure, the code only checks whether the language
                // pack exists. After a failure, it starts a fresh download. In both paths a
                // missing language code returns silently, but the click has already been tracked.
                if (!isDownloadFailed && !isDownloadFailedStorage) {
                    val languageCode = viewModel.destinationLanguageCode.value ?: return
                    translatorHelper?.isLanguagePackDownloaded(
                        languageCode,
                        LanguagePackCheckCallback(this, languageCode)
                    )
                } else {
                    val languageCode = viewModel.destinationLanguageCode.value ?: return
                    // The started flag is set before the download call is made.
                    isDownloadStarted = true
                    translatorHelper?.let { helper ->
                        helper.downloadTranslate(
                            languageCode,
                            requireContext(),
                            TranslateDownloadCallback(0),
                            FragmentCallback(this, 3),
                            viewModel.currentBooking?.bookingReference
                        )
                    }
                }
            }
            "trip_checklist", "holiday_checklist" -> {
                trackTileClick(item)
                // Trade bookings open the guide screen keyed by the tile tag. All other bookings
                // open the interactive checklist.
                if (booking?.isTradeBooking == true) {
                    startActivity(
                        Intent(activity, GuideToPerfectHolidayActivity::class.java)
                            .putExtra("hpbs_item_tag", item.tag)
                    )
                } else {
                    EventBus.getDefault().post(SharedEvents.OpenInteractiveChecklist())
                }
            }
            "holiday_search" -> {
                trackTileClick(item, label = "null")
                // A flight booking always searches under the Beach brand. Otherwise the brand is
                // derived from the booking's holiday type and may be null.
                if (booking?.holidayType == HolidayType.Flight) {
                    EventBus.getDefault().post(SharedEvents.OpenSearchFromHome(HolidayType.Beach.brandName))
                } else {
                    val brandName = booking?.holidayBookingData?.holidayType
                        ?.let { getHolidayType(it) }
                        ?.brandName
                    EventBus.getDefault().post(SharedEvents.OpenSearchFromHome(brandName))
                }
            }
            "journey_itinerary", "welcome_info", "trip_guide", "holiday_guide" -> {
                trackTileClick(item)
                startActivity(
                    Intent(activity, GuideToPerfectHolidayActivity::class.java)
                        .putExtra("hpbs_item_tag", item.tag)
                )
            }
            "essentials_flight" -> {
                trackTileClick(item)
                EventBus.getDefault().post(SharedEvents.OpenYourTrip(2))
            }
            "useful_documents" -> {
                trackTileClick(item)
                EventBus.getDefault().post(
                    SharedEvents.UsefulDocumentClick(viewModel.boardingPassCount.value, booking?.holidayType)
                )
            }
            "trip_amendments", "holiday_amendments" -> {
                trackTileClick(item)
                EventBus.getDefault().post(SharedEvents.OpenAmendmentsFragment("hpbs_homepage"))
            }
            "travel_help_hub" -> {
                trackTileClick(item)
                if (booking?.holidayType == HolidayType.Flight) {
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebView("https://app.airline.example/flights/safe-travel#flights", true)
                    )
                } else {
                    val url = StringConcat.concat(baseUrl, item.redirectUrl)
                    if (!url.isNullOrBlank()) {
                        EventBus.getDefault().post(SharedEvents.OpenTravelSafetyUrl(url, "_HPBS_Homepage"))
                    }
                }
            }
            "rebook_holiday" -> {
                trackTileClick(item, label = "null")
                val hotelPath = booking?.holidayBookingData?.hotelPath
                // This branch always uses the holiday base URL, never the flight one. Nothing
                // happens when the hotel path is null or empty.
                if (!hotelPath.isNullOrEmpty()) {
                    val url = StringConcat.concat(
                        CommonConstants.HOLIDAY_BASE_URL,
                        booking?.holidayBookingData?.hotelPath
                    )
                    // A null brand name is passed as the text "null", because Kotlin's toString on
                    // a null receiver returns that.
                    openWebPage(url, booking?.holidayType?.brandName.toString(), false)
                }
            }
            "dial_pad" -> {
                trackTileClick(item, clickText = "contact_travel_agent", label = "null")
                // The tile title is used as the phone number only for trade bookings in
                // WelcomeHome or PostWelcomeHome. In every other case the number is empty and no
                // call is made.
                val phoneNumber = if (booking?.isTradeBooking == true &&
                    (booking?.bookingState == BookingState.WelcomeHome ||
                        booking?.bookingState == BookingState.PostWelcomeHome)
                ) {
                    item.title
                } else {
                    ""
                }
                if (phoneNumber.isNotEmpty()) {
                    Utils.makeCall(requireContext(), phoneNumber)
                }
            }
            "car_hire", "transfers" -> {
                trackTileClick(item)
                EventBus.getDefault().post(SharedEvents.OpenYourHoliday(2))
            }
            "mmb" -> {
                trackTileClick(item, label = "null")
                EventBus.getDefault().post(SharedEvents.OpenMMB(false, isFromNotification = false))
            }
            "meet_your_customer_helper" -> {
                trackTileClick(
                    item,
                    clickText = customerHelperClickText(),
                    pageUrl = "meet_your_customer_helper_page",
                    label = "null"
                )
                EventBus.getDefault().post(
                    SharedEvents.OpenCustomerHelperVisits("hpbs_homepage", booking?.bookingReference)
                )
            }
            "in_resort_support" -> {
                trackTileClick(item, pageUrl = "in_resort_support_page")
                EventBus.getDefault().post(SharedEvents.OpenInResortSupport())
            }
            "flight_information" -> {
                trackTileClick(item)
                if (booking?.holidayType == HolidayType.Flight) {
                    EventBus.getDefault().post(SharedEvents.OpenYourTrip(0))
                } else {
                    EventBus.getDefault().post(SharedEvents.OpenYourHoliday(1))
                }
            }
            "passengers" -> {
                trackTileClick(item)
                if (booking?.holidayType == HolidayType.Flight) {
                    EventBus.getDefault().post(SharedEvents.OpenYourTrip(1))
                } else {
                    EventBus.getDefault().post(SharedEvents.OpenHolidaysPassengerFragment)
                }
            }
            "allow_notification" -> {
                trackTileClick(item, clickText = "allow_notifications", label = "null")
                askForPushNotificationPermission(false)
            }
            "essentials" -> {
                trackTileClick(item)
                EventBus.getDefault().post(SharedEvents.OpenYourHoliday(3))
            }
            "leave_feedback" -> {
                trackTileClick(item)
                EventBus.getDefault().post(SharedEvents.OpenFeedbackFragment())
            }
            "payments" -> {
                trackTileClick(item)
                EventBus.getDefault().post(SharedEvents.OpenPayment)
            }
            "flight_search" -> {
                trackTileClick(item, label = "null")
                EventBus.getDefault().post(SharedEvents.OpenFlightSearchFromHome)
            }
            "boarding_passes" -> {
                // A count whose text is "0" or blank means there are no passes. Any other count
                // opens the passes page and is tracked with a label built from the count.
                if (viewModel.boardingPassCount.value.toString() != "0" &&
                    viewModel.boardingPassCount.value.toString().isNotBlank()
                ) {
                    trackTileClick(
                        item,
                        clickText = LabelFormatter.format(viewModel.boardingPassCount.value, "boarding_passes_")
                    )
                    EventBus.getDefault().post(SharedEvents.OpenViewBoardingPassPage(booking?.bookingReference))
                } else {
                    trackTileClick(item, clickText = "boarding_passes")
                    // Trade bookings are checked before flight, so a trade flight booking uses the
                    // trade URL.
                    if (booking?.isTradeBooking == true) {
                        EventBus.getDefault().post(
                            SharedEvents.OpenMMBAutoLogin(
                                BoardingPassConstants.MMB_TRADE_HOME_URL,
                                booking?.bookingReference
                            )
                        )
                    } else if (booking?.holidayType == HolidayType.Flight) {
                        EventBus.getDefault().post(
                            SharedEvents.OpenMMBAutoLogin(
                                BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL,
                                booking?.bookingReference,
                                isFlight = true
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            SharedEvents.OpenMMBAutoLogin(
                                BoardingPassConstants.MMB_DIRECT_HOME_URL,
                                booking?.bookingReference
                            )
                        )
                    }
                }
                // The redirect source is written whichever branch ran above.
                SharedPrefUtils.putPref("boarding_passes_page_redirect", "hpbs_homepage")
            }
            "resort_flight_check_in" -> {
                trackTileClick(item)
                // The page reference is stored before the event is posted.
                SharedPrefUtils.putPref("page_ref_key", "hpbs_rfci_tile")
                EventBus.getDefault().post(SharedEvents.OpenRFCI)
            }
            "flight_out" -> {
                // Tracking uses a copy with overridden title and subtitle. The item itself is left
                // unchanged.
                trackTileClick(item.copy(title = "view_more_flight_info", subTitle = "null"))
                if (booking?.holidayType == HolidayType.Flight) {
                    EventBus.getDefault().post(SharedEvents.OpenYourTrip(0))
                } else {
                    EventBus.getDefault().post(SharedEvents.OpenYourHoliday(1))
                }
            }
        }
    }

    private fun handleWebItemClick(item: HPBSItem, baseUrl: String) {
        // Unlike the native handler, the tag is not trimmed here, so surrounding spaces make a
        // tile fall into the else branch.
        when (item.tag) {
            "destination_guide", "resort_guide" -> {
                // Both branches give the same result: trailing spaces are removed, then the
                // remaining spaces become underscores. For example, "Costa Blanca " becomes
                // "Costa_Blanca".
                val label = (if (item.subTitle.endsWith(" ")) {
                    item.subTitle.trimEnd().toString()
                } else {
                    item.subTitle.trimEnd().toString()
                }).replace(" ", "_")
                trackTileClick(
                    item,
                    pageUrl = StringConcat.concat(CommonConstants.HOLIDAY_BASE_URL, viewModel.hotelLocationURL),
                    label = label
                )
                // This opens the view model's hotel location URL, not the tile's redirect URL.
                EventBus.getDefault().post(SharedEvents.OpenWebViewFrmHPBSTiles(viewModel.hotelLocationURL, false))
            }
            "online_check_in_closed_flights", "check_in_flights", "online_check_in_closed",
            "check_in", "partial_check_in" -> {
                trackTileClick(item)
                // Every check-in variant goes through MMB auto-login with the booking reference.
                // The flight flag follows the booking type.
                val url = StringConcat.concat(baseUrl, item.redirectUrl)
                val bookingReference = booking?.bookingReference
                val isFlight = booking?.holidayType == HolidayType.Flight
                EventBus.getDefault().post(
                    SharedEvents.OpenMMBAutoLogin(url, bookingReference, isFlight = isFlight)
                )
            }
            else -> {
                trackTileClick(item)
                val url = StringConcat.concat(baseUrl, item.redirectUrl)
                val isFlight = booking?.holidayType == HolidayType.Flight
                openWebPage(url, booking?.holidayType?.brandName.toString(), isFlight)
                // The extra event is skipped only when this fragment's tag is "faq_tag".
                if (this.tag != "faq_tag") {
                    EventBusPoster.postEvent(3, EventBus.getDefault())
                }
            }
        }
    }
}
