/*
 * Declares the closed set of navigation, UI-state and account events that one part of the app can
 * hand to another, all as subtypes of one sealed class. Events with no payload are singleton
 * objects, so a receiver can match them with `is` or compare them by identity. Events with data
 * are classes whose constructor properties carry URLs, booking references, page referrals,
 * HolidayType values, Intents or lists. Because the hierarchy is sealed, a `when` over
 * SharedEvents with no else branch must list every subtype, so adding an event breaks compilation
 * until each such `when` handles it.
 */
package com.callarix.block_common_models

import android.content.Intent
import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.block_common_models.myjet2.MyJet2SignOutModel
import com.callarix.block_common_models.recent_viewed.FlightSearchData
import com.callarix.block_common_models.recent_viewed.HolidaySearchData
import com.callarix.block_common_models.sidemenu.SideMenuItem
import com.callarix.theme.HolidayType
import java.util.ArrayList

/**
 * Direct subclasses of a sealed class must sit in the same module and package, so this body is the
 * full list. No subtype holds any state beyond its own constructor properties.
 */
sealed class SharedEvents {

    /**
     * As an object, PopBackStack has exactly one instance. `event == PopBackStack` and `event is
     * PopBackStack` therefore give the same answer.
     */
    object PopBackStack : SharedEvents()
    object OpenHome : SharedEvents()
    object DismissMyJet2Loader : SharedEvents()
    object DismissMyJet2LoaderOnInbox : SharedEvents()
    object DismissMyJet2BottomSheet : SharedEvents()
    /**
     * bookingReference is nullable here and in WebEvent below, so a receiver must handle null.
     * menuType is a plain Int that nothing here range-checks, and WebEvent carries no menuType at
     * all.
     */
    class NativeEvent(val sideMenuItem: SideMenuItem, val bookingReference: String?, val menuType: Int) : SharedEvents()
    object ShortListClicked : SharedEvents()
    class CallAirshipDeeplink(val deeplink: String) : SharedEvents()
    /**
     * All six strings are non-null and have no defaults, so a sender must supply each one. Nothing
     * here checks that image or contentUrl holds a URL.
     */
    class AJONotification(val title: String, val description: String, val image: String, val actionButton: String, val contentUrl: String, val contentClickActionType: String) : SharedEvents()
    class WebEvent(val sideMenuItem: SideMenuItem, val bookingReference: String?) : SharedEvents()
    object HideAppBar : SharedEvents()
    object ShowAppBar : SharedEvents()
    object ShowAppBarAndHub : SharedEvents()

    /**
     * url and title are var, so any holder of the event can reassign them after construction.
     * Plain classes like this one keep reference equality: two OpenInFlightMenu events with the
     * same url and title are not equal.
     */
    class OpenInFlightMenu(var url: String, var title: String) : SharedEvents()

    object OpenHandyLinkBoardingPass : SharedEvents()
    class OpenHandyLinkWebView(var url: String) : SharedEvents()
    class OpenManageMyBookings(var pageReferral: String) : SharedEvents()
    class OpenWeighYourBag(var url: String) : SharedEvents()
    class OpenDangerousGoods(var url: String) : SharedEvents()
    class OpenDorvoTiaWelcome(var url: String) : SharedEvents()
    class OpenCheckinPassangerList(var url: String) : SharedEvents()
    /**
     * The toast config is nullable, so the event can be built with null when no toast settings are
     * passed.
     */
    class OpenHomeAndRemoveBooking(var removeBookingToastConfig: RemoveBookingToastConfig?) : SharedEvents()
    object HideMyjet2Icon : SharedEvents()
    object ShowMyjet2Icon : SharedEvents()
    /**
     * holidayType is nullable here but non-null in OpenSmartSearchFromCrossSell, so receivers of
     * this event need a null branch.
     */
    class OpenShopMenu(var url: String, var title: String, var holidayType: HolidayType?) : SharedEvents()
    object ShowMainScreen : SharedEvents()
    object OpenInbox : SharedEvents()
    object SignedInToast : SharedEvents()
    object DeleteMyJet2Data : SharedEvents()
    /**
     * `ShowBottomNav()` leaves isLoginScreen false. Each call builds a new instance, unlike
     * HideBottomNav further down, which is an object.
     */
    class ShowBottomNav(var isLoginScreen :Boolean = false): SharedEvents()
    class OpenBoardingPassNav(var bookingRef: String) : SharedEvents()
    object OpenPayment : SharedEvents()

    /**
     * The event holds the Intent object itself. An Intent is mutable, so extras changed after
     * construction are visible to whoever reads this event, and the same holds for
     * OpenDynamicDeeplinkPage.
     */
    class OpenInboxFragment(val intent: Intent): SharedEvents()
    /**
     * Only url and title are required. The brandColor default reads HolidayType.Flight.brandColor
     * each time an instance is built without it. For example, `OpenWebViewModal(u, t, isMyjet2 =
     * true)` leaves isFlightBooking and isBackButtonVisible false and bookingRef empty.
     */
    class OpenWebViewModal(
        var url: String,
        var title: String,
        var brandColor: Int = HolidayType.Flight.brandColor,
        var isFlightBooking: Boolean = false,
        var isBackButtonVisible: Boolean = false,
        var isMyjet2: Boolean = false,
        var bookingRef: String = "",
    ) : SharedEvents()

    class OpenFlightHomePanel(val pageReferral: String = "") : SharedEvents()
    /**
     * Both parameters have defaults, so `OpenHolidayHomePanel()` is valid; naming the argument
     * sets pageReferral without changing tradeBooking.
     */
    class OpenHolidayHomePanel(val tradeBooking: Boolean = false, val pageReferral: String = "") : SharedEvents()
    /**
     * hubName is nullable with no default, so it must always be passed, even as null;
     * hasPopupStack and pageRef may be omitted.
     */
    class OpenSearchFromHome(var hubName: String?, val hasPopupStack: Boolean = false, val pageRef:String = "") : SharedEvents()
    object SetCUIDtoAppsFlyer : SharedEvents()
    class OpenBoardingPassFromPassenger(var bookingRef: String?) : SharedEvents()
    /**
     * isOutboundFlight is a nullable Boolean, so it has three states (true, false, null) that
     * receivers must tell apart.
     */
    class OpenBoardingPass(val boardingPassList: List<BoardingPassData>, val isOutboundFlight: Boolean?) : SharedEvents()
    /**
     * The two live-flight-update flags are nullable with a default of false. An explicit null is
     * therefore a third value, separate from omitting the argument.
     */
    class NavigateToFlight(var bookingRef: String?, var holidayName: String, var navigationFrom: String, val isBoardingPassFromLiveFlightUpdate: Boolean? = false, val isCheckInFromLiveFlightUpdate : Boolean? = false) : SharedEvents()
    class NavigateToHolidayHPBS(val pageReferral: String?) : SharedEvents()
    /**
     * The boarding pass count travels as a nullable String rather than a number, and every
     * parameter is nullable with no default.
     */
    class OpenSingleAppBoardingPass(val boardingPassCount: String?, val bookingReference: String?, val holidayType: HolidayType?, val tradeBooking: Boolean?):SharedEvents()
    /**
     * boardingPassCountString is nullable but defaults to an empty string, so omitting it and
     * passing null give different values.
     */
    class UsefulDocumentClick(var boardingPassCountString: String? = "", val holidayType: HolidayType?):SharedEvents()
    class LinkEvent(val url: String, val tag: String, val bookingReference :String?):SharedEvents()
    class MyJet2WebModel(var url: String, var header: String? = null) : SharedEvents()
    class MyJet2PrivacyPolicy(var url: String) : SharedEvents()
    class MyJet2ServiceNotAvailable(var url: String?) : SharedEvents()
    object MyJet2LogoutOnCross : SharedEvents()
    object MyJet2LoginJourney : SharedEvents()
    /**
     * Only action is required. The sign-out model defaults to null, and both flags default to
     * false.
     */
    class MyJet2NativeEvent(
        val action: String,
        var isAccountDeletedFromWeb: Boolean = false,
        var signOutModel: MyJet2SignOutModel? = null,
        var isEmailChange: Boolean = false
    ) : SharedEvents()

    class MyJet2FlightBooking(var bookingReference: String, var surname: String, var departureDate: String) : SharedEvents()
    class MyJet2HolidayBooking(var bookingReference: String, var surname: String, var birthDate: String) : SharedEvents()
    /**
     * All three booking fields are nullable, unlike MyJet2FlightBooking and MyJet2HolidayBooking
     * above, whose fields are all non-null.
     */
    class MyJet2ManageMyBooking(var bookingReference: String?, var surname: String?, var birthDateOrDeparture: String?, var isFlightMMB: Boolean = false) : SharedEvents()
    class SetNavTabActive(val tabPosition: Int) : SharedEvents()
    object RefreshHPBS : SharedEvents()

    object CreateAppShortcut : SharedEvents()
    class YouTubeFullScreenMode(var isFullScreenMode: Boolean) : SharedEvents()

    class OpenUsefulDocuments(var holidayType: String?) : SharedEvents()

    class OpenHolidayDocuments(var holidayType: String?) : SharedEvents()

    class OpenHolidayDownloadedDocuments(var holidayType: String?) : SharedEvents()

    /**
     * actionFrom has no default but follows the defaulted fromPLF. A caller that skips fromPLF
     * must therefore pass actionFrom by name, for example `SetBoardingPass(data, actionFrom = 2)`.
     */
    class SetBoardingPass(
        val boardingPassData: BoardingPassData,
        var fromPLF: Boolean = false,
        var actionFrom: Int,
        var showCheckIn: Boolean = false,
        var isBoardingPassFromLiveFlightUpdate: Boolean? = null,
        var isCheckInFromLiveFlightUpdate: Boolean? = null,
    ) : SharedEvents()

    /**
     * isMyJet2PopBack has no default and must be given. Only isFromConfirmationCTA may be omitted.
     */
    class ShowHPBSPage(var bookingRef: String, var isMyJet2PopBack: Boolean, var isFromConfirmationCTA : Boolean = false) : SharedEvents()

    /**
     * As a data class, SetTheme has structural equals, hashCode and copy. Two instances with the
     * same holidayType, updateHub and realBrand are equal. Because the fields are var, changing
     * one also changes the hash.
     */
    data class SetTheme(var holidayType: HolidayType? = null, var updateHub: Boolean = false, var realBrand: String = "") : SharedEvents()

    object HideInbox : SharedEvents()
    object ShowInbox : SharedEvents()
    /**
     * All three fields are nullable but have no defaults, so each must be passed explicitly, even
     * when null.
     */
    class OpenMyJet2Offer(var offersUrl: String?,
                      var optedIn: Boolean?,
                      var offerType: String?) : SharedEvents()
    class OpenMyJet2OfferList(var offersUrl: String?) : SharedEvents()

    /**
     * holidayType is required and non-null. The two flags default to false, and the referral
     * defaults to null.
     */
    class OpenSmartSearchFromCrossSell(
        var holidayType: HolidayType,
        var isCrossSellPopUp: Boolean = false,
        var isPAXModal: Boolean = false,
        var flightSearchPageReferral: String? = null
    ) : SharedEvents()

    class CopyOfferCode(var copiedCode: String?) : SharedEvents()
    class CreateAccount(var isFromSecurityPage: Boolean = false) : SharedEvents()
    class OpenMyJet2WebModel(
        var url: String,
        var pageReferral: String,
        val isFromInboxJourney: Boolean = false
    ) : SharedEvents()

    class OpenMyJet2BookingPage(var pageReferral: String) : SharedEvents()
    class OpenMyJet2AccountPage(var pageReferral: String) : SharedEvents()
    class OpenMyJet2Bookings(var pageReferral: String, var isFromHome : Boolean = false) : SharedEvents()
    object OpenMyJet2ABookingPageFromInbox : SharedEvents()
    class OpenMyJet2BookingRequestAccess(val bookingReference: String) : SharedEvents()
    class OpenMyJet2PerkPage(
        val pageReferral: String,
        val isFromInboxJourney: Boolean = false) : SharedEvents()

    class OpenMyJet2PersonalDetailsNative(var pageReferral: String): SharedEvents()
    class OpenMyJet2AccessibilityPreferences(var pageReferral: String,): SharedEvents()
    object OpenBookingSummary : SharedEvents()

    class OpenCustomerHelperVisits(var pageReferral: String, var bookingRef: String?): SharedEvents()

    class OpenMyJet2SecurityDetails(var pageReferral: String): SharedEvents()
    /**
     * pageReferral is required and comes after the defaulted isFromConfirmation. To skip
     * isFromConfirmation, a caller must pass pageReferral by name.
     */
    class OpenMyJet2Hub(var deeplink: String, var isFromConfirmation: Boolean = false, var pageReferral: String): SharedEvents()

    class OpenLiveTransferStatus(var pageReferral: String, var transferDate: String, var transferTime: String): SharedEvents()

    object OpenOffers : SharedEvents()

    class OpenBookedExperience(val pageReferral: String, val bookingRef: String) : SharedEvents()

    class OpenLanguageFragment(var pageReferral: String) : SharedEvents()

    object CloseInboxEnableModal : SharedEvents()

    class ShowTransparentStatusBar(var enable: Boolean = false) : SharedEvents()

    /**
     * initiatedBy is the only optional field and defaults to null. The three login fields are
     * non-null strings.
     */
    class MMBLoginEvent(val bookingReference: String, val passengerSurname: String, val dateOfBirth: String,val initiatedBy :String? = null) : SharedEvents()

    class OpenNativeInAppOffersCard(var offersUrl: String): SharedEvents()

    class OpenPreviewImage(val path: String): SharedEvents()

    class OpenMyJet2FriendsAndFamily(var pageReferral: String): SharedEvents()

    class OpenMyJet2GroupQuotes(var pageReferral: String, val isFromInboxJourney: Boolean = false): SharedEvents()

    class OpenMyJet2Activity(val url: String?, var pageReferral: String): SharedEvents()

    class OpenMyJet2ActivityEvent(var pageReferral: String): SharedEvents()

    object DestroyFlightCrossSellInstance : SharedEvents()

    /**
     * The holiday type travels here as an Int, whereas most other events use HolidayType. Senders
     * must convert it before building the event.
     */
    class DestroyHolidayCrossSellInstance(val currentHolidayType: Int) : SharedEvents()

    class OpenLanguageTranslatorBottomSheet(var isDownloadComplete: Boolean) : SharedEvents()

    object OpenLanguageTranslator : SharedEvents()

    /**
     * holidayType and isBookingConfirmation are required and non-null. The url and bookingPathView
     * may be null.
     */
    class ResetCrossSellTimer(var url: String?, var holidayType: HolidayType, val isBookingConfirmation: Boolean, val bookingPathView: String?) : SharedEvents()

    /**
     * navigatingFrom defaults to 0, but deeplinkUrl has no default.
     * `OpenFCPNativeFragment(deeplinkUrl = null)` is the shortest valid call.
     */
    class OpenFCPNativeFragment(val navigatingFrom: Int = 0, val deeplinkUrl:String?): SharedEvents()
    class OpenOffersForPromoCard(val hasPopupStack: Boolean = false) : SharedEvents()
    class OpenFeedbackFragment(val openSurvey: Boolean = false) : SharedEvents()

    class OpenAmendmentsFragment(val pageRef: String? = null) : SharedEvents()

    class OpenContactNavigation(val navigationState: String, val contactTheme: String, val fromHPBS: Boolean = false) : SharedEvents()


    class OpenHomeAndShowCheckIn(var navigationFrom: String): SharedEvents()

    class BookingConfirmation(val isFlightConfirmation: Boolean): SharedEvents()
    class ShowBottomSheetDialogEvent(var isFromSearchPanel: Boolean = false): SharedEvents()

    class OpenOneTrustSDKPreference(val isFromManageCookiesSettings: Boolean): SharedEvents()

    object AddAnotherBooking : SharedEvents()

    class ShowCrossSellSearchExpirePopup(var holidayType: HolidayType, var pageReferral: String) : SharedEvents()

    object OpenYourBooking : SharedEvents()

    class OpenBrandNavigation(val brandType: String) : SharedEvents()

    /**
     * This class has no properties, yet it is not an object. Every construction makes a new,
     * unequal instance, so receivers must match it with `is`; the same applies to
     * OpenInteractiveChecklist.
     */
    class OpenInResortSupport : SharedEvents()

    class OpenDeeplinkFromInbox(val deeplink: String?) : SharedEvents()

    class ShowHomeBottomSheet(val url : String) : SharedEvents()

    class SmartSearchShareHolidayEvent(val eventData: String) : SharedEvents()

    class OpenAllUsefulDocuments(var showUsefulDoc: String): SharedEvents()

    class OpenAllHolidayDocuments(var showUsefulDoc: String): SharedEvents()

    class BoardingPassClick(val isFromMMB: Boolean = false): SharedEvents()

    class MyJet2SessionExpiry(val url: String?): SharedEvents()

    object ShowLiveChatMessenger : SharedEvents()

    /**
     * All five fields are required, including both localFile and isLocal, so a sender supplies a
     * local path even for a remote load.
     */
    class LoadPDFFromDeeplink(var url: String, var pdfName: String, var brandColor: Int, var localFile: String, var isLocal: Boolean): SharedEvents()

    class OpenDynamicDeeplinkPage(val intent:Intent): SharedEvents()

    class LiveChatRedirection(val destinationUrl: String, val assetType: AssetType) : SharedEvents()

    class FlightBoardingPassClick(val bookingReference: String, val isFromMMB: Boolean = false,val fromScreen :String): SharedEvents()

    class OpenDynamicInfoBarUrl(var url: String, var headerTitle: String): SharedEvents()

    class OpenWebViewFrmFlightSmartSearch(val redirectUrl: String): SharedEvents()

    object OpenTransfer : SharedEvents()

    /**
     * Also a data class. `OpenMMB()` yields isOnlyLogin false, isflightMMB false and hasPopStack
     * true, which is the reverse of the hasPopStack default in OpenPLF and OpenMMBAutoLogin.
     */
    data class OpenMMB(
        var isOnlyLogin: Boolean = false,
        var isflightMMB: Boolean = false,
        var hasPopStack: Boolean = true
    ) : SharedEvents()
    class OpenWebViewFrmSmartSearch(val redirectUrl: String, val currentHolidayType: Int) : SharedEvents()
    class OpenWebViewFrmHPBSTiles(val redirectUrl: String, val isFlight: Boolean = false) : SharedEvents()
    class OpenPLF(val redirectUrl: String, val bookingReference: String?,var holidayType:HolidayType?=null, var hasPopStack: Boolean = false):SharedEvents()
    class OpenWebView(val redirectUrl: String, val isFlight: Boolean = false, val brand :String = "", val hasPopupStack: Boolean = false, val isFromNativePayment: Boolean = false) : SharedEvents()
    class OpenWebViewFrmContactUs(val redirectUrl: String) : SharedEvents()
    /**
     * Every field after bookingReference has a default. The two live-update flags are nullable
     * with default false, as in NavigateToFlight.
     */
    class OpenMMBAutoLogin(val redirectUrl: String, val bookingReference: String?, var holidayType:HolidayType?=null, var isflightMMB: Boolean = false, var hasPopStack: Boolean = false, var isFromNativePayment: Boolean = false, var isBPFromLiveFlightUpdate: Boolean? = false,
                           var isCheckInFromLiveFlightUpdate : Boolean? = false): SharedEvents()

    class OpenSingleContactUS(val holidayType: String, val pageReferral: String = "", val fromHPBS: Boolean = false): SharedEvents()
    class OpenMessageDetailsFragment(val msgBodyUrl: String?):SharedEvents()
    class OpenYourTrip(val tabPosition: Int) : SharedEvents()
    /**
     * bookingReference defaults to an empty string while pageRef defaults to null, so the two
     * fields use different values when omitted.
     */
    class OpenYourHoliday(val tabPosition: Int, val bookingReference: String? = "", val pageRef: String? = null) : SharedEvents()


    object OpenBookingsTab : SharedEvents()
    class OpenSprinklrBookings(val pageRef: String? = null) : SharedEvents()
    object OpenSettingPreference : SharedEvents()

    object SetBookingConfirmationFlag : SharedEvents()
    object OpenConfigSettingPage : SharedEvents()

    object OpenSearchFromFcpSearch : SharedEvents()
    object ShowDirectionalPopupOnInbox : SharedEvents()
    class CloseMyJet2WebPage(val isOpen: Boolean) : SharedEvents()
    class OpenInteractiveChecklist: SharedEvents()
    object OpenInboxSettingPage : SharedEvents()
    class OpenTravelSafetyUrl(val redirectUrl: String, val pageName: String) : SharedEvents()
    object BookedExperienceHoliday : SharedEvents()
    object OpenContactUsFromHome : SharedEvents()
    class OpenContactUs(val isOnGoing: Boolean) : SharedEvents()
    /**
     * The event holds the list object passed in, not a copy, so later changes to that ArrayList by
     * the sender show through to the receiver.
     */
    class SaveMyJet2Bookings(var bookingList: ArrayList<MyJet2Bookings> ): SharedEvents()
    class OpenViewBoardingPassPage(val bookingReference: String?): SharedEvents()
    object OpenInboxEnableModal : SharedEvents()
    object LoadSingleAppHomeScreen : SharedEvents()
    object HideBack : SharedEvents()
    object ShowBack : SharedEvents()
    object HideBottomNav : SharedEvents()
    object EmailChangeSilentSignOut : SharedEvents()
    object OpenIESearchWebView : SharedEvents()
    object OpenVibeSearchWebView : SharedEvents()
    object OpenCBSearchWebView : SharedEvents()
    object OpenFlightSearchWebView : SharedEvents()
    object OpenHolidaySearchWebView : SharedEvents()
    class OpenMyJet2Offers(var url: String) : SharedEvents()
    object OpenFlightSearchFromHome : SharedEvents()
    object OpenFlightSearchFromOffer : SharedEvents()
    class OpenHolidaySearchFromOffer(val brand: String): SharedEvents()


    object OpenHolidaysPassengerFragment : SharedEvents()
    object OpenGuestModel : SharedEvents()
    object LinkBooking : SharedEvents()
    object OpenHomeFromMessageCenterActivity : SharedEvents()

    class OpenExternalBrowser(var url: String): SharedEvents()
    object OpenRFCI : SharedEvents()
    class SmartSearchEditEvent(val holidayType : String, val eventData: String): SharedEvents()
    class OpenMyJet2OffersPage(val pageReferral: String): SharedEvents()
    class OpenMyJet2OfferPage(val offersUrl: String?, var pageReferral: String): SharedEvents()

    class OpenHolidaySmartSearch(val pageReferral: String?, val bookingReference:String):SharedEvents()

    /**
     * Both parameters have defaults, so the no-argument call gives currentHolidayType 1 and
     * isFromDestinationActivity false.
     */
    class OpenInspirationalSearchFragment(val currentHolidayType: Int = 1, val isFromDestinationActivity: Boolean = false) : SharedEvents()

    class OpenAgentCallDialog(var agentName: String, var agentNumber: String) : SharedEvents()

    object OpenAppKillSwitchPage : SharedEvents()

    /**
     * bookingRef is the only field without a default. As a data class, two instances are equal
     * when all seven fields match.
     */
    data class OpenMMBwithBookingRef(
        var isOnlyLogin: Boolean = false,
        var isflightMMB: Boolean = false,
        var bookingRef: String,
        var hasPopStack: Boolean = true,
        var canOpen: Boolean = false,
        var isLastName: Boolean = false,
        var openLoader: Boolean = false) : SharedEvents()
    /**
     * searchData is typed Any?, so any object or null fits. A receiver has to check its runtime
     * type, whereas the two events below take the typed HolidaySearchData and FlightSearchData.
     */
    class DeleteRecentViewed(val searchData: Any?) : SharedEvents()
    class OpenRecentViewedHoliday(val holidaySearchData: HolidaySearchData?) : SharedEvents()
    class OpenRecentViewedFlight(val flightSearchData: FlightSearchData?) : SharedEvents()
    // The booked home's swipes: its touch listener for the host, right swipe opens the module sheet, left goes back
    class SetOnSwipeTouchListenerOnHPBS(val listener: android.view.View.OnTouchListener) : SharedEvents()
    object ShowBottomSheetForViewModule : SharedEvents()
    object NavigateBackOnLeftSwipe : SharedEvents()
}
