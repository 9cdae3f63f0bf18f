/*
 * Drives the home screen and builds its analytics. HomeRoute collects the view model's UI state
 * and keeps the delete-dialog and terms-sheet flags in remembered state. It hands that state to
 * HomeEventHandler and to the dialog callbacks, which can both read and change it. Booking UI
 * events go to a BookingErrorHandler, and one batch of home impressions is sent each time the
 * lifecycle reaches RESUMED. sendHomeAnalyticsEvents walks the sections and fills parallel lists
 * and maps, using putOfferNamesForField for offer names. The public top-level functions build
 * click payloads or post EventBus events that open documents, web views and nav tabs, reading
 * shared state from CarouselProvider, SharedPrefUtils and BookingProviderViewModel.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.my_shortlisted_holiday.ShortlistResponseItems
import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.CarouselProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_flight_smart_search.analytics.SearchAnalyticsUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.AjoMetadata
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.HomeAnalyticsImpl
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.HomeCarouselType
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.HomeElement
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.HomeOffersNames
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.getPageReferralForHomePage
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.normalizeForAnalytics
import com.callarix.ui_homescreen.utility.DeleteDialog
import com.callarix.ui_homescreen.utility.getRecentLastViewedDays
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.HomeEventHandler
import unnamed.NavTabEvents
import unnamed.ShortlistCardClickAction
import unnamed.ShortlistCardClickHandler

/**
 * Route composable for the home screen.
 *
 * Collects the UI state from the ViewModel, owns the shortlist delete dialog and the
 * terms bottom sheet state, forwards booking events to [BookingErrorHandler] and sends
 * the home impression analytics each time the lifecycle is resumed.
 */
@Composable
fun HomeRoute(
    viewModel: SingleAppHomeViewModel,
    bookingProviderViewModel: BookingProviderViewModel,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    childFragmentManager: FragmentManager
) {
    // The State holder is kept as well as the delegated value, because HomeEventHandler is given
    // the holder and can read the latest state when an event fires, not the value captured at this
    // composition.
    val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
    // As a local delegated property, each read of uiState goes through the holder, so lambdas
    // below see the current state at the moment they run.
    val uiState by uiStateHolder
    // Remembered so the same analytics instance survives recompositions; it is shared by the event
    // handler and the impression sender.
    val homeAnalyticsImpl = remember { HomeAnalyticsImpl(firebaseAnalyticsHelper) }

    // Shortlist delete dialog state
    val showHotelCardDeleteDialog = remember { mutableStateOf(false) }
    // Holds the shortlist item and an Int for the pending delete. It is written by the event
    // handler and read by the confirm and dismiss callbacks of DeleteDialog, so all three must
    // agree on what the pair holds.
    val shortlistDeleteTitle = remember { mutableStateOf<Pair<ShortlistResponseItems?, Int>?>(null) }
    // Second pending-delete value, handed to the same handler and dialog callbacks as the pair
    // above; null means nothing is pending.
    val shortlistDeleteUrl = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    val context = LocalContext.current
    // Built once per composition lifetime with no keys, so it keeps the Context and view models
    // from the first composition even if later ones differ.
    val bookingErrorHandler = remember {
        BookingErrorHandler(context, viewModel, bookingProviderViewModel)
    }

    // Bottom sheet state
    val selectedTncUrl = remember { mutableStateOf<String?>("") }
    // Scope tied to this composition, used only to clear the bottom-sheet flag from the dismiss
    // callback.
    val scope = rememberCoroutineScope()
    val showBottomSheet = remember { mutableStateOf(false) }

    // Side effects
    LaunchedEffect(Unit) {
        // Collected once for the life of the composition because the key is Unit; each event type
        // maps to exactly one BookingErrorHandler call, passing along the booking and, where
        // present, the message and holiday flag.
        viewModel.bookingEventFlow.collect { event ->
            when (event) {
                is BookingUiEvent.ShowPaymentPending ->
                    bookingErrorHandler.handleBookingPaymentPendingError(event.booking)

                is BookingUiEvent.ShowBookingCancelled ->
                    bookingErrorHandler.handleBookingCancelError(event.booking, event.isHoliday)

                is BookingUiEvent.ShowBrokenBooking ->
                    bookingErrorHandler.handleBrokenBooking(event.booking, event.message, event.isHoliday)

                is BookingUiEvent.ShowUnknownError ->
                    bookingErrorHandler.handleUnknownError(event.booking)

                is BookingUiEvent.ShowUnexpectedError ->
                    bookingErrorHandler.handleUnexpectedError(event.booking, event.message, event.isHoliday)

                is BookingUiEvent.GroupOrSplitBooking ->
                    bookingErrorHandler.handleSplitOrGroupBooking(event.isHoliday, event.booking)

                is BookingUiEvent.FlightErrorMMbRestricted ->
                    bookingErrorHandler.handleFlightBookingMMBRestricted(event.booking, event.isHoliday)
            }
        }
    }
    // Runs once on first composition: pagination is reset before the AEM config is requested, so
    // the config load starts from the first page.
    LaunchedEffect(Unit) {
        viewModel.resetPagination()
        viewModel.getHomePageAEMConfig()
    }

    // Render composable
    HomeScreen(
        uiState = uiState,
        onEvent = HomeEventHandler(
            firebaseAnalyticsHelper, viewModel, bookingProviderViewModel, context, homeAnalyticsImpl, uiStateHolder,
            shortlistDeleteTitle, shortlistDeleteUrl, showHotelCardDeleteDialog, selectedTncUrl, showBottomSheet,
            childFragmentManager
        )
    )

    // Dialogs
    DeleteDialog(
        showDialog = showHotelCardDeleteDialog.value,
        title = stringResource(R.string.remove_shortlist_dialog_title),
        subText = stringResource(R.string.remove_shortlist_dialog_subtext),
        yesText = stringResource(R.string.yes),
        noText = stringResource(R.string.no),
        onConfirmClick = ShortlistCardClickAction(
            firebaseAnalyticsHelper, viewModel, shortlistDeleteTitle, shortlistDeleteUrl, showHotelCardDeleteDialog
        ),
        onDismissClick = ShortlistCardClickHandler(
            firebaseAnalyticsHelper, viewModel, shortlistDeleteTitle, showHotelCardDeleteDialog, shortlistDeleteUrl
        )
    )

    // The terms sheet is only in the composition while the flag is true; the event handler sets
    // the flag and the URL together.
    if (showBottomSheet.value) {
        // Receives the stored terms value as HTML content, with null turned into an empty string.
        DialogForTablet(
            title = stringResource(R.string.terms_and_conditions_title),
            html = selectedTncUrl.value.orEmpty(),
            onDismiss = {
                scope.launch { showBottomSheet.value = false }
            }
        )
    }

    // Lifecycle analytics
    val lifecycleOwner = LocalLifecycleOwner.current
    // repeatOnLifecycle starts the block on each entry to RESUMED and cancels it on leaving.
    // Because currentStateFlow emits its current value on collection, the impressions go out once
    // per resume.
    LaunchedEffect(Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            lifecycleOwner.lifecycle.currentStateFlow.collectLatest {
                // When the home data is already loaded and has sections, impressions are sent at
                // once. Otherwise the block suspends until getHomeReadyForAnalytics emits its
                // first value. A pause before then cancels the wait, so nothing is sent for that
                // resume.
                if (viewModel.isHomeLoaded.value && uiState.sections.isNotEmpty()) {
                    // uiState is read here rather than captured earlier, so the sections reflect
                    // the state at send time.
                    sendHomeAnalyticsEvents(homeAnalyticsImpl, uiState.sections, uiState.travelAssistanceUiState)
                } else {
                    // Wait until the home page is ready before sending impressions
                    viewModel.getHomeReadyForAnalytics().first()
                    // Reads uiState again after the wait, so the sections that arrived while
                    // suspended are the ones reported; if they are still empty, the sender returns
                    // without sending.
                    sendHomeAnalyticsEvents(homeAnalyticsImpl, uiState.sections, uiState.travelAssistanceUiState)
                }
            }
        }
    }
    // Keyed on the lifecycle owner, so a new owner removes the old observer and registers a fresh
    // one.
    DisposableEffect(lifecycleOwner) {
        // Re-requests the AEM config on every ON_RESUME, so returning to the screen refreshes the
        // config.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.getHomePageAEMConfig()
            }
        }
        // addObserver replays events up to the current state, so a lifecycle that is already
        // resumed fires ON_RESUME right away, in addition to the request made in the
        // first-composition effect.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose stops it from calling into the view model after the
            // route leaves composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/** Builds and sends the home impression analytics for the given sections. */
private fun sendHomeAnalyticsEvents(
    analyticsImpl: HomeAnalyticsImpl,
    sections: List<HomeSection>,
    travelAssistanceUiState: TravelAssistanceUiState?
) {
    // With no sections there is nothing to report, so no home impression is sent at all.
    if (sections.isEmpty()) return

    // Carousel titles that go into the impression; only content-tile (non-perks), shortlist,
    // recently viewed and booking sections add to this list.
    val headerList = mutableListOf<String>()
    // The actions, placements and treatments lists get exactly one entry each per contributing
    // section, so position n in each pipe-joined string refers to the same section. Missing values
    // are written as the text "null" to keep the positions aligned.
    val headerActions = mutableListOf<String>()
    val headerPlacements = mutableListOf<String>()
    val headerTreatments = mutableListOf<String>()
    // Keyed by analytics element key; a later section with the same key overwrites an earlier one.
    val headerTitleElements = mutableMapOf<String, String?>()
    // Offer names keyed by offer key, filled only through putOfferNamesForField.
    val headerOfferNameElements = mutableMapOf<String, String>()

    // Sections are handled in list order, which fixes the order of the pipe-joined action,
    // placement and treatment strings.
    sections.forEach { section ->
        when (section) {
            is HomeSection.DynamicInfoSection -> {
                // The info bar and the hero card send their own impression events straight away
                // and add nothing to the combined impression.
                analyticsImpl.sendDynamicInfoBarImpressionEvent(
                    section.uiState.emergencyResponseBanner?.message?.plaintext?.trim() ?: ""
                )
            }
            is HomeSection.HeroImageSection -> {
                analyticsImpl.heroCardImpressionEvent()
            }
            is HomeSection.ContentTileListModelSection -> {
                // A content tile list counts only when the list and its tiles exist and there is
                // at least one tile; an empty list adds nothing to any collection.
                val availableLists = section.uiState.availableLists
                val tiles = availableLists?.tiles
                if (availableLists != null && tiles != null && tiles.isNotEmpty()) {
                    when {
                        tiles.size > 1 -> {
                            // The perks surface is handled apart: it reports one tile, not all of
                            // them, and adds no carousel title.
                            if (availableLists.ajoSurfaceField == "#myJet2Perks-HomePage") {
                                val isLoggedIn = SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)
                                // Picks the first tile whose signedInOnly matches the stored login
                                // flag. For example, a logged-in user gets the first tile with
                                // signedInOnly true; if none match, the title and offer name are
                                // reported as null.
                                val perksTile = tiles.find { it.signedInOnly == isLoggedIn }
                                HomeCarouselType.fromAjoField(availableLists.ajoSurfaceField)?.analyticsKey?.let {
                                    headerTitleElements[it] = perksTile?.title
                                }
                                putOfferNamesForField(
                                    headerOfferNameElements,
                                    availableLists.ajoSurfaceField,
                                    listOf(perksTile?.ajoOfferName)
                                )
                            } else {
                                // A null or empty list title is skipped, so headerList can be
                                // shorter than the three parallel lists.
                                availableLists.listTitle?.takeIf { it.isNotEmpty() }?.let(headerList::add)
                                HomeCarouselType.fromAjoField(availableLists.ajoSurfaceField)?.analyticsKey?.let {
                                    // All tile titles are joined, with a null title as empty:
                                    // tiles titled "Sun" and null give "Sun|".
                                    headerTitleElements[it] = tiles.joinToString("|") { tile -> tile.title.orEmpty() }
                                }
                                putOfferNamesForField(
                                    headerOfferNameElements,
                                    availableLists.ajoSurfaceField,
                                    tiles.map { it.ajoOfferName }
                                )
                            }
                        }
                        // A single tile gives its own title without joining; the size branches
                        // above and here cover every non-empty list.
                        tiles.size == 1 -> {
                            HomeCarouselType.fromAjoField(availableLists.ajoSurfaceField)?.analyticsKey?.let {
                                headerTitleElements[it] = tiles[0].title
                            }
                            putOfferNamesForField(
                                headerOfferNameElements,
                                availableLists.ajoSurfaceField,
                                tiles.map { it.ajoOfferName }
                            )
                        }
                    }
                    // Added once per non-empty tile list, whichever tile branch ran above.
                    headerActions.add(availableLists.ajoActivityName ?: "null")
                    headerPlacements.add(availableLists.ajoPlacementName ?: "null")
                    headerTreatments.add(availableLists.ajoTreatmentName ?: "null")
                }
            }
            is HomeSection.Shortlist -> {
                // Shortlist, recently viewed and booking sections share one pattern: a non-empty
                // list adds its section title, a pipe-joined element value and "null" to each of
                // the three parallel lists.
                val shortlists = section.uiState.shortlistedHotels
                if (shortlists.isNotEmpty()) {
                    val hotelNames = shortlists.map { item -> item.hotelName }
                    headerList.add(section.uiState.shortlistListTitle)
                    headerTitleElements[HomeElement.SHORTLISTED.value] = hotelNames.joinToString("|")
                    headerActions.add("null")
                    headerPlacements.add("null")
                    headerTreatments.add("null")
                }
            }
            is HomeSection.RecentlyViewed -> {
                val recentlyViewed = section.uiState.recentViewedList
                if (recentlyViewed.isNotEmpty()) {
                    val titles = recentlyViewed.map { model -> model.title }
                    headerList.add(section.uiState.recentlyViewedTitle)
                    headerTitleElements[HomeElement.RECENTLY_VIEWED.value] = titles.joinToString("|")
                    headerActions.add("null")
                    headerPlacements.add("null")
                    headerTreatments.add("null")
                }
            }
            is HomeSection.BookingsSection -> {
                val bookings = section.uiState.bookingsList
                if (bookings.isNotEmpty()) {
                    // Flight bookings are named by destination and other holiday types by hotel
                    // name, with missing values as empty strings; a flight to "X" and a hotel "Y"
                    // give "X|Y".
                    val bookingTitles = bookings.map { booking ->
                        if (booking.holidayType == HolidayType.Flight) {
                            booking.destination.orEmpty()
                        } else {
                            booking.holidayBookingData?.hotel?.name.orEmpty()
                        }
                    }
                    headerList.add(section.uiState.bookingsTitle)
                    headerTitleElements[HomeElement.BOOKING_CARD.value] = bookingTitles.joinToString("|")
                    headerActions.add("null")
                    headerPlacements.add("null")
                    headerTreatments.add("null")
                }
            }
            is HomeSection.HandyLinkListModelSection -> {
                // A missing list of links is treated as empty, and blank titles are dropped before
                // joining.
                val handyLinks = section.uiState.availableLists?.links ?: emptyList()
                val linkTitles = handyLinks
                    .map { link -> link.itemTitle.orEmpty() }
                    .filter { title -> title.isNotBlank() }
                // Offer names are recorded even when every link title is blank. A null links list
                // is stored as "null", provided the surface field maps to an offer key.
                putOfferNamesForField(
                    headerOfferNameElements,
                    section.uiState.availableLists?.ajoSurfaceField,
                    section.uiState.availableLists?.links?.map { it.ajoOfferName }
                )
                // Only links with a title make the section count toward the action, placement and
                // treatment lists.
                if (linkTitles.isNotEmpty()) {
                    headerTitleElements[HomeElement.HANDY_LINKS.value] = linkTitles.joinToString("|")
                    headerActions.add(section.uiState.availableLists?.ajoActivityName ?: "null")
                    headerPlacements.add(section.uiState.availableLists?.ajoPlacementName ?: "null")
                    headerTreatments.add(section.uiState.availableLists?.ajoTreatmentName ?: "null")
                }
            }
            is HomeSection.FeatureMessageCardSection -> {
                // The feature card adds to the parallel lists and offer names only when it is both
                // shown and present; it adds no carousel title or element value.
                if (section.uiState.isShowCard && section.uiState.featureMessageCard != null) {
                    val card = section.uiState.featureMessageCard
                    headerActions.add(card.ajoActivityName ?: "null")
                    headerPlacements.add(card.ajoPlacementName ?: "null")
                    headerTreatments.add(card.ajoTreatmentName ?: "null")
                    putOfferNamesForField(
                        headerOfferNameElements,
                        card.ajoSurfaceField,
                        listOf(card.ajoOfferName)
                    )
                }
            }
        }
    }

    // Sent once after every section has been visited, so one impression covers the whole page; the
    // three parallel lists are joined with "|" here.
    analyticsImpl.sendHomeImpression(
        carouselNames = headerList,
        sectionNames = headerTitleElements,
        travelAssistance = travelAssistanceUiState,
        activityName = headerActions.joinToString("|"),
        placementName = headerPlacements.joinToString("|"),
        treatmentName = headerTreatments.joinToString("|"),
        offersNames = headerOfferNameElements
    )
}

/** Maps the ajoOfferName for a given surface field into [headerOfferNameElements]. */
private fun putOfferNamesForField(
    headerOfferNameElements: MutableMap<String, String>,
    surfaceField: String?,
    offerNames: List<String?>?
) {
    // Surface fields with no offer-name mapping are skipped, and the map is left unchanged.
    val analyticsKey = HomeOffersNames.fromAjoField(surfaceField)?.offerKey ?: return
    // Null names become empty before joining, and the joined text is normalized; a null list is
    // stored as the text "null". For example, ["A", null] joins to "A|" before normalizing.
    val value = offerNames
        ?.joinToString("|") { name -> name.orEmpty() }
        ?.let { joined -> joined.normalizeForAnalytics() }
        ?: "null"
    headerOfferNameElements[analyticsKey] = value
}

/** Sends the recently viewed carousel event for a flight or holiday card. */
private fun sendRecentViewedEvent(
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    action: String,
    isFlight: Boolean,
    recentViewedNewModel: RecentViewedNewModel?,
    totalItem: Int?,
    position: String,
    holidayCount: Int,
    flightCount: Int,
    pageRedirect: String,
    lastViewedDays: Int
) {
    // The redirect page depends only on card type, unless pageRedirect is the text "null", which
    // passes through unchanged; the caller's own redirect wording is not forwarded.
    val redirectPage = when {
        pageRedirect != "null" && isFlight -> "flights search journey"
        pageRedirect != "null" && !isFlight -> "holiday details page"
        else -> "null"
    }
    // Each branch sends only when the model has recentViewedData; a null model or missing data
    // sends nothing.
    if (isFlight) {
        if (recentViewedNewModel?.recentViewedData != null) {
            val flightSearchData = recentViewedNewModel.recentViewedData?.flightSearchData
            val departureForFlight: String
            val destinationsForFlight: String
            // Departure and destination lists are resolved only when the destination list exists;
            // otherwise both are sent as empty strings.
            if (flightSearchData?.destinationDataList != null) {
                departureForFlight = SearchAnalyticsUtils.getDepartureForFlight(flightSearchData.departureDataList)
                destinationsForFlight =
                    SearchAnalyticsUtils.getDestinationsForFlight(flightSearchData.destinationDataList)
            } else {
                departureForFlight = ""
                destinationsForFlight = ""
            }
            // The flight event also needs flight search data and a known total item count; without
            // either, nothing is sent.
            if (flightSearchData != null && totalItem != null) {
                firebaseAnalyticsHelper.sendRecentViewedEvent(
                    action, "null", "null", "null", "null", departureForFlight,
                    destinationsForFlight, position, totalItem, holidayCount, flightCount, false,
                    lastViewedDays.toString(), redirectPage, "homepage",
                    CarouselProvider.recentlyViewCardShapeForAnalytics.toString()
                )
            }
        }
    } else if (recentViewedNewModel?.recentViewedData != null) {
        if (recentViewedNewModel.recentViewedData?.holidaySearchData != null && totalItem != null) {
            // The region ID is resolved first because the area lookup key is area plus region ID,
            // and the resort key is resort plus region ID plus area ID. For example, area "A" with
            // region ID 7 looks up "A7".
            val regionId = recentViewedNewModel.recentViewedData?.holidaySearchData?.region?.let { region ->
                AirportsDetailManager.getRegionId(region)
            }
            val areaId = recentViewedNewModel.recentViewedData?.holidaySearchData?.area?.let { area ->
                AirportsDetailManager.getAreaId(area + regionId)
            }
            val resortId = recentViewedNewModel.recentViewedData?.holidaySearchData?.resort?.let { resort ->
                AirportsDetailManager.getResortId(resort + regionId + areaId)
            }
            // Unresolved IDs go through toString, so a null ID is sent as the text "null"; flight
            // fields are sent as "null" for holiday cards.
            firebaseAnalyticsHelper.sendRecentViewedEvent(
                action, "null", regionId.toString(), areaId.toString(),
                resortId.toString(), "null", "null", position, totalItem, holidayCount, flightCount, false,
                lastViewedDays.toString(), redirectPage, "homepage",
                CarouselProvider.recentlyViewCardShapeForAnalytics.toString()
            )
        }
    }
}

/**
 * Sends a handy-link click with fixed event, page and section names. The card title has spaces
 * replaced by underscores, so "Manage booking" becomes "Manage_booking"; a null title stays null.
 * All four AJO metadata fields are normalized before sending.
 */
fun callHandyLinkFirebase(
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    page: String,
    brand: String = "null",
    bookingState: String,
    position: Int,
    cardTitle: String? = null,
    category: String = "page_redirect",
    ajoMetadata: AjoMetadata = AjoMetadata()
) {
    val title = cardTitle?.replace(" ", "_")
    val activityName = ajoMetadata.activityName.normalizeForAnalytics()
    val treatmentName = ajoMetadata.treatmentName.normalizeForAnalytics()
    val offerName = ajoMetadata.offerName.normalizeForAnalytics()
    firebaseAnalyticsHelper.trackCustomEventHandyLinks(
        "page_view", "homepage", page, category, "handy_links",
        brand, position, "Click", bookingState, title, activityName,
        ajoMetadata.placementName.normalizeForAnalytics(), treatmentName, offerName
    )
}

/**
 * Sends the info-bar event only when both action and label are non-null, and sends a null redirect
 * URL as the text "null".
 */
fun dynamicInfoBarCardClickEvent(
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    action: String?,
    label: String?,
    redirectUrl: String?
) {
    if (action != null && label != null) {
        firebaseAnalyticsHelper.sendDynamicInfoBarEvents(
            action, label, "homepage", getPageReferralForHomePage(), redirectUrl ?: "null"
        )
    }
}

/**
 * Returns the mapped state of the first booking when the booking list is non-null and non-empty.
 * Returns "no_booking" when the list is null or empty, or when getBookingStateForEvent gives null.
 * getAllBooking is called up to three times, so each call must return the same list for the result
 * to match the check.
 */
fun getBookedStatus(bookingProviderViewModel: BookingProviderViewModel): String {
    if (bookingProviderViewModel.getAllBooking() != null) {
        val allBooking = bookingProviderViewModel.getAllBooking()
        if (allBooking == null || allBooking.isNotEmpty()) {
            val bookingState = bookingProviderViewModel.getAllBooking()?.first()?.bookingState
            return bookingProviderViewModel.getBookingStateForEvent(bookingState) ?: "no_booking"
        }
    }
    return "no_booking"
}

/** Returns the number of flight items and of holiday items in [allLists]. */
fun getRecentlyViewedEachCount(allLists: List<RecentViewedNewModel>): Pair<Int, Int> {
    // A model whose isFlights is false or null, or whose recentViewedData is null, is counted as a
    // holiday; the pair is returned with the flight count first.
    var flightCount = 0
    var holidayCount = 0
    allLists.forEach { model ->
        if (model.recentViewedData?.isFlights == true) {
            flightCount++
        } else {
            holidayCount++
        }
    }
    return Pair(flightCount, holidayCount)
}

/**
 * Maps a recently-viewed card action to a localized label and sends one pop-up analytics event.
 * Actions outside the five listed produce an empty label and no event. The delete label has spaces
 * replaced by underscores.
 */
fun handleRecentlyViewedAnalytics(
    action: RecentlyViewCardAction,
    event: HomeEvent.RecentlyViewCardClicks,
    bookingStatus: String,
    context: Context,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) {
    val label = when (action) {
        RecentlyViewCardAction.ShareClick -> context.getString(R.string.share)
        RecentlyViewCardAction.DeleteCTAClick -> context.getString(R.string.delete_item).replace(" ", "_")
        RecentlyViewCardAction.DeleteYesClick -> context.getString(R.string.yes)
        RecentlyViewCardAction.DeleteNoClick -> context.getString(R.string.no)
        RecentlyViewCardAction.CancelClick -> context.getString(R.string.cancel)
        else -> ""
    }
    if (label.isNotEmpty()) {
        sendRecentlyViewedPopUpMenuAndDialogAnalytics(
            firebaseAnalyticsHelper, label, event.recentViewedNewModel.type, "click",
            event.cardPosition, bookingStatus
        )
    }
}

fun isURL(url: String): Boolean {
    return url.startsWith("https://") || url.startsWith("http://")
}

/**
 * Handles a tap on a recently viewed card. It updates the last-seen record, posts a web-view event
 * when the card has a modal link, switches the nav tab (2 for flights, 1 otherwise) and sends an
 * "item_click" event. The events are posted before analytics is sent.
 */
fun onRecentViewCarouselClick(
    position: Int,
    recentViewedNewModel: RecentViewedNewModel?,
    viewModel: SingleAppHomeViewModel,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    allLists: List<RecentViewedNewModel>
) {
    // Counts are taken from the whole list, not just the tapped card, so the event reports the
    // carousel's make-up.
    val (flightCount, holidayCount) = getRecentlyViewedEachCount(allLists)
    viewModel.updateLastSeenRecentViewedNew(recentViewedNewModel)
    // A null model or type compares unequal, so it is treated as a holiday card.
    val isFlight = recentViewedNewModel?.type.equals("flight")
    val eventBus = EventBus.getDefault()
    recentViewedNewModel?.modalLink?.let { modalLink ->
        eventBus.post(SharedEvents.OpenWebView(modalLink, isFlight))
    }
    // Position is zero-based here and reported one-based: the first card is "1".
    val cardPosition = (position + 1).toString()
    val totalItem = CarouselProvider.totalItem
    // The nav-tab event is posted as a side effect while picking the redirect label.
    val pageRedirect = if (isFlight) {
        NavTabEvents.postNavTabActive(2, EventBus.getDefault())
        "flights search journey"
    } else {
        NavTabEvents.postNavTabActive(1, EventBus.getDefault())
        "holiday details page"
    }
    var lastViewedDays = 0
    // A lastViewed of zero means the card was never re-viewed, so the day count comes from
    // createdAt instead; otherwise lastViewed is used. A null model leaves the count at 0.
    if (recentViewedNewModel != null && recentViewedNewModel.recentViewedData?.lastViewed?.toInt() == 0) {
        recentViewedNewModel.recentViewedData?.let { data ->
            lastViewedDays = data.createdAt.getRecentLastViewedDays()
        }
    } else if (recentViewedNewModel != null) {
        recentViewedNewModel.recentViewedData?.let { data ->
            lastViewedDays = data.lastViewed.getRecentLastViewedDays()
        }
    }
    sendRecentViewedEvent(
        firebaseAnalyticsHelper, "item_click", isFlight, recentViewedNewModel, totalItem,
        cardPosition, holidayCount, flightCount, pageRedirect, lastViewedDays
    )
}

/**
 * Does nothing when there are no bookings. When the holiday multiple-bookings count is above one,
 * it opens the all-documents view and returns.
 */
fun openHolidayDocuments(bookingProviderViewModel: BookingProviderViewModel) {
    val allBooking = bookingProviderViewModel.getAllBooking()
    if (!allBooking.isNullOrEmpty()) {
        val holidayMultipleBookingsCount = bookingProviderViewModel.getHolidayMultipleBookingsCount()
        if (holidayMultipleBookingsCount != null && holidayMultipleBookingsCount > 1) {
            EventBus.getDefault().post(SharedEvents.OpenAllHolidayDocuments("showViewHolidayDocs"))
            return
        }
        // Flight bookings are excluded; the first remaining booking, or null if there is none,
        // becomes the current booking before any documents screen opens.
        val holidayBookings = allBooking.filter { booking -> booking.holidayType != HolidayType.Flight }
        bookingProviderViewModel.setCurrentBooking(holidayBookings.firstOrNull())
        val holidayDocCount = SharedPrefUtils.getPref("pref_holiday_doc_count", 0)
        val holidayName = holidayBookings.firstOrNull()?.holidayType?.holidayName
        // A positive stored document count opens the downloaded-documents view; otherwise the
        // documents screen opens for the same holiday name.
        if (holidayDocCount > 0) {
            EventBus.getDefault().post(SharedEvents.OpenHolidayDownloadedDocuments(holidayName))
            return
        }
        EventBus.getDefault().post(SharedEvents.OpenHolidayDocuments(holidayName))
    }
}

/**
 * With exactly one booking, that booking is made current and its own documents open. With two or
 * more, the all-documents view opens and no current booking is set. An empty or null list does
 * nothing.
 */
fun openUsefulDocuments(bookingProviderViewModel: BookingProviderViewModel) {
    val allBooking = bookingProviderViewModel.getAllBooking()
    if (!allBooking.isNullOrEmpty()) {
        if (allBooking.size == 1) {
            val booking = allBooking[0]
            bookingProviderViewModel.setCurrentBooking(booking)
            EventBus.getDefault().post(SharedEvents.OpenUsefulDocuments(booking.holidayType.holidayName))
            return
        }
        EventBus.getDefault().post(SharedEvents.OpenAllUsefulDocuments("showViewDocs"))
    }
}

/**
 * Mirrors the card-click analytics for the three-dot menu, with action "3dot_click". Because
 * pageRedirect is "null", the redirect page is sent as "null" too, and no navigation or last-seen
 * update happens.
 */
fun recentlyViewedMoreOptionClickAnalytics(
    position: Int,
    recentViewedNewModel: RecentViewedNewModel?,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    allLists: List<RecentViewedNewModel>
) {
    val (flightCount, holidayCount) = getRecentlyViewedEachCount(allLists)
    val cardPosition = (position + 1).toString()
    val totalItem = CarouselProvider.totalItem
    val isFlight = recentViewedNewModel?.type.equals("flight")
    var lastViewedDays = 0
    if (recentViewedNewModel != null && recentViewedNewModel.recentViewedData?.lastViewed?.toInt() == 0) {
        recentViewedNewModel.recentViewedData?.let { data ->
            lastViewedDays = data.createdAt.getRecentLastViewedDays()
        }
    } else if (recentViewedNewModel != null) {
        recentViewedNewModel.recentViewedData?.let { data ->
            lastViewedDays = data.lastViewed.getRecentLastViewedDays()
        }
    }
    sendRecentViewedEvent(
        firebaseAnalyticsHelper, "3dot_click", isFlight, recentViewedNewModel, totalItem,
        cardPosition, holidayCount, flightCount, "null", lastViewedDays
    )
}

fun sendContentTileClickEvent(
    event: HomeEvent.ContentTileListCardClick,
    pageRedirect: String,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    ajoMetadata: AjoMetadata
) {
    // Unknown surface fields give an empty category and section but still send the event. For
    // example, "#holidayTypes-HomePage" gives category "holiday_types" and section
    // "holiday_type_carousel".
    val category = when (event.ajoSurfaceField) {
        "#generalOffers-HomePage" -> "page_view"
        "#limitedOffersCarousel-HomePage" -> "promo_carousel_click"
        "#inspirationalList-HomePage" -> "homepage_cards"
        "#holidayTypes-HomePage" -> "holiday_types"
        else -> ""
    }
    val section = when (event.ajoSurfaceField) {
        "#generalOffers-HomePage" -> "general_offers_carousel"
        "#limitedOffersCarousel-HomePage" -> "limited_time_offers_carousel"
        "#inspirationalList-HomePage" -> "inspirational_card"
        "#holidayTypes-HomePage" -> "holiday_type_carousel"
        else -> ""
    }
    val pageReferral = getPageReferralForHomePage()
    // The card position is sent as stored, with no +1 offset, unlike the recently viewed and
    // shortlist events.
    val cardPosition = event.cardPosition.toString()
    val brand = AnalyticsUtils.getLatestBookingBrandForAnalytics()
    val cardTitle = event.cardTitle ?: ""
    val activityName = ajoMetadata.activityName.normalizeForAnalytics()
    val treatmentName = ajoMetadata.treatmentName.normalizeForAnalytics()
    val offerName = ajoMetadata.offerName.normalizeForAnalytics()
    firebaseAnalyticsHelper.newHomeContentTilesClickEvent(
        category, pageReferral, section, brand, cardTitle, cardPosition, pageRedirect, activityName,
        ajoMetadata.placementName.normalizeForAnalytics(), treatmentName, offerName
    )
}

/**
 * A type of exactly "holiday" is sent as the holiday brand; any other value, including null, is
 * sent as the flights brand. The zero-based position is sent one-based.
 */
fun sendRecentlyViewedPopUpMenuAndDialogAnalytics(
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    label: String,
    type: String?,
    action: String,
    itemPosition: Int,
    status: String
) {
    firebaseAnalyticsHelper.sendRecentlyViewedPopUpMenuAndDialogAnalytics(
        label,
        if (type == "holiday") "acmeholidays" else "acmeflights",
        status,
        action,
        itemPosition + 1
    )
}

/**
 * Sends nothing when the item has no link, because the redirect URL is built from it.
 */
fun sendShortlistedHolidayCardClickEvent(
    shortlistResponseItems: ShortlistResponseItems,
    position: Int,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    viewModel: SingleAppHomeViewModel,
    isCrossClick: Boolean = false,
    action: String = "click",
    label: String = ""
) {
    val link = shortlistResponseItems.link
    if (link != null) {
        val holidayUrl = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, link)
        // A close tap always uses "close". Otherwise an empty label falls back to the hotel name
        // with spaces as underscores; a null hotel name becomes "null" through toString.
        val eventLabel = when {
            isCrossClick -> "close"
            label.isEmpty() -> shortlistResponseItems.hotelName.toString().replace(" ", "_")
            else -> label
        }
        val pageReferral = getPageReferralForHomePage()
        val shortlistCount = viewModel.myShortlistHolidayCount.toString()
        // Closing or removing keeps the user on the homepage, so the redirect is "homepage"; any
        // other action reports the holiday URL.
        val pageRedirect = if (isCrossClick || action == "remove_shortlist") "homepage" else holidayUrl
        val cardPosition = (position + 1).toString()
        // A missing brand is sent as the text "null"; spaces become underscores, so "Big Sun" is
        // sent as "Big_Sun".
        val brand = shortlistResponseItems.brand?.replace(" ", "_") ?: "null"
        firebaseAnalyticsHelper.sendMyShortlistedHolidayEvent(
            "shortlisted_holidays", action, eventLabel, "homepage",
            pageReferral, shortlistCount, pageRedirect, cardPosition, brand
        )
    }
}

/**
 * Title clicks send position and brand as "null", since no single card is involved; the title has
 * spaces replaced by underscores.
 */
fun sendShortlistedHolidayTitleClickEvent(
    shortlistedHolidayUrl: String,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    viewModel: SingleAppHomeViewModel,
    shortlistTitle: String
) {
    firebaseAnalyticsHelper.sendMyShortlistedHolidayEvent(
        "shortlisted_holidays", "Click",
        shortlistTitle.replace(" ", "_"), "homepage",
        getPageReferralForHomePage(),
        viewModel.myShortlistHolidayCount.toString(), shortlistedHolidayUrl, "null", "null"
    )
}

fun sendTravelAssistanceClickEvent(
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    label: String,
    pageRedirect: String
) {
    // The page referral is looked up at send time, not passed in by the caller.
    firebaseAnalyticsHelper.newHomeTravelAssistanceClickEvent(
        label, pageRedirect, getPageReferralForHomePage()
    )
}
