/*
 * Routes the main screen's navigation requests. Each public open or navigate method fills a Bundle
 * with the keys its destination reads and passes it to navigateTo, which builds NavOptions (an
 * optional pop back to the start destination, plus fade or slide animations) and calls the
 * NavController. Many flows also call selectBottomTab, which stores the chosen tab index in
 * MainActivity's shared selectedTabIndex, checks the menu item and re-applies the bottom bar
 * theme. Booking state lives in BookingProvider's shared current booking, so several methods set
 * it before navigating and the destination then reads it back. Manage-booking flows meet in
 * openWebViewAutoLogin, which reuses a login web view that is already showing, and a few methods
 * start activities, dialogs, custom tabs or a share chooser directly instead of using the nav
 * graph.
 */
package com.callarix.holidays.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.R
import com.callarix.holidays.databinding.ActivityMainBinding
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.binding_adapter.MainBindingAdapter
import com.callarix.holidays.ui.fragment.SearchCityBreakWebViewFragment
import com.callarix.holidays.ui.fragment.SearchFlightWebViewFragment
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import com.callarix.holidays.ui.fragment.SearchIEWebViewFragment
import com.callarix.holidays.ui.fragment.SearchVibeWebViewFragment
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebViewActivity
import com.callarix.holidays.utils.Constants
import com.callarix.holidays.viewmodel.MainViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.utils.BoardingPassConstants
import com.callarix.ui_homescreen.ui.fragment.ImageDisplayModal
import com.callarix.ui_smart_search.model.ShareHolidayEventData
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import com.callarix.ui_webviewkit.ui.fragment.Jet2WebViewFragment
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.greenrobot.eventbus.EventBus
import unnamed.BundleFactory
import unnamed.DelayedOffersTask
import unnamed.UrlJoiner

/**
 * Holds only the references it is built with and keeps no state of its own, so each call reads
 * BookingProvider, SharedPrefUtils and the view model afresh. navigationStartDestination is the
 * target that every popping navigation returns to. supportFragmentManager is used both to find the
 * nav host's child fragment and to remove cached search web views.
 */
class MainActivityController(
    val navController: NavController,
    val navigationStartDestination: Int,
    val navView: BottomNavigationView,
    val mainViewModel: MainViewModel,
    val supportFragmentManager: FragmentManager,
) {

    /**
     * Opens the manage-booking login web view at the trade or the direct login path, chosen by
     * isTrade, and asks the destination to select the bookings tab.
     */
    fun openMmbLogin(isTrade: Boolean) {
        val bundle = Bundle()
        if (isTrade) {
            bundle.putString("open_url", "${CommonConstants.HOLIDAY_BASE_URL}/mmb/trade/login")
        } else {
            bundle.putString("open_url", "${CommonConstants.HOLIDAY_BASE_URL}/mmb/direct/login")
        }
        bundle.putString("webview_title", "webview_title")
        bundle.putBoolean("select_bookings_tab", true)
        // hasPopStack clears the back stack down to the start destination but keeps it, because
        // popStackInclusive defaults to false in navigateTo.
        navigateTo(
            navigationResId = R.id.navigation_mmb_login,
            bundle = bundle,
            hasPopStack = true,
            isShowTransition = true
        )
    }

    /**
     * Passes the booking's reference and holiday type to the auto-login flow. A null booking gives
     * a null reference and a null type, and openWebViewAutoLogin then leaves the theme unchanged.
     */
    fun openManageBookingLogin(booking: SingleAppBooking?) {
        openWebViewAutoLogin(
            redirectUrl = UrlJoiner.join(
                CommonConstants.HOLIDAY_BASE_URL, "/client/scapi/ManageBookingAppLogin/login"
            ),
            bookingReference = booking?.bookingReference,
            holidayType = booking?.holidayType,
            isFlightMMB = false,
            hasPopStack = true,
            isFromNativePayment = false,
            surname = null,
            dobORdot = null,
        )
    }
    /**
     * Calls one of the view model's two boarding pass loaders: with fromMMB the loader keyed by
     * booking reference and navId, otherwise the general one. The defaults are only used when
     * fromMMB is false.
     */
    fun openBoardingPass(bookingId: String = "", fromMMB: Boolean = false, navId: String = "") {
        if (fromMMB) {
            mainViewModel.getBoardingPassDataByBookingRef(bookingId, navId)
        } else {
            mainViewModel.getBoardingPassData()
        }
    }

    /**
     * Maps each known tab id to its position in MainActivity.selectedTabIndex: home 0, search 1,
     * flight search 2, bookings 3, offers 4, menu 5. For example, BOOKINGS_TAB_ID stores 3. An id
     * outside these six leaves the stored index as it was.
     */
    fun selectBottomTab(tabId: Int) {
        when (tabId) {
            Constants.HOME_TAB_ID -> {
                MainActivity.selectedTabIndex = 0
            }

            Constants.SEARCH_TAB_ID -> {
                MainActivity.selectedTabIndex = 1
            }

            Constants.SEARCH_FLIGHT_TAB_ID -> {
                MainActivity.selectedTabIndex = 2
            }

            Constants.BOOKINGS_TAB_ID -> {
                MainActivity.selectedTabIndex = 3
            }

            Constants.OFFERS_TAB_ID -> {
                MainActivity.selectedTabIndex = 4
            }

            Constants.MENU_TAB_ID -> {
                MainActivity.selectedTabIndex = 5
            }

        }
        // The menu item is checked after the index is stored, so both kinds of tab state agree
        // before the theme is re-applied.
        navView.menu.findItem(tabId).isChecked = true
        // Re-themes the bottom bar from the view model's current themeHolidayType value. A theme
        // changed later by handleTheme is only picked up on the next call to this method.
        MainBindingAdapter.setThemeBottomNavigation(navView, mainViewModel.themeHolidayType.value)
    }


    /**
     * Opens [redirectUrl] with auto login for the first flight booking, if there is one.
     */
    fun checkFlightBookingThenNavigate(redirectUrl: String, supportFragmentManager: FragmentManager) {
        // Walks the stored bookings in BookingProvider's order and acts on the first flight
        // booking only, because break stops the loop. If there is no flight booking, nothing
        // happens.
        for (booking in BookingProvider.allBooking) {
            if (booking.holidayType is HolidayType.Flight) {
                // isFlightMMB makes openWebViewAutoLogin start at the flight site's login page.
                // hasPopStack false keeps the current back stack.
                openWebViewAutoLogin(
                    redirectUrl = redirectUrl,
                    bookingReference = booking.bookingReference,
                    holidayType = HolidayType.Flight,
                    isFlightMMB = true,
                    hasPopStack = false
                )
                break
            }
        }
    }

    /**
     * Opens the holiday check-in with auto login for the first non-flight booking, if there is one.
     */
    fun checkHolidayBookingThenNavigate(supportFragmentManager: FragmentManager) {
        // Acts on the first booking whose holiday type is not Flight. That booking is made current
        // before navigating, so screens that read BookingProvider's current booking see the same
        // one.
        for (booking in BookingProvider.allBooking) {
            if (booking.holidayType != HolidayType.Flight) {
                BookingProvider.setCurrentBooking(booking)
                openWebViewAutoLogin(
                    redirectUrl = if (booking.isTradeBooking) UrlJoiner.join(
                        CommonConstants.HOLIDAY_BASE_URL, "/mmb/trade/check-in"
                    ) else {
                        UrlJoiner.join(
                            CommonConstants.HOLIDAY_BASE_URL, "/mmb/direct/check-in"
                        )
                    },
                    bookingReference = booking.bookingReference,
                    holidayType = null,
                    isFlightMMB = false,
                    hasPopStack = false
                )
                break
            }
        }
    }

    /**
     * Dismisses the search page's resume popup, queues removal of the fragment, and then clears
     * its static instance. commit() runs the removal later, while destroyInstance clears the
     * reference at once. Once the reference is cleared, the next getInstance no longer returns the
     * removed fragment.
     */
    fun destroyFlightWebViewInstance() {
        SearchFlightWebViewFragment.getInstance()?.apply {
            dismissResumePopup()
            supportFragmentManager.beginTransaction().remove(this).commit()
        }
        SearchFlightWebViewFragment.destroyInstance()
    }

    /**
     * Uses the same holiday type codes that openSearchFromCrossSell writes to CurrentHolidayType:
     * 1 is the holiday search, 2 city break, 4 the IE search and 5 vibe. Each case dismisses the
     * resume popup, removes the fragment and clears its static instance. Any other code, such as
     * 8, does nothing.
     */
    fun destroyHolidayWebViewInstance(currentHolidayType: Int) {
        when (currentHolidayType) {
            1 -> {
                SearchHolidayWebViewFragment.instance?.apply {
                    dismissResumePopup()
                    supportFragmentManager.beginTransaction().remove(this).commit()
                }
                SearchHolidayWebViewFragment.destroyInstance()
            }

            2 -> {
                SearchCityBreakWebViewFragment.instance?.apply {
                    dismissResumePopup()
                    supportFragmentManager.beginTransaction().remove(this).commit()
                }
                SearchCityBreakWebViewFragment.destroyInstance()
            }

            4 -> {
                SearchIEWebViewFragment.getInstance()?.apply {
                    dismissResumePopup()
                    supportFragmentManager.beginTransaction().remove(this).commit()
                }
                SearchIEWebViewFragment.destroyInstance()
            }

            5 -> {
                SearchVibeWebViewFragment.getInstance()?.apply {
                    dismissResumePopup()
                    supportFragmentManager.beginTransaction().remove(this).commit()
                }
                SearchVibeWebViewFragment.destroyInstance()
            }

        }
    }

    /**
     * Opens the your-holiday screen at the given tab position with an optional page reference.
     */
    fun openYourHoliday(position: Int, pageRef: String? = null, isFromHandyLink: Boolean? = null) {
        if (isFromHandyLink == true){
            // A handy-link call first makes the first stored booking current. It then checks the
            // view model's latest holiday booking, not the current booking, before navigating.
            BookingProvider.setCurrentBooking(BookingProvider.allBooking[0])
            if (BookingProvider.getLatestHolidayBooking() != null) {
                val bundle = Bundle()
                bundle.putInt("tab_position", position)
                bundle.putString("page_ref", pageRef)
                navigateTo(R.id.yourHolidayFragment, bundle)
            }
        }else{
            // Without the handy-link flag, navigation happens only when a current booking is
            // already set. Otherwise the call does nothing.
            if (BookingProvider.getCurrentBooking() != null) {
                val bundle = Bundle()
                bundle.putInt("tab_position", position)
                bundle.putString("page_ref", pageRef)
                navigateTo(R.id.yourHolidayFragment, bundle)
            }
        }
    }

    fun openYourTrip(position: Int) {
        val bundle = Bundle()
        bundle.putInt("tab_position", position)
        navigateTo(R.id.yourTripFragment, bundle)
    }

    /**
     * Uses the action defined from the home destination, passing the boarding pass count text and
     * the holiday type name. A null holiday type puts a null string.
     */
    fun handleUsefulDocumentClick(event: SharedEvents.UsefulDocumentClick) {
        val bundle = Bundle()
        bundle.putString(
            "boarding_pass_count", event.boardingPassCountString
        )
        bundle.putString("holiday_type", event.holidayType?.holidayName)
        navigateTo(R.id.action_navigation_home_to_useful_document_nav_graph, bundle)
    }

    /**
     * Selects the offers tab, makes sure a current booking exists, optionally logs an impression,
     * and then branches three ways. A logged-in user gets either the web offers activity or the
     * native offers screen, depending on the stored toggle. Any other user gets the in-app offer
     * screen.
     */
    fun openInAppOffer(context: Context, pageRef: String = "", firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null) {
        selectBottomTab(Constants.OFFERS_TAB_ID)
        // Only fills the current booking when none is set, and uses the first stored booking. An
        // existing current booking is kept.
        if (BookingProvider.allBooking
                .isNotEmpty() && BookingProvider.getCurrentBooking() == null
        ) {
            val singleAppBooking = BookingProvider.allBooking[0]
            BookingProvider.setCurrentBooking(singleAppBooking)
        }
        firebaseAnalyticsHelper?.let {
            // The user type label comes from the first stored booking. With no bookings the flag
            // is null, so the label is "direct_users". A first booking with isTradeBooking true
            // gives "trade_users".
            val isTradeBooking: Boolean? = if (BookingProvider.allBooking.isEmpty()) null else BookingProvider.allBooking.first().isTradeBooking
            val userType = if (isTradeBooking == true) "trade_users" else "direct_users"
            val journeyFlag = if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false))
                "myjet2_logged_in" else "myjet2_not_logged_in"
            // The account id defaults to the string "null", and the elvis below also turns a null
            // result into that string. position and pageRedirect are sent as the same literal.
            val userId = SharedPrefUtils.getPref("my_jet2_user_account_id", "null")

            it.sendInAppOfferImpressionAndClickEvent(
                action = "impression",
                label = userType,
                pageReferral = pageRef,
                myJet2State = journeyFlag,
                accountId = userId?:"null",
                position = "null",
                pageRedirect = "null",
            )
        }
        if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
            val offersToggle: String =  SharedPrefUtils.getPref("my_jet2_offers_toggle","") ?: ""
            // Utils.isWebNavigation reads the stored offers toggle and decides between the web
            // activity and the native fragment. Utils.getOffersUrl builds the URL from that same
            // toggle.
            if (Utils.isWebNavigation(offersToggle)) {
                val webViewUrl: String =  Utils.getOffersUrl(offersToggle)
                // Fade in and fade out animations are packed into the activity options used by
                // startActivity below.
                val options: Bundle? = ActivityOptionsCompat.makeCustomAnimation(
                    context,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                ).toBundle()
                val intent = Intent(context, MyJet2WebViewActivity::class.java)
                intent.putExtra(
                    "deeplink",
                    webViewUrl
                )
                intent.putExtra("page_referral", pageRef)
                context.startActivity(intent, options)
            } else {
                // The task is queued on the main looper to run 50 ms later. postDelayed never runs
                // it inline, so it runs after openNativeMyJet2Offers below has already started its
                // navigation.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(DelayedOffersTask(), 50)
                openNativeMyJet2Offers(pageRef)
            }
        } else {
            // A user who is not logged in and has no bookings is treated as a direct customer on
            // the in-app offer screen.
            if (BookingProvider.allBooking.isEmpty()) {
                val bundle = Bundle()
                bundle.putBoolean("in_app_offer_is_trade_booking", false)
                bundle.putString(
                    "page_referral",
                    pageRef
                )
                navigateTo(R.id.inAppOfferFragment, bundle)
            } else {
                // With bookings present, the view model picks the booking whose trade flag decides
                // the offer variant. This is a different choice from the first booking used for
                // the analytics label above.
                val isLatestBookingTradeBooking =
                    mainViewModel.getLatestBookingForInAppOffer().isTradeBooking
                val bundle = Bundle()
                bundle.putBoolean(
                    "in_app_offer_is_trade_booking", isLatestBookingTradeBooking
                )
                bundle.putString(
                    "page_referral",
                    pageRef
                )
                navigateTo(R.id.inAppOfferFragment, bundle)
            }
        }
    }

    /**
     * Opens the url in the modal web content activity
     *
     * @param url     Web Url
     * @param title   Title
     */
    fun openModalWebView(
        url: String,
        title: String,
        color: Int = HolidayType.Flight.brandColor,
        context: Context,
        isFlightBooking: Boolean = false,
        isBackButtonVisible: Boolean = false,
        myjet2: Boolean = false,
        bookingRef: String = ""
    ) {
        // A flight booking resolves the relative url against the flight base URL, and any other
        // call against the holiday base URL. Utils.formatUrl builds the final address that the
        // modal activity loads.
        val base: String =
            if (isFlightBooking) CommonConstants.FLIGHT_BASE_URL else CommonConstants.HOLIDAY_BASE_URL
        val formatUrl: String = Utils.formatUrl(base, url)
        WebContentModelActivity.openModalActivity(context, formatUrl, title, color, myjet2, isBackButtonVisible, bookingRef)
    }

    fun openChatFragment() {
        // The chat screen opens only for the view model's latest booking. With no booking the
        // reference is empty and nothing happens.
        val bookingReference = mainViewModel.getLatestBooking()?.bookingReference ?: ""
        if (bookingReference.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("bookingRef", bookingReference)
            navigateTo(
                R.id.chatFragment, bundle = bundle
            )
        }
    }

    /**
     * Navigate To Smart Search
     *
     * @param pageReferral       Page Referral
     * @param bookingReference   Booking ref
     */
    fun openHolidaySmartSearch(pageReferral: String?, bookingReference: String?, isFromHPBS: Boolean = true) {
        // Always opens the holiday search (type 1). The positional arguments to navigateTo mean no
        // pop, a non-inclusive flag and fade transitions.
        val bundle = Bundle()
        bundle.putInt("CurrentHolidayType", 1)
        bundle.putString("page_ref", pageReferral)
        bundle.putString("booking_ref", bookingReference)
        bundle.putBoolean("is_from_hpbs", isFromHPBS)
        navigateTo(R.id.navigation_search, bundle, false, false, true)
    }

    fun openPreviewImage(context: Context, holidayType: HolidayType, path: String) {
        // The ".pdf" check is case-sensitive, so a path ending in ".PDF" goes to the image modal
        // branch.
        if (path.endsWith(".pdf")) {
            val intent = Intent(context, DocumentViewerActivity::class.java)
            intent.putExtra("pdfUrl", "")
            intent.putExtra("title", "PDF view")
            intent.putExtra("color", holidayType.brandColor)
            // The local flags tell the viewer to open the file at path, not a remote URL.
            intent.putExtra("local", true)
            intent.putExtra("local_file", path)
            context.startActivity(intent)
        } else {
            // The image modal is shown with state loss allowed. The cast requires context to be an
            // AppCompatActivity.
            ImageDisplayModal.newInstance(path, holidayType.brandColor)
                .showAllowStateLoss(
                    (context as AppCompatActivity).supportFragmentManager,
                    "IMAGE_VIEW"
                )
        }
    }

    /**
     * Opens the no-boarding-pass screen with the holiday type name, booking reference and trade
     * flag. A null holiday type stores a null name.
     */
    fun openNoBoardingPassFragment(holidayType: HolidayType?, bookingReference: String?, isTrade: Boolean) {
        val bundle = Bundle()
        bundle.putString("CurrentHolidayType", holidayType?.holidayName)
        bundle.putString("booking_ref", bookingReference)
        bundle.putBoolean("Trade_booking", isTrade)
        navigateTo(R.id.noBoardingPassFragment, bundle)
    }

    /**
     * Opens the intermediate bookings screen with an empty bundle, no pop and the fade transition.
     */
    fun openSprinklrBookings(pageRef: String?) {
        val bundle = Bundle()
        navigateTo(
            navigationResId = R.id.sprinklrIntermediateFragment,
            bundle = bundle
        )
    }

    /**
     * Opens the in-resort support screen on top of the current stack with the fade transition.
     */
    fun openInResortSupportPage() {
        val bundle = Bundle()
        navigateTo(
            navigationResId = R.id.inResortSupportFragment,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    fun openBoardingPassNavFlow(bookingId: String, screenName: String) {
        val bundle = Bundle()
        bundle.putString("booking_ref", bookingId)
        // screenName is compared exactly, character for character, against both strings. A match
        // uses the action from the your-holiday screen with no pop. Anything else uses the action
        // from the empty fragment and pops back to the start destination.
        if (screenName == "FROM YOUR TRIP" || screenName == "FROM_YOUR_HOLIDAY ") {
            navigateTo(
                navigationResId = R.id.action_yourHolidayFragment_to_boarding_pass_nav_graph,
                bundle = bundle
            )
        } else {
            navigateTo(
                navigationResId = R.id.action_emptyFragment_to_boarding_pass_nav_graph,
                bundle = bundle,
                hasPopStack = true,
                isShowTransition = true
            )
        }
    }
    fun openHolidayDocuments(supportFragmentManager: FragmentManager) {
        val currentBooking = BookingProvider.getCurrentBooking()
        // A trade current booking gets the trade documents URL. A direct booking, or no current
        // booking at all, gets the holiday documents URL, and with no current booking the
        // reference is null.
        if (currentBooking != null && currentBooking.isTradeBooking) {
            openWebViewAutoLogin(
                redirectUrl = com.callarix.ui_homescreen.utils.Constants.MMB_TRADE_DOCUMENTS,
                bookingReference = BookingProvider.getCurrentBooking()?.bookingReference,
                hasPopStack = false
            )
        } else {
            openWebViewAutoLogin(
                redirectUrl = com.callarix.ui_homescreen.utils.Constants.MMB_HOLIDAY_DOCUMENTS,
                bookingReference = BookingProvider.getCurrentBooking()?.bookingReference,
                hasPopStack = false
            )
        }
    }

    fun openHolidaysPassengerFragment() {
        // Opens the passengers screen with no bundle, and only when a current booking is set.
        if (BookingProvider.getCurrentBooking() != null) {
            navigateTo(
                navigationResId = R.id.holidayPassengersFragment,
                bundle = null
            )
        }
    }

    /**
     * Unlike openInAppOffer, this replaces any current booking with the first stored one whenever
     * bookings exist.
     */
    fun seeAllOffersBottomNav() {
        if (BookingProvider.allBooking.isNotEmpty()) {
            val singleAppBooking = BookingProvider.allBooking[0]
            BookingProvider.setCurrentBooking(singleAppBooking)
        }
        // Goes through the hub-name overload with an empty hub name and no pop. popStackInclusive
        // defaults to true there but has no effect without a pop.
        navigateTo("", Constants.OFFERS_TAB_ID, hasPopStack = false)
    }

    /**
     * BundleFactory builds the bundle from the screen type key and the showBoardingPasses value.
     * The bookings destination reads that key to pick its view.
     */
    fun openAllBoardingPass() {
        val bundle = BundleFactory.create(
            "screen type", "showBoardingPasses"
        )
        navigateTo(
            navigationResId = R.id.navigation_bookings,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    /**
     * Same destination and options as openAllBoardingPass, but the caller supplies the screen type
     * value.
     */
    fun openAllHolidayDocuments(showUsefulDoc: String) {

        val bundle = Bundle()
        bundle.putString("screen type", showUsefulDoc)
        navigateTo(
            navigationResId = R.id.navigation_bookings,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )

    }


    /**
     * Opens the empty fragment with the booking reference, keeping the back stack and fading in.
     */
    fun openBoardingPassFlow(bookingId: String) {
        val bundle = Bundle()
        bundle.putString("booking_ref", bookingId)
        navigateTo(
            navigationResId = R.id.emptyFragment,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    /**
     * Same as openAllHolidayDocuments: the caller's value goes under the screen type key of the
     * bookings destination.
     */
    fun openAllUsefulDocuments(showUsefulDoc: String) {
        val bundle = Bundle()
        bundle.putString("screen type", showUsefulDoc)
        navigateTo(
            navigationResId = R.id.navigation_bookings,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )

    }


    /**
     * Opens the manage booking login web view with auto login, redirecting to [redirectUrl]
     *
     * @param redirectUrl       Web Url
     * @param bookingReference  Booking ref
     * @param isFlightMMB       True if MMB is for flight
     */
    fun openWebViewAutoLogin(
        redirectUrl: String,
        bookingReference: String?,
        holidayType: HolidayType? = null,
        isFlightMMB: Boolean = false,
        hasPopStack: Boolean = true,
        isFromNativePayment: Boolean = false,
        surname: String? = null,
        dobORdot: String? = null,
        isFromBookingConfirmation: Boolean = false,
        isBookingOfDiffEmail: Boolean = false,
        isFromDeepLink: Boolean = false,
        isBPFromLiveFlightUpdate: Boolean? = false,
        isCheckInFromLiveFlightUpdate: Boolean? = false
    ) {
        // The bookings tab is selected before any navigation, so it is highlighted whether the
        // existing web view is reused or a new one is opened.
        selectBottomTab(Constants.BOOKINGS_TAB_ID)
        // The theme changes only when a holiday type is given. Callers that pass null keep the
        // current theme.
        if(holidayType != null){
            mainViewModel.handleTheme(holidayType)
        }

        // Returns a fragment only when the current destination is already the manage-booking
        // login. Otherwise the result is null and a fresh navigation follows.
        val fragment  = findChildFragmentForDestination(supportFragmentManager, R.id.navigation_mmb_login)

        // A login web view that is already showing just loads redirectUrl. In that case the
        // booking reference, surname, dobORdot and the other flags are not passed on. Calls from
        // booking confirmation or a deeplink always navigate afresh so that their extras reach the
        // new screen.
        if (fragment is WebViewFragment && isFromBookingConfirmation.not() && isFromDeepLink.not()) {
            fragment.openURL(redirectUrl)
        } else {
            try {
                val bundle = Bundle()
                // Flight MMB starts at the flight site's login page. Every other call starts at
                // the direct holiday login, whatever the booking's trade flag.
                if (isFlightMMB) {
                    bundle.putString("open_url", "${CommonConstants.FLIGHT_BASE_URL}/en/login")
                } else {
                    bundle.putString("open_url", "${CommonConstants.HOLIDAY_BASE_URL}/mmb/direct/login")
                }
                // Stores isBookingOfDiffEmail under this key, and the login screen reads it from
                // there.
                bundle.putBoolean("IS_EMAIL_OF_SAME_MYJET2", isBookingOfDiffEmail)
                bundle.putString(
                    "redirect_url", redirectUrl
                )
                bundle.putBoolean("is_flight_mmb", isFlightMMB)
                bundle.putString("booking_ref", bookingReference)
                bundle.putString("surname", surname)
                bundle.putString("dobdot", dobORdot)
                bundle.putBoolean(
                    "isFromBookingConfirmation",
                    isFromBookingConfirmation
                )
                bundle.putString("webview_title", "webview_title")
                bundle.putBoolean("is from native payment", isFromNativePayment)
                bundle.putBoolean("select_bookings_tab", true)
                // At most one live flight update flag is written. If both are true, only the
                // boarding pass flag is set, because it is checked first.
                if (isBPFromLiveFlightUpdate == true) {
                    bundle.putBoolean("is_bp_from_live_flight_update", true)
                } else if (isCheckInFromLiveFlightUpdate == true) {
                    bundle.putBoolean("is_check_in_from_live_flight_update", true)
                }

                navigateTo(
                    navigationResId = R.id.navigation_mmb_login,
                    bundle = bundle,
                    hasPopStack = hasPopStack,
                    popStackInclusive = false,
                    isShowTransition = true
                )
            } catch (ex: Exception) {
                // A failure while building the bundle is logged, and the login screen then opens
                // with navigateTo's default empty bundle and the same pop setting.
                Jet2Log.Log.e(MainActivity.TAG, ex.message.toString())
                navigateTo(
                    navigationResId = R.id.navigation_mmb_login,
                    hasPopStack = hasPopStack,
                    popStackInclusive = false,
                    isShowTransition = true
                )
            }
        }
    }




    /**
     * Opens the url in a Chrome custom tab
     */
    fun openCustomTab(url: String, activity: Activity) {
        // Builds a custom tab intent with default settings and launches url in it from the given
        // activity.
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(activity, Uri.parse(url))
    }


    /**
     * Navigate To Contact Us
     *
     */
    fun openContactFragment(currentHubName: String, pageReferral: String, fromHPBS:Boolean = false) {
        // Opens contact us themed by currentHubName, with the HPBS flag and page referral, using
        // navigateTo's defaults: no pop and the fade transition.
        val bundle = Bundle()
        bundle.putString("contactus_theme", currentHubName)
        bundle.putBoolean("fromHPBS", fromHPBS)
        bundle.putString("page_referral", pageReferral)
        navigateTo(
            navigationResId = R.id.contactUsSingleAppFragment,
            bundle = bundle
        )
    }

    //region: Holiday HPBS


    /**
     * Navigate To Holiday HPBS Fragment
     */
    fun openHolidayHomeFragment(tradeBooking: Boolean = false, showBookingTab:Boolean = false) {
        // The hub name comes from the current booking's brand. With no current booking the value
        // is null.
        val bundle = Bundle()
        bundle.putString(
            "hubName", BookingProvider.getCurrentBooking()?.holidayType?.brandName
        )
        bundle.putBoolean("trade_booking", tradeBooking)
        // A direct booking pops to the start destination but keeps it. A trade booking does not
        // pop at all, so its inclusive flag is ignored.
        navigateTo(
            navigationResId = R.id.navigation_home,
            bundle = bundle,
            hasPopStack = tradeBooking.not(),
            popStackInclusive = tradeBooking,
            isShowTransition = true
        )
        // Chooses the highlighted tab: for example, tradeBooking false with showBookingTab true
        // selects bookings. Every trade booking selects home, whatever showBookingTab is.
        if (tradeBooking.not()) {
            if(showBookingTab){
                selectBottomTab(Constants.BOOKINGS_TAB_ID)
            }else{
                selectBottomTab(Constants.HOME_TAB_ID)
            }
        } else {
            selectBottomTab(Constants.HOME_TAB_ID)
        }
    }

    /**
     * Navigate To Holiday HPBS Fragment
     */
    fun navigateToHolidayHPBS(openSurvey:Boolean = false, triggerBookingSummary:Boolean = false, pageRef:String = "") {
        val bundle = Bundle()
        bundle.putString("hubName", BookingProvider.getCurrentBooking()?.holidayType?.brandName)
        bundle.putBoolean("OPEN_SURVEY",openSurvey)
        bundle.putBoolean("triggerBookingSummary",triggerBookingSummary)
        bundle.putString("page_ref",pageRef)
        // Pops back to the start destination, keeps it, then opens home with the survey, booking
        // summary and page reference extras.
        navigateTo(
            navigationResId = R.id.navigation_home,
            bundle = bundle,
            hasPopStack = true,
            popStackInclusive = false,
            isShowTransition = true
        )
        // The bookings tab is selected unless the stored preference says all bookings are trade
        // bookings, in which case the current tab stays as it is.
        if(!SharedPrefUtils.getPref("is_all_trade_booking", false)){
            selectBottomTab(Constants.BOOKINGS_TAB_ID)
        }
    }

    //endregion

    fun openSecurityDetails(pageReferral: String, isFromDeeplink: Boolean = false) {
        val bundle = Bundle()
        bundle.putString("page_ref", pageReferral)
        bundle.putBoolean("isFromDeeplink", isFromDeeplink)
        // isFromMyJet2Hub switches the animations to the slide set. isShowTransition false here
        // only skips the fade set, which would be overridden anyway.
        navigateTo(
            navigationResId = R.id.myJet2SecurityDetailsFragment,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = false,
            isFromMyJet2Hub = true
        )
    }

    /**
     * Opens the payment screen with no bundle on top of the current stack.
     */
    fun openPaymentFragment() {
        navigateTo(
            navigationResId = R.id.paymentFragment,
            bundle = null,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    fun openYourBooking(firebaseAnalyticsHelper: FirebaseAnalyticsHelper) {
        // The stored flag decides the path. If a booking was ever removed, the booking summary
        // opens; otherwise brand navigation opens for managing bookings.
        val isAnyBookingDeleteBefore =
            SharedPrefUtils.getPref("is_booking_ever_removed", false)
        if (isAnyBookingDeleteBefore) {
            openBookingSummary()
        } else {
            openBrandNavigation("manage_booking", firebaseAnalyticsHelper)
        }
        // Brand navigation with "manage_booking" already selects the bookings tab. This line
        // ensures the summary path selects it as well.
        selectBottomTab(Constants.BOOKINGS_TAB_ID)
    }

    /**
     * Method to set Google GA4 Parameters
     * @param firebaseAnalyticsHelper
     * @param context
     */
    fun setGoogleGA4Params(
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        context: Context
    ) {
        // Reads the stored consent status of four group ids from the consent SDK, then maps them
        // to the analytics helper's consent setters.
        val instance = OTPublishersHeadlessSDK(context)
        val status_C0002_accepted = instance.getConsentStatusForGroupId("C0002")
        val status_C0003_accepted = instance.getConsentStatusForGroupId("C0003")
        val status_C0004_accepted = instance.getConsentStatusForGroupId("C0004")
        val status_C0007_accepted = instance.getConsentStatusForGroupId("C0007")

        // All four equal to 1 means accept all, and all four equal to 0 means reject all. Any
        // other combination falls to the per-group checks below.
        if (status_C0002_accepted == 1 && status_C0003_accepted == 1 && status_C0004_accepted == 1 && status_C0007_accepted == 1) {
            firebaseAnalyticsHelper.setConsentAcceptAll()
        } else if (status_C0002_accepted == 0 && status_C0003_accepted == 0 && status_C0004_accepted == 0 && status_C0007_accepted == 0) {
            firebaseAnalyticsHelper.setConsentRejectAll()
        } else {
            // In the mixed case only C0002, C0007 and C0004 are consulted, and each one equal to 1
            // calls its own setter. For example, C0002=1 with the rest 0 only calls the
            // performance setter.
            if (status_C0002_accepted == 1) {
                firebaseAnalyticsHelper.setConsentPerformanceAccepted()
            }

            if (status_C0007_accepted == 1) {
                firebaseAnalyticsHelper.setConsentPersonalisationAccepted()
            }

            if (status_C0004_accepted == 1) {
                firebaseAnalyticsHelper.setConsentTargetingAccepted()
            }
        }
    }

    /**
     * Opens the booking request access screen for the given reference, keeping the back stack and
     * fading in.
     */
    fun openMyJet2BookingRequestAccessFragment(bookingReference: String) {
        val bundle = Bundle()
        bundle.putString("booking_ref", bookingReference)
        navigateTo(
            navigationResId = R.id.myJet2BookingsRequestAccessFragment,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    /**
     * Opens friends and family with the slide animations used for the account hub screens.
     */
    fun openFriendsAndFamily(pageReferral: String) {
        val bundle = Bundle()
        bundle.putString("page_ref", pageReferral)
        navigateTo(
            navigationResId = R.id.myJet2FriendsAndFamilyFragment,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = false,
            isFromMyJet2Hub = true
        )
    }

    /**
     * Opens group quotes with the slide animations and passes whether the user came from the inbox
     * journey.
     */
    fun openGroupQuotes(pageReferral: String, isFromInboxJourney: Boolean = false) {
        val bundle = Bundle()
        bundle.putString("page_ref", pageReferral)
        bundle.putBoolean("is_from_inbox_journey", isFromInboxJourney)
        navigateTo(
            navigationResId = R.id.myJet2GroupQuotes,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = false,
            isFromMyJet2Hub = true
        )
    }

    /**
     * Navigate To Flight HPBS Fragment
     */
    fun navigateToFlightHPBS(
        showBookingTab: Boolean = false,
        checkingDataUpdate: Boolean = false,
        openSurvey: Boolean = false,
        triggerBookingSummary: Boolean = false,
        pageReferral: String = ""
    ) {
        // Unlike the holiday variant, this puts no hub name and does not pop the back stack. The
        // flags go to the home destination for it to act on.
        val bundle = Bundle()
        bundle.putBoolean("UpdateApiParamForCheckInUpdate", checkingDataUpdate)
        bundle.putBoolean("OPEN_SURVEY", openSurvey)
        bundle.putBoolean("triggerBookingSummary", triggerBookingSummary)
        bundle.putString("page_ref", pageReferral)
        navigateTo(
            navigationResId = R.id.navigation_home,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
        // Highlights bookings when showBookingTab is set and home otherwise.
        if (showBookingTab) {
            selectBottomTab(Constants.BOOKINGS_TAB_ID)
        } else {
            selectBottomTab(Constants.HOME_TAB_ID)
        }
    }

    /**
     * Pops back to the start destination, keeps it, opens home with an empty bundle and highlights
     * the bookings tab.
     */
    fun openFlightHPBS() {
        val bundle = Bundle()
        navigateTo(
            navigationResId = R.id.navigation_home,
            bundle = bundle,
            hasPopStack = true,
            popStackInclusive = false,
            isShowTransition = true
        )
        selectBottomTab(Constants.BOOKINGS_TAB_ID)
    }



    fun openAmendmentsFragment(pageRef: String?) {
        val bundle = BundleFactory.create(
            "page_ref", pageRef
        )
        // The bundle is built first but used only when a current booking is set. Otherwise the
        // call does nothing.
        if (BookingProvider.getCurrentBooking() != null) {
            navigateTo(
                navigationResId = R.id.amendmentsFragment,
                bundle = bundle,
                hasPopStack = false,
                popStackInclusive = false,
                isShowTransition = true
            )
        }
    }


    /**
     * Opens the accessibility preference screen with the slide animations.
     */
    fun openAccessibilityPreference(pageReferral: String) {
        val bundle = Bundle()
        bundle.putString("page_ref", pageReferral)
        navigateTo(
            navigationResId = R.id.myJet2AccessibilityPreference,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = false,
            isFromMyJet2Hub = true
        )
    }

    /**
     * Navigates to the home tab id itself with the hub name fixed to "Jet2Global".
     */
    fun openHome(pageRefe: String = "") {
        val bundle = Bundle()
        bundle.putString("page_ref", pageRefe)
        bundle.putString("hubName", "Jet2Global")
        // Pops inclusively, so the start destination is removed from the back stack as well before
        // home is shown.
        navigateTo(
            navigationResId = Constants.HOME_TAB_ID,
            bundle = bundle,
            hasPopStack = true,
            popStackInclusive = true,
            isShowTransition = true
        )
        selectBottomTab(Constants.HOME_TAB_ID)
    }

    fun openLeaveFeedbackFragment(openSurvey: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("OPEN_SURVEY", openSurvey)
        // Opens the feedback page and passes whether the survey should open straight away.
        navigateTo(R.id.feedbackPageFragment, bundle)
    }

    fun openUsefulDocuments(holidayType: String?) {
        // BundleFactory receives the holiday type key and value. A null type is passed through as
        // is.
        val bundle = BundleFactory.create(
            "holiday_type", holidayType
        )
        navigateTo(
            navigationResId = R.id.travelDocumentFragment2,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    /**
     * Opens downloaded documents. hasPopStack defaults to false, so the inclusive flag has no
     * effect.
     */
    fun openHolidayDownloadedDoc() {
        val bundle = Bundle()
        navigateTo(
            navigationResId = R.id.downloadedDocumentsFragment2,
            bundle = bundle,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    fun openOffer(url: String? = null) {
        // As in openInAppOffer, a current booking is filled in from the first stored booking only
        // when none is set.
        if (BookingProvider.allBooking
                .isNotEmpty() && BookingProvider.getCurrentBooking() == null
        ) {
            val singleAppBooking = BookingProvider.allBooking[0]
            BookingProvider.setCurrentBooking(singleAppBooking)
        }

        // A given url is passed under the "url" key. Without one, the offers screen opens with an
        // empty bundle. Both paths use the same navigation options.
        if (url != null) {
            val bundle = BundleFactory.create(
                "url",
                url
            )
            navigateTo(
                navigationResId = R.id.navigation_offers,
                bundle = bundle,
                hasPopStack = false,
                popStackInclusive = false, isShowTransition = true
            )
        } else {
            navigateTo(
                navigationResId = R.id.navigation_offers,
                bundle = Bundle(),
                hasPopStack = false,
                popStackInclusive = false,
                isShowTransition = true
            )
        }
        // The screen event and the tab change happen after the navigate call, on both paths.
        AdobeEventHelper.sendScreenEvent("offers")
        selectBottomTab(Constants.OFFERS_TAB_ID)
    }

    fun openBookings(pageReferral: String, isFromHome: Boolean = false) {
        // A non-null result means the bookings list is already the current destination.
        val fragment = findChildFragmentForDestination(supportFragmentManager, R.id.myJet2Bookings)

        // Returns early so that tapping again does not stack a second copy of the bookings screen.
        if (fragment is MyJet2BookingsFragment){
            return
        }
        val bundle = Bundle()
        bundle.putString("page_ref", pageReferral)
        bundle.putBoolean("is_from_home", isFromHome)
        navigateTo(
            navigationResId = R.id.myJet2Bookings,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = false,
            isFromMyJet2Hub = true
        )
    }

    /**
     * Opens the bookings destination with no screen type key, keeping the back stack.
     */
    fun openBookingSummary() {
        val bundle = Bundle()
        navigateTo(
            navigationResId = R.id.navigation_bookings,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    fun openSearchFromCrossSell(
        holidayType: HolidayType,
        binding: ActivityMainBinding,
        isPAXModal: Boolean = false,
        flightPageReferral: String? = null
    ) {
        // Leaves the cross-sell screen before anything else, so that the later navigation pops
        // from the screen underneath it.
        navController.navigateUp()
        mainViewModel.removeCrossSellData(holidayType)
        // All five search containers are hidden before the requested search is rebuilt.
        binding.searchFlightContainer.isVisible = false
        binding.searchHolidayContainer.isVisible = false
        binding.searchCityBreakContainer.isVisible = false
        binding.searchIeContainer.isVisible = false
        binding.searchVibeContainer.isVisible = false

        // Flight selects its own search tab and navigates first, then discards the cached flight
        // web view. Every other type maps to a holiday type code, discards that cached view, then
        // selects the search tab and navigates.
        when (holidayType) {
            is HolidayType.Flight -> {
                selectBottomTab(Constants.SEARCH_FLIGHT_TAB_ID)
                navigateTo(
                    navigationResId = R.id.navigation_flight_search,
                    bundle = Bundle(),
                    hasPopStack = true,
                    popStackInclusive = false,
                    isShowTransition = true
                )
                destroyFlightWebViewInstance()
                // Resets the static cross-sell back flag on the flight path only.
                SmartSearchFragmentV1.crossSellPopUpForBack = false
            }

            else -> {
                val bundle = Bundle()
                // CityBreak maps to 2, IndulgentEscapes to 4 and Vibe to 5. Any other non-flight
                // type maps to 1, the holiday search.
                when (holidayType) {
                    is HolidayType.CityBreak -> {
                        bundle.putInt(
                            "CurrentHolidayType", 2
                        )
                        destroyHolidayWebViewInstance(2)
                    }

                    is HolidayType.IndulgentEscapes -> {
                        bundle.putInt(
                            "CurrentHolidayType", 4
                        )
                        destroyHolidayWebViewInstance(4)
                    }

                    is HolidayType.Vibe -> {
                        bundle.putInt(
                            "CurrentHolidayType", 5
                        )
                        destroyHolidayWebViewInstance(5)
                    }

                    else -> {
                        bundle.putInt(
                            "CurrentHolidayType", 1
                        )
                        // The PAX modal flag and flight page referral go only with the holiday
                        // search case.
                        bundle.putBoolean("is_pax_modal", isPAXModal)
                        bundle.putString("flight_Page_Referral", flightPageReferral)
                        destroyHolidayWebViewInstance(1)
                    }
                }
                selectBottomTab(Constants.SEARCH_TAB_ID)
                navigateTo(
                    navigationResId = R.id.navigation_search,
                    bundle = bundle,
                    hasPopStack = true,
                    popStackInclusive = false,
                    isShowTransition = true
                )
            }
        }
    }

    fun openFlightMMBFromAppLink() {
        selectBottomTab(Constants.BOOKINGS_TAB_ID)
        mainViewModel.handleTheme(HolidayType.Flight)
        // With a stored flight booking, the call auto-logs in to the flight MMB home for the
        // latest one. Otherwise it opens the plain flight login page.
        if (mainViewModel.getLatestFlightBooking() != null) {
            openWebViewAutoLogin(
                redirectUrl = BoardingPassConstants.FLIGHT_MMB_DIRECT_HOME_URL,
                bookingReference = mainViewModel.getLatestFlightBooking()?.bookingReference,
                holidayType = HolidayType.Flight,
                isFlightMMB = true
            )
        } else {
            val bundle = Bundle()
            bundle.putString("open_url", com.callarix.ui_homescreen.utils.Constants.FLIGHT_LOGIN_URL)
            bundle.putString("webview_title", "webview_title")
            bundle.putBoolean("select_bookings_tab", true)
            navigateTo(
                navigationResId = R.id.navigation_mmb_login,
                bundle = bundle,
                hasPopStack = true,
                isShowTransition = true
            )
        }
    }

    /**
     * Handles a direct holiday MMB app link. Both the pkgUID and Surname query parameters must be
     * non-empty to prefill the login. getQueryParameter matches names exactly, so other spellings
     * count as missing.
     */
    fun openHolidayDirectMMBFromAppLink(appLinkUrl: String) {
        selectBottomTab(Constants.BOOKINGS_TAB_ID)

        val uri = Uri.parse(appLinkUrl)
        val bookingRef = uri.getQueryParameter("pkgUID")
        val surname = uri.getQueryParameter("Surname")

        if (bookingRef != null && bookingRef.isNotEmpty() && surname != null && surname.isNotEmpty()) {
            // A reference that matches a stored booking goes through auto login.
            val singleAppBooking: SingleAppBooking? = BookingProvider.getBookingByBookingReference(bookingRef)
            if (singleAppBooking != null) {
                openManageBookingLogin(singleAppBooking)
            } else {
                // An unknown reference opens the direct login with the reference and surname
                // prefilled, under the Beach theme.
                mainViewModel.handleTheme(HolidayType.Beach)
                val bundle = Bundle()
                bundle.putString(
                    "open_url",
                    "${CommonConstants.HOLIDAY_BASE_URL}/mmb/direct/login"
                )
                bundle.putString("webview_title", "webview_title")
                bundle.putString("booking_ref", bookingRef)
                bundle.putString("surname", surname)
                bundle.putBoolean("select_bookings_tab", true)
                navigateTo(
                    navigationResId = R.id.navigation_mmb_login,
                    bundle = bundle,
                    hasPopStack = true,
                    isShowTransition = true
                )
            }
        } else {
            // Without usable parameters, the view model's latest holiday booking decides. A trade
            // booking, or no booking at all, gets the direct login page, and a direct booking gets
            // auto login.
            if (mainViewModel.getLatestHolidayBooking() != null) {
                val latestHolidayBooking = mainViewModel.getLatestHolidayBooking()
                if (latestHolidayBooking != null && latestHolidayBooking.isTradeBooking) {
                    openMmbLogin(false)
                } else {
                    openManageBookingLogin(latestHolidayBooking)
                }
            } else {
                openMmbLogin(false)
            }
        }
    }

    /**
     * Handles a trade holiday MMB app link. A latest holiday booking that is a trade booking gets
     * auto login; in every other case the trade login page opens.
     */
    fun openHolidayTradeMMBFromAppLink(appLinkUrl: String) {
        selectBottomTab(Constants.BOOKINGS_TAB_ID)
        if (mainViewModel.getLatestHolidayBooking() != null) {
            val latestHolidayBooking = mainViewModel.getLatestHolidayBooking()
            if (latestHolidayBooking != null && latestHolidayBooking.isTradeBooking) {
                openManageBookingLogin(latestHolidayBooking)
            } else {
                openMmbLogin(true)
            }
        } else {
            openMmbLogin(true)
        }
    }

    fun openInteractiveChecklist(checklistId: String? = null, bookingReference: String? = null) {
        val bundle = Bundle()
        // The notification extras are added only when a checklist id is given. Otherwise the
        // checklist opens with an empty bundle.
        if (checklistId != null) {
            bundle.apply {
                putBoolean("is_from_notification", true)
                putString("checklistId", checklistId)
                putString("BookingReference", bookingReference)
            }
        }
        navigateTo(
            navigationResId = R.id.interactiveChecklistFragment,
            bundle = bundle,
        )
    }

    fun openBrandNavigation(brandType: String, firebaseAnalyticsHelper: FirebaseAnalyticsHelper) {
        // The analytics event is sent before navigating and carries fixed category, page and label
        // values, whatever brandType is.
        firebaseAnalyticsHelper.trackCustomEvent(
            event = "booking_add",
            category = "brand_navigation",
            pageRef = "homepage",
            page = "your_bookings",
            label = "add_another_booking",
            brand = "holidays.example"
        )
        val bundle = BundleFactory.create(
            "brand", brandType
        )
        navigateTo(
            navigationResId = R.id.brandNavigationFragment,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
        // Only the "manage_booking" brand type also highlights the bookings tab.
        if (brandType == "manage_booking") {
            selectBottomTab(Constants.BOOKINGS_TAB_ID)
        }
    }

    /**
     * Same destination as openBrandNavigation, but with no analytics and no tab change. The
     * showbookingtab flag is passed on for the destination to use.
     */
    fun openBrandNavigationUnSelected(brandType: String, showBookingTab:Boolean = false) {
        val bundle = Bundle().apply {
            putString("brand", brandType)
            putBoolean("showbookingtab",showBookingTab)
        }
        navigateTo(
            navigationResId = R.id.brandNavigationFragment,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    /**
     * Navigate To RFCI & PAX Screen
     *
     */
    fun openRFCIFragment() {
        // The HideAppBar event is posted on the default EventBus before navigating, so subscribers
        // can hide the app bar as the RFCI screen opens.
        EventBus.getDefault().post(SharedEvents.HideAppBar)
        navigateTo(
            navigationResId = R.id.RFCIFragment,
            bundle = Bundle(),
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    /**
     * Opens the account web modal. isShowTransition and isFromMyJet2Hub are both true, so the
     * slide animations win in navigateTo.
     */
    fun openMyJet2WebModel(url: String, pageReferral: String, isFromInboxJourney:Boolean = false) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("page_ref", pageReferral)
        bundle.putBoolean("is_from_inbox_journey", isFromInboxJourney)
        navigateTo(
            navigationResId = R.id.myJet2WebModal,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true,
            isFromMyJet2Hub = true
        )
    }

    /**
     * Opens the account page with the slide animations and passes whether the request came from a
     * deeplink.
     */
    fun openMyJet2AccountPage(pageReferral: String, isFromDeeplink: Boolean = false) {
        val bundle = Bundle()
        bundle.putString("page_ref", pageReferral)
        bundle.putBoolean("isFromDeeplink", isFromDeeplink)
        navigateTo(
            navigationResId = R.id.myJet2AccountPageFragment,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = false,
            isFromMyJet2Hub = true
        )
    }

    /**
     * Unlike the other account screens, the hub opens with the fade transition, because
     * isFromMyJet2Hub stays false.
     */
    fun openMyJet2Hub(url: String, pageReferral: String) {
        val bundle = Bundle()
        bundle.putString("deeplink", url)
        bundle.putString("page_ref", pageReferral)
        navigateTo(
            navigationResId = R.id.myJet2Hub,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    /**
     * Opens the native perks screen with the slide animations and the inbox journey flag.
     */
    fun openNativeMyJet2Perks(pageReferral: String, isFromInboxJourney:Boolean = false) {
        val bundle = Bundle()
        bundle.putString("page_ref", pageReferral)
        bundle.putBoolean("is_from_inbox_journey", isFromInboxJourney)
        navigateTo(
            navigationResId = R.id.myJet2Perks,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = false,
            isFromMyJet2Hub = true
        )
    }

    /**
     * Opens the native offers screen with the slide animations and the deeplink flag.
     */
    fun openNativeMyJet2Offers(pageReferral: String, isFromDeeplink:Boolean = false) {
        val bundle = Bundle()
        bundle.putString("page_ref", pageReferral)
        bundle.putBoolean("isFromDeeplink", isFromDeeplink)
        navigateTo(
            navigationResId = R.id.myJet2Offers,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = false,
            isFromMyJet2Hub = true
        )
    }

    fun openShareHoliday(shareLauncher: ActivityResultLauncher<Intent>, event: SharedEvents.SmartSearchShareHolidayEvent) {
        try {
            // eventData must be JSON for ShareHolidayEventData. A parse failure is caught below,
            // and then no chooser appears.
            val shareHolidayEventData = Gson().fromJson(event.eventData, ShareHolidayEventData::class.java)
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/*"
            // The shared text is the holiday text and its URL joined by one space. The text alone
            // becomes the subject.
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "${shareHolidayEventData.text} ${shareHolidayEventData.url}"
            )
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareHolidayEventData.text)
            // Wraps the send intent in a chooser and launches it through the caller's result
            // launcher.
            val shareIntent = Intent.createChooser(sendIntent, "holidays.example")
            shareLauncher.launch(shareIntent)
        } catch (exception: Exception) {
            // Any failure is only logged at debug level, and the user sees nothing.
            Jet2Log.Log.d(MainActivity.TAG, exception.localizedMessage)
        }
    }

    fun openViewBoardingPassPage(bookingReference: String?) {
        // BundleFactory receives the booking reference key and value, and the boarding pass graph
        // opens on top of the current stack.
        val bundle = BundleFactory.create(
            "booking_ref", bookingReference
        )
        navigateTo(
            navigationResId = R.id.boarding_pass_nav_graph,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    fun smartSearchEditEvent(event: SharedEvents.SmartSearchEditEvent) {
        try {
            val hubName = event.holidayType
            val eventData = event.eventData

            // Hub names match ignoring case. For example, "city breaks" gives 2, "vibe" gives 5
            // and "fcp" gives 8, and any unmatched name gives 1.
            var currentHolidayType: Int = when {
                hubName.equals("Jet2CityBreaks", ignoreCase = true) -> 2
                hubName.equals("City Breaks", ignoreCase = true) -> 2
                hubName.equals("Indulgent Escapes", ignoreCase = true) -> 4
                hubName.equals("VIBE", ignoreCase = true) -> 5
                hubName.equals("FCP", ignoreCase = true) -> 8
                else -> 1
            }

            // eventData is parsed as a JSON object only to check its "url" member. The raw string
            // is still what goes to the destination.
            val jsonObject = Gson().fromJson(eventData, JsonObject::class.java)
            val elementUrl = jsonObject.get("url")
            // A url containing "flexi=" marks a flexible search. A missing or null "url" member
            // leaves the flag false.
            val isFlexiSearch = elementUrl?.asString?.contains("flexi=") == true

            val bundle = Bundle()
            bundle.putString("event_data", eventData)
            bundle.putInt("CurrentHolidayType", currentHolidayType)
            if (isFlexiSearch) {
                bundle.putBoolean("is_flexible_search_checked", true)
            }
            // The FCP hub goes to the native FCP screen without popping. Every other hub goes to
            // the search destination and pops back to the start destination.
            val navId: Int = if (hubName.equals("FCP", ignoreCase = true)) {
                R.id.fcpNativeFragment
            } else {
                R.id.navigation_search
            }
            navigateTo(
                navigationResId = navId,
                bundle = bundle,
                hasPopStack = navId != R.id.fcpNativeFragment,
                isShowTransition = true
            )
            // The search tab is selected only after a successful navigate, because a thrown
            // exception skips this line.
            selectBottomTab(Constants.SEARCH_TAB_ID)
        } catch (ex: java.lang.Exception) {
            // Parse or navigation failures are logged at debug level, and the screen stays as it
            // was.
            Jet2Log.Log.d(MainActivity.TAG, ex.localizedMessage)
        }
    }

    /**
     * Opens the native FCP screen under the Beach theme with the search tab highlighted.
     * navigatingFrom and the deeplink data are passed under their keys.
     */
    fun openFCPNativeFragment(navigatingFrom: Int, deeplinkUrl: String? = "") {
        mainViewModel.handleTheme(HolidayType.Beach)
        selectBottomTab(Constants.SEARCH_TAB_ID)
        val bundle = Bundle()
        bundle.putInt("fcp navigation", navigatingFrom)
        bundle.putString("deeplink_data", deeplinkUrl)
        navigateTo(
            navigationResId = R.id.fcpNativeFragment,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    fun openShopMenu(url:String,title:String,holidayType:HolidayType? ,supportFragmentManager: FragmentManager) {
        // Shows the web view dialog directly through the given fragment manager, outside the nav
        // graph. A null holiday type falls back to the Beach brand colour.
        Jet2WebViewFragment.newInstance(url, title,  holidayType?.brandColor ?: HolidayType.Beach.brandColor).showAllowStateLoss(
            supportFragmentManager,
            "tag"
        )
    }

    fun openMMBAfterBookingConfirmation(holidayTypeBookingConfirmation: String) {
        selectBottomTab(Constants.BOOKINGS_TAB_ID)
        val bundle = Bundle()
        // Only "Holiday" and "Flight", matched exactly, set a login URL and a theme. Any other
        // value navigates with no open_url key and the theme unchanged.
        val isHolidayBooking = holidayTypeBookingConfirmation == "Holiday"
        if (isHolidayBooking) {
            bundle.putString("open_url", "${CommonConstants.HOLIDAY_BASE_URL}/mmb/direct/login")
            mainViewModel.handleTheme(HolidayType.Beach)
        } else if (holidayTypeBookingConfirmation == "Flight") {
            bundle.putString("open_url", com.callarix.ui_homescreen.utils.Constants.FLIGHT_LOGIN_URL)
            mainViewModel.handleTheme(HolidayType.Flight)
        }
        bundle.putString("webview_title", "webview_title")
        // Marks the login as coming from booking confirmation, so the destination can handle this
        // entry point on its own.
        bundle.putBoolean("from_booking_confirmation", true)
        navigateTo(
            navigationResId = R.id.navigation_mmb_login,
            bundle = bundle,
            hasPopStack = true,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    fun loadPDFFromDeeplink(url: String, pdfName: String, brandColor: Int?, localFile: String, isLocal: Boolean) {
        val bundle = Bundle()
        bundle.apply {
            putString("pdfUrl", url)
            putString("title", pdfName)
            // A null brand colour is stored as 0.
            putInt("color", brandColor ?: 0)
            putString("local_file", localFile)
            putBoolean("local", isLocal)
            putBoolean("isFromDeeplink", true)
        }
        // The PDF viewer opens with the deeplink flag, after popping back to the start destination
        // without removing it.
        navigateTo(
            navigationResId = R.id.pdfViewByDeeplink,
            bundle = bundle,
            hasPopStack = true,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    fun openBoardingPassSingleApp(boardingPassCount: String?, bookingReference: String?, holidayType: HolidayType?, tradeBooking: Boolean?) {
        val bundle = Bundle()
        // A null boarding pass count goes to the no-boarding-pass screen, and any count string,
        // even empty, goes to the boarding pass graph. Both use actions defined from the bookings
        // destination.
        val navId = if (boardingPassCount == null) {
            bundle.apply {
                putString("CurrentHolidayType", holidayType?.holidayName)
                putString("booking_ref", bookingReference)
                // The trade flag is written only when known. A null tradeBooking leaves the key
                // absent.
                if (tradeBooking != null) {
                    putBoolean("trade_booking", tradeBooking)
                }
            }
            R.id.action_navigation_bookings_to_noBoardingPassFragment
        } else {
            bundle.apply {
                putString("CurrentHolidayType", holidayType?.holidayName)
                putString("booking_ref", bookingReference)
            }
            R.id.action_navigation_bookings_to_boarding_pass_nav_graph
        }
        navigateTo(
            navigationResId = navId,
            bundle = bundle,
            hasPopStack = false,
            popStackInclusive = false,
            isShowTransition = true
        )
    }

    /**
     * Convenience overload that passes only a hub name and always uses the fade transition. Unlike
     * the main overload, it pops inclusively by default.
     */
    fun navigateTo(currentHubName: String, navigationResId: Int, hasPopStack: Boolean = true, popStackInclusive: Boolean = true) {
        val bundle = Bundle()
        bundle.putString(
            "hubName", currentHubName
        )
        navigateTo(
            navigationResId = navigationResId,
            bundle = bundle,
            hasPopStack = hasPopStack,
            popStackInclusive = popStackInclusive,
            isShowTransition = true
        )
    }

    /**
     * Every navigation in this controller ends here. The bundle may be null, which some callers
     * pass to send no arguments.
     */
    fun navigateTo(navigationResId: Int, bundle: Bundle? = Bundle(), hasPopStack: Boolean = false, popStackInclusive: Boolean = false, isShowTransition: Boolean = true, isFromMyJet2Hub: Boolean = false) {
        val navOptionsBuilder = NavOptions.Builder()
        // Pops back to navigationStartDestination, removing it too only when popStackInclusive is
        // true. Without hasPopStack the inclusive flag is ignored.
        if (hasPopStack) {
            navOptionsBuilder.setPopUpTo(navigationStartDestination, popStackInclusive)
        }

        val currentHomeFragmentDestination = navController.currentDestination
        // The home fragment is looked up only while the current destination is the home tab. The
        // lookup also returns nothing unless the current destination's id equals homeFragment's
        // id.
        if (currentHomeFragmentDestination?.id == Constants.HOME_TAB_ID) {
            val homeId = R.id.homeFragment
            // Hide the home screen from accessibility services while another destination is on top
            findChildFragmentForDestination(supportFragmentManager, homeId)?.view?.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }

            // The fade set is applied first so that the slide set below can replace it.
            if (isShowTransition) {
                navOptionsBuilder.setEnterAnim(com.callarix.block_widget.R.anim.fade_in)
                    .setExitAnim(com.callarix.block_widget.R.anim.fade_out)
                    .setPopEnterAnim(com.callarix.block_widget.R.anim.fade_in)
                    .setPopExitAnim(com.callarix.block_widget.R.anim.fade_out)
            }

            // These setters overwrite the fade animations. A call with isShowTransition and
            // isFromMyJet2Hub both true, such as openMyJet2WebModel, therefore slides.
            if (isFromMyJet2Hub) {
                navOptionsBuilder.setEnterAnim(com.callarix.block_widget.R.anim.right_in)
                    .setExitAnim(com.callarix.block_widget.R.anim.left_out)
                    .setPopEnterAnim(com.callarix.block_widget.R.anim.left_in)
                    .setPopExitAnim(com.callarix.block_widget.R.anim.right_out)
            }
            // Navigates with the built options. When hasPopStack is set, the pop happens before
            // the new destination is pushed.
            navController.navigate(navigationResId, bundle, navOptionsBuilder.build())

    }

    /**
     * Returns the nav host's first child fragment, and only when the current destination is
     * destinationId. Otherwise it returns null, so the result is the fragment showing that
     * destination.
     */
    fun findChildFragmentForDestination(fragmentManager: FragmentManager, destinationId: Int): Fragment? {
        val currentDestination = navController.currentDestination
        if (currentDestination?.id == destinationId) {
            // The nav host is found by its container id in the given manager, and its child
            // manager's first fragment is returned from the enclosing function.
            fragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)?.let { navHostFragment ->
                return navHostFragment.childFragmentManager.fragments.first()
            }
        }
        return null
    }
}
