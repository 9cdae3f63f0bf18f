/*
 * Maps home-screen interactions, each delivered as a HomeEvent, to side effects: view-model calls,
 * writes to Compose state owned by the caller, analytics events, and navigation requests posted on
 * the default EventBus. HomeEventHandler is itself a function from HomeEvent to Unit, so the
 * screen can pass it anywhere a single event callback is expected. invoke runs at most one branch
 * per event, chosen by the event's type. The content tile and handy link branches share one URL
 * routing order: /latest-travel-information paths open a modal, absolute http(s) URLs open as
 * given, other leading-slash paths get a base URL prepended, and any remaining string is matched
 * as a named in-app destination. The handler keeps no state of its own between calls.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.fragment.LiveFlightBottomSheetFragment
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent
import com.callarix.ui_homescreen.ui.fragment.homev2.RecentlyViewCardAction
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.getPageReferralForHomePage
import com.callarix.ui_homescreen.ui.fragment.homev2.callHandyLinkFirebase
import com.callarix.ui_homescreen.ui.fragment.homev2.dynamicInfoBarCardClickEvent
import com.callarix.ui_homescreen.ui.fragment.homev2.getBookedStatus
import com.callarix.ui_homescreen.ui.fragment.homev2.handleRecentlyViewedAnalytics
import com.callarix.ui_homescreen.ui.fragment.homev2.isURL
import com.callarix.ui_homescreen.ui.fragment.homev2.onRecentViewCarouselClick
import com.callarix.ui_homescreen.ui.fragment.homev2.openHolidayDocuments
import com.callarix.ui_homescreen.ui.fragment.homev2.openUsefulDocuments
import com.callarix.ui_homescreen.ui.fragment.homev2.recentlyViewedMoreOptionClickAnalytics
import com.callarix.ui_homescreen.ui.fragment.homev2.sendContentTileClickEvent
import com.callarix.ui_homescreen.ui.fragment.homev2.sendRecentlyViewedPopUpMenuAndDialogAnalytics
import com.callarix.ui_homescreen.ui.fragment.homev2.sendShortlistedHolidayCardClickEvent
import com.callarix.ui_homescreen.ui.fragment.homev2.sendShortlistedHolidayTitleClickEvent
import com.callarix.ui_homescreen.ui.fragment.homev2.sendTravelAssistanceClickEvent
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Only holds what its creator passes in. The MutableState fields are outputs: invoke writes them,
 * and the screen that owns them reacts to the change. homeUiState is read-only here and is
 * consulted only for shortlist paging. fragmentManager is used only to show the live flight bottom
 * sheet.
 */
class HomeEventHandler(
    val analyticsHelper: FirebaseAnalyticsHelper,
    val homeViewModel: SingleAppHomeViewModel,
    val bookingViewModel: com.callarix.flow_storage.viewmodel.BookingProviderViewModel,
    val appContext: Context,
    val homeAnalytics: com.callarix.ui_homescreen.ui.fragment.homev2.analytics.HomeAnalyticsImpl,
    val homeUiState: State<com.callarix.ui_homescreen.ui.fragment.homev2.HomeUiState>,
    val deletedShortlistItem: MutableState<Pair<com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems?, Int>?>,
    val deletedShortlistIds: MutableState<Pair<Int, Int>?>,
    val shortlistDeleteTrigger: MutableState<Boolean>,
    val termsUrl: MutableState<String?>,
    val showHomeBottomSheet: MutableState<Boolean>,
    val fragmentManager: androidx.fragment.app.FragmentManager,

) : Function1<HomeEvent, Unit> {
    /**
     * Walks a fixed if/else-if chain and runs only the first matching branch. An event that
     * matches no branch is ignored. LoadMoreHotels is tested by equality rather than by type,
     * while every other case uses an is check and reads data from the event.
     */
    override fun invoke(event: HomeEvent) {
        if (event == HomeEvent.LoadMoreHotels) {
            // Takes the first Shortlist section in the current UI state. When the page has no such
            // section the result is null, and no paging request is made.
            val shortlistSection =
                homeUiState.value.sections
                    .firstNotNullOfOrNull { it as? com.callarix.ui_homescreen.ui.fragment.homev2.HomeSection.Shortlist }
            shortlistSection?.let {
                // Requests the next page only while the reported total exceeds the hotels already
                // loaded. For example, totalCount 25 with 20 hotels loaded calls
                // loadMoreShortlistedHotels, while 20 of 20 does nothing.
                if (it.uiState.totalCount.let { count -> count > it.uiState.shortlistedHotels.size }) {
                    homeViewModel.loadMoreShortlistedHotels()
                }
            }
        } else if (event is HomeEvent.DeleteShortlistedHotel) {
            // Analytics go out first, tagged remove_shortlist. This tag separates a removal from a
            // plain card open, which makes the same call without an action.
            sendShortlistedHolidayCardClickEvent(
                event.shortlistResponseItems, event.position,
                analyticsHelper, homeViewModel, action = "remove_shortlist"
            )
            // Records which card was removed and at which list index, for the observer of this
            // state.
            deletedShortlistItem.value =
                Pair(
                    event.shortlistResponseItems,
                    event.position,
                )
            // A missing shortlistId or cardId becomes -1, so both values are always set. -1 stands
            // for "no id".
            deletedShortlistIds.value =
                Pair(
                    event.shortlistResponseItems.shortlistId ?: -1,
                    event.shortlistResponseItems.cardId ?: -1
                )
            // Set last, after both pairs are written, so anything reacting to the trigger reads
            // the new item and ids. This handler never sets the trigger back to false.
            shortlistDeleteTrigger.value = true
        } else if (event is HomeEvent.RecentlyViewedRefreshed) {
            homeViewModel.resetRecentlyViewScrollPosition()
        } else if (event is HomeEvent.OpenShortlistCardDetails) {
            // Builds the absolute holiday page URL from the card's link, using the holiday base
            // URL.
            val fullUrl =
                Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, event.shortlistResponseItems.link)
            sendShortlistedHolidayCardClickEvent(
                event.shortlistResponseItems,event.position,
                analyticsHelper, homeViewModel
            )
            // Navigation is requested by posting to the default EventBus rather than calling a
            // navigator. Whichever subscriber handles OpenWebView opens the page.
            EventBus.getDefault()
                .post(SharedEvents.OpenWebView(fullUrl))
        } else if (event is HomeEvent.RecentlyViewCardClicks) {
            // Computed once for every recently viewed action, before the action is examined. Share
            // and the delete dialog actions pass it to their analytics.
            val bookedStatus = getBookedStatus(bookingViewModel)
            when (event.action) {
                RecentlyViewCardAction.CardClick -> {
                    onRecentViewCarouselClick(
                        event.cardPosition,
                        event.recentViewedNewModel,
                        homeViewModel,
                        analyticsHelper,
                        event.allLists
                    )
                }


                // The UTM values go into the static map on FirebaseAnalyticsHelper before the
                // analytics call and the share. Both therefore see this campaign, and any earlier
                // values under these three keys are overwritten.
                RecentlyViewCardAction.ShareClick -> {
                    FirebaseAnalyticsHelper.eventUTMData.put("utm_campaign", "share_recently_viewed")
                    FirebaseAnalyticsHelper.eventUTMData.put("utm_medium", "native_share_cta")
                    FirebaseAnalyticsHelper.eventUTMData.put("utm_source", "recently_viewed_homepage")
                    handleRecentlyViewedAnalytics(
                        event.action,
                        event,
                        bookedStatus,
                        appContext,
                        analyticsHelper
                    )
                    // Share runs after the analytics call, with the app context handed to the view
                    // model.
                    homeViewModel.onShareClick(event.recentViewedNewModel, appContext)
                }

                // The four delete-dialog actions share one analytics call. Only DeleteYesClick
                // changes data, and only DeleteCTAClick also logs a dialog impression.
                RecentlyViewCardAction.DeleteCTAClick,
                RecentlyViewCardAction.DeleteYesClick,
                RecentlyViewCardAction.DeleteNoClick,
                RecentlyViewCardAction.CancelClick -> {
                    handleRecentlyViewedAnalytics(
                        event.action,
                        event,
                        bookedStatus,
                        appContext,
                        analyticsHelper
                    )
                    if (event.action == RecentlyViewCardAction.DeleteYesClick) {
                        // The card is removed only on confirmation. DeleteNoClick and CancelClick
                        // only log.
                        homeViewModel.onRecentViewedDeleteClick(
                            event.cardPosition,
                            event.recentViewedNewModel
                        )
                    }
                    if (event.action == RecentlyViewCardAction.DeleteCTAClick) {
                        // The resource string is localized, so the analytics label follows the
                        // device language. Spaces become underscores: a title "Remove item" is
                        // sent as "Remove_item".
                        val title = appContext.getString(R.string.remove_recently_viewed_dialog_title)
                        sendRecentlyViewedPopUpMenuAndDialogAnalytics(
                            analyticsHelper,
                            title.replace(" ", "_"),
                            event.recentViewedNewModel.type,
                            action = "impression",
                            event.cardPosition,
                            bookedStatus
                        )
                    }
                }


                RecentlyViewCardAction.MenuClick -> {
                    // The overflow menu tap only logs analytics; the menu itself is not opened
                    // from here.
                    recentlyViewedMoreOptionClickAnalytics(
                        event.cardPosition,
                        event.recentViewedNewModel,
                        analyticsHelper,
                        event.allLists
                    )
                }
            }
        } else if (event is HomeEvent.LoadMoreRecentlyViewed) {
            // Paging for recently viewed is delegated entirely to the view model, with no size
            // check here, unlike shortlist paging.
            homeViewModel.loadMoreRecentlyViewedData()
        } else if (event is HomeEvent.OpenShortlistPage) {
            // Without a configured shortlist page URL the tap does nothing at all, neither
            // analytics nor navigation.
            val baseUrl = MyJet2ConfigProvider.myJet2ShortlistedHolidayUrl
            if (baseUrl != null){
                sendShortlistedHolidayTitleClickEvent(baseUrl,analyticsHelper,homeViewModel,event.shortlistTitle)
                EventBus.getDefault().post(SharedEvents.OpenWebView(baseUrl))
            }
        } else if (event is HomeEvent.EmergencyResponseBannerClicks) {
            // A cross tap dismisses the banner. A link tap acts only when redirectLink contains
            // non-whitespace text. When neither flag is set, nothing happens.
            if (event.isCrossClick) {
                // The last argument is the four-letter string "null", not a null reference,
                // because a dismissal has no destination.
                dynamicInfoBarCardClickEvent(
                    analyticsHelper,
                    "Click",
                    "dismiss_banner",
                    "null",
                )
                homeViewModel.hideDynamicBanner()
            } else if (event.isLinkClick) {
                if (event.redirectLink.isNotBlank()) {
                    // The label is the banner description with spaces replaced by underscores, so
                    // "Check status" is logged as "Check_status".
                    dynamicInfoBarCardClickEvent(
                        analyticsHelper,
                        "Click",
                        event.description.replace(" ", "_"),
                        event.redirectLink,
                    )
                    // The URL goes out unchanged, with "Incident" as the second argument.
                    EventBus.getDefault()
                        .post(SharedEvents.OpenDynamicInfoBarUrl(event.redirectLink, "Incident"))
                }
            }
        } else if (event is HomeEvent.OpenBookingDetails) {
            // The booking opens first, then analytics log the card title and ajoMetadata.
            homeViewModel.showBookingDetails(event.bookingReference)
            homeAnalytics.bookingCardClickEvent(event.title, event.ajoMetadata)
        } else if (event is HomeEvent.BookingCarousalTitleClick) {
            // Same pattern as the booking card: the view-model action comes first, then analytics
            // with the title.
            homeViewModel.onBookingCarouselTitleClickListener()
            homeAnalytics.bookingCarousalClickEvent(event.title)
        } else if (event is HomeEvent.FeaturedMessageCardClick) {
            if (event.isCrossClick) {
                // The close label is the button text with a prefix, so buttonText "Manage" gives
                // "close_Manage". The redirect is always logged as homepage.
                homeAnalytics.featureMessageCardClickEvent(
                    label = "close_${event.buttonText}",
                    pageRedirect = "homepage",
                    ajoMetadata = event.ajoMetadata

                )
                // Hides the card through the view model; this handler keeps no dismissed flag of
                // its own.
                homeViewModel.hideFeatureMessageCard()
            } else {
                // Only the first stored booking is used. With a null or empty booking list the tap
                // does nothing, not even analytics.
                val booking = bookingViewModel.getAllBooking()?.firstOrNull()
                booking?.let {
                    // A Flight booking uses the flight base URL and the flight variant of the
                    // auto-login event. Every other holiday type uses the holiday base URL.
                    val isFlight = it.holidayType == HolidayType.Flight
                    val baseUrl =
                        if (isFlight) CommonConstants.FLIGHT_BASE_URL else CommonConstants.HOLIDAY_BASE_URL
                    val fullUrl = Utils.formatUrl(baseUrl, event.buttonUrl)
                    homeAnalytics.featureMessageCardClickEvent(
                        event.buttonText,
                        fullUrl,
                        event.ajoMetadata
                    )
                    // Posts an auto-login request carrying the full URL and that booking's
                    // reference.
                    EventBus.getDefault()
                        .post(SharedEvents.OpenMMBAutoLogin(fullUrl, it.bookingReference, isflightMMB = isFlight))
                }
            }
        } else if (event is HomeEvent.HeroImageSearchFlightClick) {
            // An absolute URL or a leading-slash path goes through Utils.formatUrl with the flight
            // base URL and opens as a flight web view. The keyword search_flights opens native
            // flight search. Any other value opens nothing, but the analytics below still fire.
            if (isURL(event.buttonUrl) || event.buttonUrl.startsWith("/")) {
                val fullUrl = Utils.formatUrl(CommonConstants.FLIGHT_BASE_URL, event.buttonUrl)
                EventBus.getDefault().post(SharedEvents.OpenWebView(fullUrl, isFlight = true))
            } else if (event.buttonUrl == "search_flights") {
                EventBus.getDefault().post(SharedEvents.OpenFlightSearchFromHome)
            }
            // Runs after the routing above, whatever buttonUrl held.
            homeAnalytics.heroImageSearchFlightsClickEvent(event.label)
        } else if (event is HomeEvent.HeroImageSearchHolidayClick) {
            // Same routing rule as the flight hero button, but with the holiday base URL and the
            // search_holidays keyword.
            if (isURL(event.buttonUrl) || event.buttonUrl.startsWith("/")) {
                val fullUrl = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, event.buttonUrl)
                EventBus.getDefault().post(SharedEvents.OpenWebView(fullUrl))
            } else if (event.buttonUrl == "search_holidays") {
                // A null brand panel list is treated as empty. With no stored brand panels, search
                // opens on a single fixed hub. With any panels stored, it opens on all_brands.
                val brandList = SharedPrefUtils.getBrandPanelList() ?: emptyList()
                if (brandList.isEmpty()) {
                    EventBus.getDefault().post(
                        SharedEvents.OpenSearchFromHome(
                            hubName = "Jet2holidays"
                        )
                    )
                } else {
                    EventBus.getDefault().post(
                        SharedEvents.OpenSearchFromHome(
                            hubName = "all_brands"
                        )
                    )
                }
            }
            // Fires for every buttonUrl, including values that navigated nowhere.
            homeAnalytics.heroImageSearchHolidaysClickEvent(event.label)
        } else if (event is HomeEvent.ContentTileListCardClick) {
            // The match ignores case, so a type of "flights" or "Cheap Flights" both count as
            // flight content.
            val isFlight = event.type.contains("Flights", true)
            // This is the redirect target for the discover analytics below. It is the URL itself
            // when isURL accepts it, otherwise the flights or holidays smart search panel name.
            val selectedFCP = if (isURL(event.url)) {
                event.url
            } else {
                if (isFlight) "flights_smart_search_panel" else "hols_smart_search_panel"
            }

            // ---------- Analytics Logging ----------
            if (event.ajoSurfaceField == "#discover") {
                // Logged only for tiles from the #discover surface, and before any navigation. A
                // blank card title is sent as an empty string.
                homeAnalytics.featureCardClickEvent(
                    cardName = "tourism_card",
                    cardTitle = event.cardTitle ?: "",
                    pageRedirect = selectedFCP,
                    ajoMetadata = event.ajoMetadata,
                )
            }

            // ---------- Navigation Logic ----------
            when {
                // 1) Latest travel information → open modal
                event.url.startsWith("/latest-travel-information") -> {
                    // This case is checked first because these paths also start with "/" and would
                    // otherwise fall into the relative-URL case below.
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebViewModal(
                            event.url,
                            "Live flight updates",
                        )
                    )
                }

                // 2) External absolute URLs → open webview
                event.url.startsWith("https://") || event.url.startsWith("http://") -> {
                    // Analytics record the URL exactly as given, and the flight flag follows the
                    // tile type.
                    sendContentTileClickEvent(event, event.url, analyticsHelper, event.ajoMetadata)
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebView(event.url, isFlight = isFlight)
                    )
                }

                // 3) Internal relative URLs → open webview with base
                event.url.startsWith("/") -> {
                    // Chooses the base with the same case-insensitive Flights test used for
                    // isFlight.
                    val baseUrl =
                        if (event.type.contains("Flights", true)) CommonConstants.FLIGHT_BASE_URL
                        else CommonConstants.HOLIDAY_BASE_URL

                    // Plain concatenation rather than Utils.formatUrl. A path "/offers" yields the
                    // base URL immediately followed by "/offers".
                    val fullUrl = baseUrl + event.url
                    sendContentTileClickEvent(event, fullUrl, analyticsHelper, event.ajoMetadata)
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebView(fullUrl, isFlight = isFlight)
                    )
                }

                // 4) Named in-app destinations
                else -> when (event.url) {

                    "search_flights" -> {
                        // Opens native flight search. This case sends no content tile analytics,
                        // unlike search_holidays.
                        EventBus.getDefault().post(SharedEvents.OpenFlightSearchFromHome)
                    }

                    "search_holidays" -> {
                        // Logs the holidays smart search panel as the redirect, whatever the
                        // tile's URL field said.
                        sendContentTileClickEvent(
                            event,
                            "hols_smart_search_panel",
                            analyticsHelper,
                            event.ajoMetadata
                        )

                        EventBus.getDefault().post(SharedEvents.OpenSearchFromFcpSearch)
                        // Also records a named user action through UserActionHelper, tagged with
                        // SingleAppHomeViewModel's class name.
                        UserActionHelper.fireUserAction(
                            "Touch on Holiday Search CTA",
                            SingleAppHomeViewModel::class.java.name
                        )
                    }

                    "inspirational_search" -> {
                        // Opens inspirational search, then sends a custom Airship-side event and a
                        // feature card analytics event. Both events use fixed names.
                        EventBus.getDefault().post(SharedEvents.OpenInspirationalSearchFragment())

                        AirshipAttributeManager.sendAirshipInspirationalClickCustomEvent(
                            "click_inspiration_card",
                            "inspirational_search"
                        )

                        homeAnalytics.featureCardClickEvent(
                            cardName = "inspirational_card",
                            cardTitle = event.cardTitle ?: "",
                            pageRedirect = "inspirational_search_panel",
                            ajoMetadata = event.ajoMetadata
                        )
                    }

                    "myjet2_perks" -> {
                        // Passes the key string itself as the perks URL. PerksCTAClick calls the
                        // same method with the tile's own perks URL.
                        homeViewModel.navigateToPerksPage(event.url)
                    }

                    "free_child_place_finder" -> {
                        // Logs the free child place search panel, then opens its native screen
                        // with fixed arguments.
                        sendContentTileClickEvent(
                            event,
                            "fcp_search_panel",
                            analyticsHelper,
                            event.ajoMetadata
                        )
                        EventBus.getDefault().post(SharedEvents.OpenFCPNativeFragment(2, ""))
                    }

                    "search_vibe",
                    "search_villas",
                    "search_ie",
                    "search_city_break" -> {
                        // Turns the key into a HolidayType brand through
                        // Utils.getNewHomePageBrand.
                        val brand = Utils.getNewHomePageBrand(event.url)

                        // This local selectedFCP shadows the outer one, and it is the one sent to
                        // analytics below. A brand outside the four listed types is logged as the
                        // string "null".
                        val selectedFCP = when (brand) {
                            HolidayType.CityBreak -> "city_break_smart_search_panel"
                            HolidayType.IndulgentEscapes -> "indulgent_escapes_smart_search_panel"
                            HolidayType.Vibe -> "vibe_smart_search_panel"
                            HolidayType.Villas -> "villas_smart_search_panel"
                            else -> "null"
                        }

                        sendContentTileClickEvent(
                            event,
                            selectedFCP,
                            analyticsHelper,
                            event.ajoMetadata
                        )

                        // The theme event is posted before the search event, so subscribers
                        // receive the brand theme first.
                        EventBus.getDefault()
                            .post(SharedEvents.SetTheme(brand))
                        // Search opens on the hub named by the brand's brandName.
                        EventBus.getDefault()
                            .post(
                                SharedEvents.OpenSearchFromHome(
                                    hubName = brand.brandName
                                )
                            )
                    }
                }
            }
        } else if (event is HomeEvent.ContentTileListTermConditionClick) {
            // Read up front, but used only by the promo carousel analytics below.
            val pageRef = getPageReferralForHomePage()
            val url = event.url
            // The terms URL is stored on every device type, before the sheet is shown. The tablet
            // sheet driven by showHomeBottomSheet reads it from this state.
            termsUrl.value = url

            // Tablets show the sheet through state, phones through an event
            if (ResourceUtils.isTablet) {
                showHomeBottomSheet.value = true
            } else {
                // On phones the URL travels inside the event instead of through the state flag.
                EventBus.getDefault().post(SharedEvents.ShowHomeBottomSheet(event.url))
            }

            // Fire analytics for promo carousel
            if ("#limitedOffersCarousel-HomePage" == event.ajoSurfaceField) {
                // The terms URL is logged as the redirect under a fixed limited-offers label. The
                // card position is sent as text, so position 3 becomes "3".
                val binkUrl = event.url
                val item = event.cardTitle

                // The brand comes from the latest booking, via AnalyticsUtils.
                analyticsHelper.newHomeContentTilesClickEvent(
                    eventName = "promo_carousel_click",
                    pageRef = pageRef,
                    label = "limited_time_offers_carousel|t_&_cs_apply",
                    brand = com.callarix.block_firebase_analytics.utils.AnalyticsUtils.getLatestBookingBrandForAnalytics(),
                    title = item,
                    position = event.cardPosition.toString(),
                    pageRedirect = binkUrl,
                    activityName = event.ajoMetadata.activityName,
                    placementName = event.ajoMetadata.placementName,
                    treatmentName = event.ajoMetadata.treatmentName,
                    offerName = event.ajoMetadata.offerName,
                )
            }
        } else if (event is HomeEvent.ContentTileListDescriptionLinkClick) {
        } else if (event is HomeEvent.HandyLinkListCardClick) {
            // Both values are fetched once per tap, before routing. Every analytics call in this
            // branch reuses them.
            val nativeUpcomingTab = homeViewModel.getCurrentBookedState(bookingViewModel)
            val bookingCount = homeViewModel.getBookingCountAsPerBrand()

            // Sends handy link analytics when a page name is known
            fun triggerAnalytics(adobePageName: String?) {
                // A null page name skips analytics. Every caller below passes a non-null literal.
                if (adobePageName != null) {
                    callHandyLinkFirebase(
                        analyticsHelper,
                        adobePageName,
                        bookingCount,
                        nativeUpcomingTab,
                        event.position,
                        event.title,
                        ajoMetadata = event.ajoMetadata
                    )
                }
            }

            when {
                // ---------- 1) Latest travel information → open modal ----------
                event.url.startsWith("/latest-travel-information") -> {
                    // Checked before the generic relative-path case because this path also starts
                    // with "/".
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebViewModal(
                            event.url,
                            "Live flight updates",
                        )
                    )

                    // Logs the raw path as the page. It also passes an explicit extra label, which
                    // the other URL cases leave at its default.
                    callHandyLinkFirebase(
                        analyticsHelper,
                        event.url,
                        bookingCount,
                        nativeUpcomingTab,
                        event.position,
                        event.title,
                        "live_flight_updates ",
                        event.ajoMetadata
                    )
                }

                // ---------- 2) Absolute external URL ----------
                event.url.startsWith("https://") || event.url.startsWith("http://") -> {
                    // External links open without a flight flag, and the raw URL is logged.
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebView(event.url)
                    )

                    callHandyLinkFirebase(
                        analyticsHelper,
                        event.url,
                        bookingCount,
                        nativeUpcomingTab,
                        event.position,
                        event.title,
                        ajoMetadata = event.ajoMetadata
                    )
                }

                // ---------- 3) Relative URL ----------
                event.url.startsWith("/") -> {
                    // Handy links always use the holiday base URL and isFlight false, unlike
                    // content tiles, which choose by tile type.
                    val baseUrl = CommonConstants.HOLIDAY_BASE_URL
                    val fullUrl = baseUrl + event.url

                    EventBus.getDefault().post(
                        SharedEvents.OpenWebView(fullUrl, isFlight = false)
                    )

                    callHandyLinkFirebase(
                        analyticsHelper,
                        fullUrl,
                        bookingCount,
                        nativeUpcomingTab,
                        event.position,
                        event.title,
                        ajoMetadata = event.ajoMetadata
                    )
                }

                // ---------- 4) Special handylink keys ----------
                else -> when (event.url) {
                    "useful_documents" -> {
                        // Each named key opens its destination, then logs a fixed page name. A key
                        // not listed here does nothing.
                        openUsefulDocuments(bookingViewModel)
                        triggerAnalytics("useful_doc_page")
                    }

                    "faq" -> {
                        // faq, travel_hub and special_assistance all reuse OpenBrandNavigation,
                        // with the key as its argument.
                        EventBus.getDefault().post(SharedEvents.OpenBrandNavigation(event.url))
                        triggerAnalytics("see_faqs_page")
                    }

                    "rfci" -> {
                        // Stores handy_links as the page referral in preferences before the event
                        // is posted.
                        SharedPrefUtils.putPref("page_ref_key", "handy_links")
                        EventBus.getDefault().post(SharedEvents.OpenRFCI)
                        triggerAnalytics("see_rfci_page")
                    }

                    "contact_us" -> {
                        // Opens contact us with an empty first argument and handylink as its
                        // source.
                        EventBus.getDefault().post(SharedEvents.OpenSingleContactUS("", "handylink"))
                        triggerAnalytics("contact_us_page")
                    }

                    "travel_hub" -> {
                        EventBus.getDefault().post(SharedEvents.OpenBrandNavigation(event.url))
                        triggerAnalytics("see_travel_help_hub_page")
                    }

                    "special_assistance" -> {
                        EventBus.getDefault().post(SharedEvents.OpenBrandNavigation(event.url))
                        triggerAnalytics("see_special_assistance_page")
                    }

                    "transfers" -> {
                        // Opens the transfers screen, logged as the transfers tab of the holiday.
                        EventBus.getDefault().post(SharedEvents.OpenTransfer)
                        triggerAnalytics("your_holiday_transfers_tab")
                    }

                    "boarding_passes" -> {
                        EventBus.getDefault().post(SharedEvents.OpenHandyLinkBoardingPass)
                        // Exactly one stored booking records homepage as the boarding pass
                        // redirect. None, a null list or several bookings record the all-bookings
                        // boarding passes page. This preference is written after the event is
                        // posted.
                        val count = bookingViewModel.getAllBooking()
                        if (count != null && count.size == 1) {
                            SharedPrefUtils.putPref("boarding_passes_page_redirect", "homepage")
                        } else {
                            SharedPrefUtils.putPref("boarding_passes_page_redirect", "all_booking_boarding_passes_page")
                        }
                        triggerAnalytics("boarding_pass_page")
                    }

                    "holiday_documents" -> {
                        // The document helper is handed the booking view model, as with
                        // useful_documents.
                        openHolidayDocuments(bookingViewModel)
                        triggerAnalytics("holiday_doc_page")
                    }
                }
            }

        } else if (event is HomeEvent.PerksCTAClick) {
            // Defaults to false when the preference is absent. A logged-out user is logged as
            // redirected to the signup page. A logged-in user is logged with the perks URL when
            // isURL accepts it, otherwise with a fixed native perks label.
            val isMyJet2UserLoggedIn = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
            val pageRef = if (isURL(event.perksUrl)) event.perksUrl else "native_myjet2_perks"
            homeAnalytics.featureCardClickEvent(
                cardName = "myjet2_perks_card",
                cardTitle = event.cardTitle,
                pageRedirect = if (!isMyJet2UserLoggedIn) "registration/signup_page" else pageRef,
                ajoMetadata = event.ajoMetadata
            )
            // Navigation happens whatever the login state; only the analytics redirect differs.
            homeViewModel.navigateToPerksPage(event.perksUrl)
        } else if (event is HomeEvent.OpenHolidayTypes) {
            // The tapped holiday type's tag goes to the view model, which handles it from there.
            homeViewModel.onHolidayTypeClick(event.tag)
        } else if (event is HomeEvent.TravelAssistanceCTAClick) {
            // Analytics fire before the config check, so they are sent even when no sheet opens.
            sendTravelAssistanceClickEvent(analyticsHelper, event.label, "travel_assistant_page")

            // The sheet is built only when the view model returns live flight config data. With
            // null, nothing is shown.
            homeViewModel.getLiveFlightConfigDataValues()?.let { dataModel ->
                val bottomSheet = LiveFlightBottomSheetFragment.newInstance(
                    liveFlightUpdateDataItem = homeViewModel.liveFlightUpdateDataItem,
                    superiorNavigation = "homepage",
                    travelInfoLiveFlightUpdateDataModel = dataModel,
                    isFrmHomePage = true,
                    preFetchData = true,
                )

                // Shown on the given FragmentManager under a fixed tag.
                bottomSheet.show(
                    fragmentManager,
                    "LiveFlightBottomSheetFragment"
                )
            }
        }
    }
}
