/*
 * Draws the home screen for a booked holiday from flows held by HPBSViewModel. HomepageUIModal
 * collects the panel config, booking details, promo offers, call-to-action config and rebook card.
 * It asks the view model for the config that matches the booking and the screen width, then lays
 * out a header row, the configured panels, the promo carousel and a manage-booking foot. Panel
 * tags are split so that transfers and rebook offer tags become TransfersCard and OfferImageCard,
 * while the rest go to HPBSCardContent as tiles. The transfers cards read their collection time,
 * configuration and live transfer flows from the same view model, and all of them share one
 * expanded flag held by HomepageUIModal.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.callarix.block_adobe.ItemExperience
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.composables.HPBSCardContent
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.HPBSShareIcon
import com.callarix.ui_homescreen.ui.composables.MMBBottomView
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.pluralStringResource
import com.callarix.block_adobe.RebookCardAJOResponse
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.WelcomeHomeCTAModel
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.livetransfer.LiveTransferAvailableResponse
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_utils.DateUtils
import java.text.SimpleDateFormat

/** The transfers tile when its data could not be fetched: a title over the failure message. */
@Composable
fun TransfersFailureUI(title: String, message: String) {
    // The title and message come from TransfersCard: the configured failure texts, or the tile
    // title and an empty message when there is no configuration.
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, fontWeight = FontWeight.SemiBold)
        Text(message, Modifier.padding(top = 4.dp))
    }
}

/**
 * The booked home: the booking's destination over the panels that the hpbs config gives for the
 * booking's type, state, condition and brand (the "_tab" condition on wider screens). A tile tap goes
 * to onItemClick, the destination to onBookingSectionClick, a failed booking load to onError.
 */
@Composable
fun HomepageUIModal(
    booking: SingleAppBooking?,
    viewModel: HPBSViewModel,
    onPromoCardClick: (PromoOfferItem?, String) -> Unit,
    windowSizeClass: WindowSizeClass,
    onItemClick: (HPBSItem) -> Unit,
    onNotificationClose: (HPBSItem) -> Unit,
    onTermsClick: () -> Unit,
    onCheckFlightStatus: (HPBSItem) -> Unit,
    onShareClick: (Int, Int, Int, Int) -> Unit,
    onManageBooking: (HPBSItem) -> Unit,
    onBackgroundImageClick: () -> Unit,
    onBookingSectionClick: () -> Unit,
    onError: (Int?, SingleAppBooking?) -> Unit,
    onTravelInspirationClick: (String?, String?, String?, Int) -> Unit,
    onBlogCallComplete: (Boolean, Map<*, *>?) -> Unit,
    openLiveTransferStatus: (String, String) -> Unit,
    onEssentialsViewAll: () -> Unit,
    onBottomSheetOpen: (LiveFlightUpdateDataModel) -> Unit,
    onLiveStatusClick: (LiveFlightUpdateDataModel) -> Unit,
    onLiveUpdatesLinkClick: (LiveFlightUpdateDataModel) -> Unit,
    openLiveViewMap: (Pair<Double, Double>) -> Unit,
    onCopyClick: (ItemExperience?, HPBSItem) -> Unit,
    offerTermsClick: (ItemExperience?, HPBSItem) -> Unit,
    bookNowClick: (HPBSItem) -> Unit,
    rebookImageClick: (HPBSItem) -> Unit
) {
    // Each collectAsState subscribes for as long as this composable is on screen, so a new value
    // from the view model recomposes the page with it.
    val panels = viewModel.getHpbsConfigResource().collectAsState()
    val bookingDetails = viewModel.bookingDetails.collectAsState()
    val promoOffers = viewModel.getPromoOfferCarouselData().collectAsState()
    val ctaModel = viewModel.getHpbsCTAConfigResource().collectAsState()
    val rebookCard = viewModel.rebookCard.collectAsState()
    // A single flag serves every transfers card on the page, so expanding the tips on one card
    // expands them on all of them; it is remembered, so it outlives recomposition but not leaving
    // the screen.
    val transfersExpanded = remember { mutableStateOf(false) }
    // The condition is suffixed for every width class other than Compact, so a condition "c"
    // becomes "c_tab" on Medium and Expanded widths and selects a separate tablet config.
    var configID = BookingProvider.getHPBSStatesCondition(booking, false)
    if (windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact) configID += "_tab"
    // Keyed on the booking reference and configID, so the config is fetched again only when the
    // booking changes or the width crosses into or out of Compact, not on every recomposition; a
    // null brand is sent as an empty string.
    LaunchedEffect(booking?.bookingReference, configID) {
        viewModel.getHPBSConfig(
            BookingProvider.bookingType(booking), BookingProvider.getHPBSState(booking?.bookingState),
            configID, booking?.holidayType?.brandNameForHPBSConfig ?: ""
        )
    }
    (bookingDetails.value as? Resource.Failure)?.let { failure ->
        LaunchedEffect(failure) { onError(failure.errorCode, booking) }
    }
    // The whole page scrolls as one column, which is why the panels and the promo carousel below
    // are laid out inline rather than in a lazy list.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the booking header all the width the share button leaves, so the
            // share button keeps its natural size at the row's end.
            Box(Modifier.weight(1f)) {
                // The same onItemClick is passed for both the first and the second call to action,
                // so either one reaches the same handler; the CTA model is handed on only once its
                // resource has succeeded, else null.
                BookingDetailsSection(booking, windowSizeClass, viewModel, onItemClick, onItemClick, onBookingSectionClick,
                    (ctaModel.value as? Resource.Success)?.response)
            }
            // With no booking or no holiday type, the share button falls back to Beach colours.
            val holidayType = booking?.holidayType ?: HolidayType.Beach
            // The share icon hands on the days, hours, minutes and seconds left to departure.
            Box(Modifier.clickable { shareCountdown(booking?.departTimeMillis, onShareClick) }.padding(16.dp)) {
                // The label takes its colour from the brandColor of the value the icon passes to
                // its content lambda.
                HPBSShareIcon(colorResource(holidayType.brandColor), 24.dp, holidayType) {
                    Text(stringResource(R.string.share), Modifier.padding(start = 4.dp), colorResource(it.brandColor))
                }
            }
        }
        (panels.value as? Resource.Success)?.response?.forEach { row ->
            row.forEach { mapper ->
                Text(mapper.title, Modifier.padding(start = 16.dp, top = 16.dp), fontWeight = FontWeight.SemiBold)
                // The transfers and rebook offer tags are cards of their own; the other tags are the panel's tiles.
                val (cards, tiles) = mapper.tags.partition { it.tag == "transfers_card" || it.tag == "offer_image_card" }
                // The tiles go to HPBSCardContent through a copy of the panel that holds only the
                // tile tags, and a panel whose tags are all cards draws no tile grid at all.
                if (tiles.isNotEmpty()) HPBSCardContent(mapper.copy(tags = ArrayList(tiles)), Modifier.padding(16.dp), 12.dp, onItemClick)
                cards.forEach { item ->
                    if (item.tag == "transfers_card") {
                        // The maximum width is the screen width less 32dp, which matches the 16dp
                        // spacing on each side, so on a 360dp screen the card is at most 328dp
                        // wide. Passing null for isEnabled leaves the card clickable, and both
                        // change callbacks write the shared flag.
                        TransfersCard(LocalConfiguration.current.screenWidthDp.dp - 32.dp, 16.dp, viewModel, booking, item, onItemClick,
                            windowSizeClass, openLiveTransferStatus, transfersExpanded, null, transfersExpanded.value,
                            { transfersExpanded.value = it }, { transfersExpanded.value = it })
                    } else {
                        // When no rebook card has loaded yet, the value passed is null and
                        // OfferImageCard draws nothing; each of its callbacks adds the panel item
                        // to what the card reports.
                        OfferImageCard(viewModel, rebookCard.value?.rebookCardAJOResponse, windowSizeClass, { onCopyClick(it, item) },
                            { offerTermsClick(it, item) }, { bookNowClick(item) }, { rebookImageClick(item) })
                    }
                }
            }
        }
        // The carousel is left out when the view model holds no promo offers.
        if (promoOffers.value.isNotEmpty()) PromoCarouselUI(promoOffers.value, 12.dp, onPromoCardClick)
        // The foot's "Manage this booking" goes to onManageBooking.
        MMBBottomView(Modifier, booking?.holidayType, { it?.let(onManageBooking) }, false)
    }
}

/** The promo offers of the home config for this booking, side by side [spacing] apart; a card tap goes to [onPromoCardClick]. */
@Composable
fun PromoCarouselUI(offers: ArrayList<PromoOfferItem>, spacing: Dp, onPromoCardClick: (PromoOfferItem?, String) -> Unit) {
    // The 16dp content padding sets the carousel's first and last cards in from the screen edge,
    // while spacing only separates the cards from each other.
    LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(spacing)) {
        // The count is the size of the list and no key is given, so the items are tracked by their
        // position.
        items(offers.size, null, PromoCarouselItemsDefault3(PromoCarouselItemsDefault1, offers)) { index ->
            PromoCarouselItemsDefault4(offers, onPromoCardClick)(this, index)
        }
    }
}

/** Splits the time left to [departTimeMillis] into days, hours, minutes and seconds for [onShareClick]. */
private fun shareCountdown(departTimeMillis: Long?, onShareClick: (Int, Int, Int, Int) -> Unit) {
    // Whole seconds left before departure. A null departure is taken as 0, which makes the parts
    // negative. With 90061 seconds left, this gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute
    // and 1 second.
    val left = ((departTimeMillis ?: 0L) - System.currentTimeMillis()) / 1000
    onShareClick((left / 86400).toInt(), (left / 3600 % 24).toInt(), (left / 60 % 60).toInt(), (left % 60).toInt())
}

/**
 * The booked home's booking header: the state's title over the destination (a tap goes to
 * [onBookingSectionClick]), the days to go while departure lies ahead, and on the welcome home
 * [ctaModel]'s description with its first call to action ([onCtaClick]) and its second ([onSecondaryClick]).
 */
@Composable
fun BookingDetailsSection(
    booking: SingleAppBooking?,
    windowSizeClass: WindowSizeClass,
    viewModel: HPBSViewModel,
    onCtaClick: (HPBSItem) -> Unit,
    onSecondaryClick: (HPBSItem) -> Unit,
    onBookingSectionClick: () -> Unit,
    ctaModel: WelcomeHomeCTAModel? = null
) {
    // The state title comes from its own view model flow, separate from the booking passed in, and
    // an empty title is not drawn.
    val stateTitle = viewModel.getHpbsStateTitleResource().collectAsState().value
    // Wider screens get 24dp of padding and Compact gets 16dp; OfferImageCard uses the same rule.
    val padding = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) 16.dp else 24.dp
    Column(Modifier.clickable(onClick = onBookingSectionClick).padding(padding)) {
        (stateTitle as? Resource.Success)?.response?.title?.takeIf { it.isNotEmpty() }?.let { Text(it) }
        // With no booking the destination line is drawn empty rather than left out.
        Text(booking?.destination.orEmpty(), fontWeight = FontWeight.SemiBold)
        val state = booking?.bookingState
        // A missing count is treated as 0, which hides the days-to-go line below.
        val daysToGo = booking?.daysToGo ?: 0
        // PreDeparture is matched by type and the other two states by equality; in all three
        // states the count shows only while it is above 0, so on departure day nothing is drawn.
        if ((state is BookingState.PreDeparture || state == BookingState.InsidePreDeparture ||
                state == BookingState.TravelImminent) && daysToGo > 0) {
            // The count picks the plural form after conversion to Int, and it is also the number
            // formatted into the text.
            Text(pluralStringResource(R.plurals.days_to_go, daysToGo.toInt(), daysToGo), Modifier.padding(top = 4.dp))
        }
        // The description and calls to action appear only in the WelcomeHome state, and only once
        // a CTA model has been handed in.
        if (state == BookingState.WelcomeHome && ctaModel != null) {
            if (ctaModel.description.isNotEmpty()) Text(ctaModel.description, Modifier.padding(top = 4.dp))
            // getOrNull lets a list with one call to action or none draw one link or none, without
            // throwing.
            ctaModel.ctaList.getOrNull(0)?.let { cta ->
                Text(cta.title, Modifier.clickable { onCtaClick(cta) }.padding(top = 8.dp), fontWeight = FontWeight.SemiBold)
            }
            ctaModel.ctaList.getOrNull(1)?.let { cta ->
                Text(cta.title, Modifier.clickable { onSecondaryClick(cta) }.padding(top = 8.dp))
            }
        }
    }
}

/**
 * The transfers card of the booked home, [itemWidth] wide: once the transfers' collection time has
 * come, its pick-up with the way to the live transfer status ([onLiveTransferStatus]); else the
 * configured failure message. The tips show while [transfersExpanded]; [onTransfersChange] toggles them.
 */
@JvmName("TransfersCard")
@Composable
fun TransfersCard(
    itemWidth: Dp,
    itemSpacing: Dp,
    viewModel: HPBSViewModel,
    booking: SingleAppBooking?,
    item: HPBSItem,
    onItemClick: (HPBSItem) -> Unit,
    windowSizeClass: WindowSizeClass,
    onLiveTransferStatus: (String, String) -> Unit,
    expandedState: MutableState<Boolean>,
    isEnabled: Boolean?,
    transfersExpanded: Boolean,
    onTransfersStateChange: (Boolean) -> Unit,
    onTransfersChange: (Boolean) -> Unit
) {
    // The four values are read from the view model rather than passed in, so every transfers card
    // on the page shows the same transfer data.
    val collectionTime = viewModel.transfersCollectionTime.collectAsState().value
    val configuration = viewModel.transfersConfiguration.collectAsState().value
    val available = viewModel.liveTransferAvailability.collectAsState().value
    // This flow is collected with an explicit initial null, so the card draws as undelayed until
    // its first value arrives.
    val liveTransfer = viewModel.liveTransferEvents.collectAsState(null).value
    // The click stays enabled unless isEnabled is exactly false, so null enables it; the whole
    // card reports the panel item.
    Column(Modifier.widthIn(max = itemWidth).padding(horizontal = itemSpacing).clickable(isEnabled != false) { onItemClick(item) }) {
        // While the collection time is neither a success nor a failure, for example still loading,
        // the card draws an empty column.
        when (collectionTime) {
            is Resource.Success -> TransfersSuccessUI(
                item.title, item.subTitle, configuration?.yourReturnTransferDesc.orEmpty(), windowSizeClass, configuration,
                onLiveTransferStatus, booking, stringResource(R.string.view_transfer_details, item.title.lowercase()),
                available, (liveTransfer as? Resource.Success)?.response,
                if (transfersExpanded || expandedState.value) configuration?.yourReturnTransferTips.orEmpty() else emptyList(),
                viewModel
            ) { expanded -> onTransfersStateChange(expanded); onTransfersChange(expanded) }
            is Resource.Failure -> TransfersFailureUI(
                configuration?.transferApiFailureMsg ?: item.title, configuration?.transferApiFailureSubMsg.orEmpty()
            )
            else -> {}
        }
    }
}

/**
 * The transfers card's content: [title] and [subtitle], the first collection time's day, pick-up
 * window and meeting point, [description] and the tips [items]; [label] toggles the tips through
 * [onEvent]. Where the destination's transfers are tracked ([availableResponse]), "Track your
 * transfer" hands the collection day and time to [onAction]; a delay of [transferResponse] shows.
 */
@Composable
fun TransfersSuccessUI(
    title: String,
    subtitle: String,
    description: String,
    windowSizeClass: WindowSizeClass,
    transfersConfiguration: TransfersConfiguration?,
    onAction: (String, String) -> Unit,
    booking: SingleAppBooking?,
    label: String,
    availableResponse: LiveTransferAvailableResponse?,
    transferResponse: LiveTransferResponse?,
    items: List<String>,
    viewModel: HPBSViewModel,
    onEvent: (Boolean) -> Unit
) {
    // Only the first collection time is shown, and with none the day, window and meeting point are
    // left out.
    val collection = (viewModel.transfersCollectionTime.collectAsState().value as? Resource.Success)?.response?.collectionTimes?.firstOrNull()
    val from = collection?.collectionTimeFrom
    // The date from getDateFromEros is parsed as yyyy-MM-dd and reformatted with the localised
    // transfer pattern. An empty date leaves the day empty, which also hides the tracking link
    // below.
    val day = DateUtils.getDateFromEros(from).takeIf { it.isNotEmpty() }?.let { date ->
        SimpleDateFormat("yyyy-MM-dd").parse(date)?.let { SimpleDateFormat(stringResource(R.string.date_format_transfer_event)).format(it) }
    }.orEmpty()
    // The pick-up time shown, and the one handed to onAction along with the day.
    val time = DateUtils.trimDateTransfers(from)
    val padding = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) 12.dp else 16.dp
    Column(Modifier.fillMaxWidth().padding(padding)) {
        Text(transfersConfiguration?.yourReturnTransferTitle ?: title, fontWeight = FontWeight.SemiBold)
        if (subtitle.isNotEmpty()) Text(subtitle)
        if (collection != null) {
            // The line reads as the day and the start of the window, then a dash and the trimmed
            // end time.
            Text("$day $time - ${DateUtils.trimDateTransfers(collection.collectionTimeTo)}", Modifier.padding(top = 4.dp))
            // An empty meeting point falls back to the booked hotel's name, or to nothing when the
            // booking has no hotel.
            Text(collection.meetingPoint.ifEmpty { booking?.holidayBookingData?.hotel?.name.orEmpty() })
        }
        // Any non-null delay value shows the delayed notice; the size of the delay is not drawn.
        transferResponse?.delay?.let { Text(stringResource(R.string.live_transfer_delayed), Modifier.padding(top = 4.dp)) }
        if (description.isNotEmpty()) Text(description, Modifier.padding(top = 4.dp))
        items.forEach { Text(it, Modifier.padding(top = 4.dp)) }
        // Tracking is offered only when the availability response says it is enabled and a
        // collection day could be formatted.
        if (availableResponse?.liveTrackingEnabled == true && day.isNotEmpty()) {
            Text(stringResource(R.string.live_transfer_status_toolbar_subtitle),
                Modifier.clickable { onAction(day, time) }.padding(top = 8.dp), fontWeight = FontWeight.SemiBold)
        }
        // onEvent receives true while no tips are drawn, which asks for expansion, and false once
        // they show. If the configuration holds no tips, the list stays empty and every tap asks
        // for expansion again.
        Text(label, Modifier.clickable { onEvent(items.isEmpty()) }.padding(top = 8.dp))
    }
}

/**
 * The rebook offer card of [rebookCard]'s first item: its title and message (a tap goes to
 * [onImageClick]), its code ([onCopyClick]), its expiry, its terms ([onTermsClick]) and its call to
 * action ([onBookNowClick]).
 */
@Composable
fun OfferImageCard(
    viewModel: HPBSViewModel,
    rebookCard: RebookCardAJOResponse?,
    windowSizeClass: WindowSizeClass,
    onCopyClick: (ItemExperience?) -> Unit,
    onTermsClick: (ItemExperience?) -> Unit,
    onBookNowClick: () -> Unit,
    onImageClick: () -> Unit
) {
    // When there is no first item with an experience, the card returns at once and draws nothing,
    // not even its padding.
    val experience = rebookCard?.content?.items?.firstOrNull()?.experience ?: return
    val padding = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) 16.dp else 24.dp
    Column(Modifier.fillMaxWidth().padding(padding)) {
        // Only the title and message block opens the image action; the code, terms and call to
        // action below have their own taps.
        Column(Modifier.clickable(onClick = onImageClick)) {
            Text(experience.title.orEmpty(), fontWeight = FontWeight.SemiBold)
            Text(experience.message.orEmpty())
        }
        // The copy callback receives the whole experience, not just the code string.
        experience.offerCode?.let { Text(it, Modifier.clickable { onCopyClick(experience) }.padding(top = 8.dp)) }
        // trim removes the leading space when there is no expiry title.
        experience.offerExpiryDate?.let { Text("${experience.offerExpiryTitle.orEmpty()} $it".trim()) }
        // The terms link shows only when a terms URL exists, but the callback receives the
        // experience rather than the URL.
        experience.termsUrl?.let { Text(stringResource(R.string.terms_and_conditions_title), Modifier.clickable { onTermsClick(experience) }) }
        // With no CTA text, the card has no book-now action.
        experience.ctaText?.let { Text(it, Modifier.clickable(onClick = onBookNowClick).padding(top = 8.dp), fontWeight = FontWeight.SemiBold) }
    }
}

/**
 * A booked home tile shown as a modal card within [maxWidth] by [maxHeight]: the tile's title and
 * subtitle (a tap goes to [onItemClick]) and its close button ([onDismiss]).
 */
@JvmName("HPBSBookingModal")
@Composable
fun HPBSBookingModal(
    maxWidth: Dp,
    maxHeight: Dp,
    viewModel: HPBSViewModel,
    booking: SingleAppBooking?,
    item: HPBSItem,
    onItemClick: (HPBSItem) -> Unit,
    onDismiss: (HPBSItem) -> Unit
) {
    // Both limits are maxima, so a short tile shrinks to its content.
    Row(Modifier.widthIn(max = maxWidth).heightIn(max = maxHeight).padding(16.dp)) {
        Column(Modifier.weight(1f).clickable { onItemClick(item) }) {
            Text(item.title, fontWeight = FontWeight.SemiBold)
            // An empty subtitle falls back to the booking's destination.
            Text(item.subTitle.ifEmpty { booking?.destination.orEmpty() })
        }
        // The close glyph sits outside the weighted column, so tapping it dismisses the tile
        // without also reporting a tile tap.
        Text("✕", Modifier.clickable { onDismiss(item) }.padding(start = 8.dp))
    }
}
