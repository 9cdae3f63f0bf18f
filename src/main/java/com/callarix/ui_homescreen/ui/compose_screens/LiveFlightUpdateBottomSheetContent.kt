/*
 * Renders the parts of a live flight update bottom sheet: a bottom action bar for check-in or
 * boarding passes, a diversion card, a card asking the user to enable notifications, the flight
 * summary card, a refresh icon and a last-refreshed line. FlightCardDetails pulls display strings
 * from LiveFlightBottomSheetViewModel and collects its config, live-update and cached-flight
 * flows. When an update or a cached update is available, it fills two Ref holders with time
 * comparisons before composing the card, so flightCardDetails can read them. flightCardDetails
 * uses those holders and the cached update's status to decide which scheduled values are struck
 * through and which replacement values and colours appear. Literal status strings such as
 * "Cancelled", "Next info", "On time" and "Arrived" steer many of these branches.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.Message
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.callarix.block_common_models.liveFlightUpdates.FlightDetails
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.ui_homescreen.datasource.Resource
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.text.TextStyle
import com.bumptech.glide.integration.compose.GlideImage
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.callarix.block_common_models.liveFlightUpdates.FlightOldNewDateTimes
import com.callarix.block_common_models.liveFlightUpdates.FlightTimeComparison
import kotlin.jvm.internal.Ref
import com.callarix.block_widget.R as WidgetR
import unnamed.DiversionInfoCardContent

/**
 * Pins a white, bordered action bar to the bottom of the space it is given. The bar holds an
 * optional primary button above an underlined "view booking" link that is always present. The
 * button label comes from the check-in state and the passenger counts. Both taps go straight to
 * the two callbacks, so the caller decides what happens next.
 */
@Composable
fun BottomSectionContainer(
    onBoardingPassBtnClick: () -> Unit,
    onViewBookingClick: () -> Unit,
    liveFlightBottomSheetViewModel: LiveFlightBottomSheetViewModel,
    booking: SingleAppBooking?,
    checkInStatus: String?,
    boardingPassCount: Int?,
    numberOfPassengers: Int?
) {
    val openSansSemiBold = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))

    // The view model decides this from the booking. When true, it overrides any boarding pass
    // count in the label below.
    val isNotCheckedIn = liveFlightBottomSheetViewModel.getNotCheckedInStatus(booking)

    // Picks the label in priority order: not checked in first, then a positive boarding pass
    // count, otherwise the plain boarding passes text. A boardingPassCount that is null, zero or
    // negative falls through to the plain text.
    val checkInButtonText = when {
        isNotCheckedIn -> stringResource(R.string.check_in_now)
        boardingPassCount != null && boardingPassCount > 0 -> {
            // The passenger count is preferred over the boarding pass count whenever it is
            // non-null and non-zero. For example, 3 boarding passes with 5 passengers gives 5,
            // while 3 boarding passes with 0 or null passengers gives 3.
            val effectiveCount = if (numberOfPassengers != null && numberOfPassengers != 0) {
                numberOfPassengers
            } else {
                boardingPassCount
            }

            // Counts above 8 collapse into the eight_plus string, so 9 and 12 both show it, while
            // exactly 8 still shows as "8".
            val displayText = if (effectiveCount > 8) {
                stringResource(R.string.eight_plus)
            } else {
                effectiveCount.toString()
            }
            // The chosen number, or the eight_plus text, is formatted into the counted boarding
            // passes label.
            stringResource(R.string.boarding_passes_with_count, displayText)
        }
        else -> stringResource(R.string.boarding_passes)
    }

    // The outer box fills the available area so the inner bar can be aligned to its bottom centre.
    // Without fillMaxSize, the bar would sit wherever the parent places it.
    Box(Modifier.fillMaxSize()) {
        // Border and background come before the 24 dp padding, so both cover the whole bar,
        // padding included.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .border(1.dp, colorResource(R.color.card_border_color))
                .background(colorResource(R.color.white))
                .padding(24.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only this exact status string hides the primary button. Any other value,
                // including null, shows it.
                if (checkInStatus != "not_check_in_inside_6_hrs") {
                    // When check-in is still open, screen readers hear just the label. Otherwise
                    // they hear the label, two spaces, then the available string.
                    val buttonContentDescription = if (isNotCheckedIn) {
                        checkInButtonText
                    } else {
                        checkInButtonText + "  " + stringResource(R.string.available)
                    }
                    // The rounded background is drawn before the padding, giving a pill shape that
                    // includes the 24 by 12 dp inner spacing.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(R.color.hyper_link_color), RoundedCornerShape(20.dp))
                            .padding(horizontal = 24.dp, vertical = 12.dp)
                            .clickable {
                                onBoardingPassBtnClick()
                            }
                            .semantics { contentDescription = buttonContentDescription },
                        contentAlignment = Alignment.Center
                    ) {
                        // Semantics are cleared here so the label is announced once, through the
                        // enclosing box's description, rather than twice.
                        androidx.compose.material.Text(
                            text = checkInButtonText,
                            modifier = Modifier.clearAndSetSemantics {},
                            color = Color.White,
                            fontSize = ComposeDimen.sp_14,
                            fontWeight = FontWeight(600),
                            fontFamily = openSansSemiBold
                        )
                    }
                }
                // Shown whatever the check-in status, centred across the full width.
                androidx.compose.material.Text(
                    text = stringResource(R.string.view_booking),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .clickable {
                            onViewBookingClick()
                        },
                    color = colorResource(R.color.hyperlink_text_color),
                    fontSize = ComposeDimen.sp_14,
                    fontWeight = FontWeight(600),
                    fontFamily = openSansSemiBold,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Wraps a diversion message in a white rounded card with a 16 dp side margin and 12 dp below. The
 * detail-view expansion flag is remembered here, so it survives recomposition of this card and
 * starts collapsed. The flag is handed to DiversionInfoCardContent with the toggle callback and
 * the formatted update time, and the result is invoked with the card's ColumnScope receiver.
 */
@Composable
fun DiversionInfoCard(
    liveFlightUpdateConfigData: LiveFlightUpdateDataModel,
    message: Message,
    onExpansionToggle: (title: String, detail: String) -> Unit
) {
    // Starts as false on first composition. It is kept across recompositions but not after the
    // card leaves composition.
    val isDetailViewVisible = remember { mutableStateOf(false) }
    // Null when the message has no lastUpdated value; it is then passed on as an empty string.
    val time = message.lastUpdated?.let {
        DateUtils.formatDateTime(it)
    }

    // Padding comes before the border, so the rounded border is drawn inside the 16 dp margin
    // rather than at the card's outer edge.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 12.dp)
            .border(
                ComposeDimen.dp_1,
                colorResource(com.callarix.ui_flight_smart_search.R.color.live_flight_border_color),
                shape = RoundedCornerShape(ComposeDimen.dp_12)
            ),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        content = { DiversionInfoCardContent(onExpansionToggle, message, time.orEmpty(), isDetailViewVisible)(this) }
    )
}

/**
 * Shows a tappable card inviting the user to turn on flight notifications. It has an orange bell
 * icon, a fixed heading and the prompt text from the config. A tap anywhere on the card calls
 * onNotificationClick with the given link, or with an empty string when the link is null.
 */
@Composable
fun EnableNotificationCard(
    liveFlightUpdateConfigData: LiveFlightUpdateDataModel,
    onNotificationClick: (String) -> Unit,
    notificationLink: String?
) {
    Card(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp).semantics {
            // Screen readers get the config's prompt message, or an empty description when it is
            // null.
            contentDescription = liveFlightUpdateConfigData.promptMessage ?: ""
        },
        colors = CardDefaults.cardColors(containerColor = Color.White),
        shape = RoundedCornerShape(ComposeDimen.dp_8),
        border = BorderStroke(
            ComposeDimen.dp_1,
            colorResource(id = R.color.card_border_color)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = ComposeDimen.dp_1
        ),
        onClick = {
            onNotificationClick.invoke(notificationLink ?: "")
        }
    ) {

        // Children are overlaid in a plain Box and placed only by their padding. The icon starts
        // 16 dp from the edge and is 24 dp wide, so it ends at 40 dp. Both texts start at 44 dp,
        // leaving a 4 dp gap to the icon's right.
        Box(modifier = Modifier) {
            val imageResource = painterResource(R.drawable.notification_bell_icon)
            val color = colorResource(id = R.color.orange_color)
            fun createColorFilter(): ColorFilter {
                return ColorFilter.tint(color)
            }
            // The tint filter is rebuilt only when the resolved orange colour changes, not on
            // every recomposition.
            val colorFilter = remember(color) { createColorFilter() }

            SvgImage(
                modifier = Modifier
                    .padding(start = ComposeDimen.dp_16,
                        top = ComposeDimen.dp_16,
                        end = ComposeDimen.dp_0,
                        bottom = ComposeDimen.dp_0)
                    .align(alignment = Alignment.TopStart)
                    .size(ComposeDimen.dp_24)
                ,
                drawable = imageResource,
                contentDescription = "check box",
                colorFilter = colorFilter
           )
            // The heading starts 16 dp from the top. Layout uses padding, not a Column, so the
            // heading does not push the prompt text down.
            aviationBodyText1(
                text = stringResource(id = R.string.info_center_live_flight_updates_enable_field),
                modifier = Modifier.padding(
                    start = ComposeDimen.dp_44,
                    top = ComposeDimen.dp_16,
                    end = ComposeDimen.dp_24,
                    bottom = ComposeDimen.dp_8
                ),
                textStyle = aviationStyleNewAvi12,
                color = colorResource(id = R.color.very_dark_blue)
            )
            // The prompt is fixed 32 dp from the top, whatever the heading's height. Its 16 dp
            // bottom padding sets the card's lower edge.
            aviationBodyText2(
                text = liveFlightUpdateConfigData.promptMessage ?: "",
                modifier = Modifier.padding(
                    start = ComposeDimen.dp_44,
                    top = ComposeDimen.dp_32,
                    end = ComposeDimen.dp_16,
                    bottom = ComposeDimen.dp_16
                ),
                textStyle = aviationStyleNewAvi10,
                color = colorResource(id = R.color.dark_light_blue_bg)
            )
        }
    }}
/**
 * Builds the flight summary card. It reads the route names, dates, times, duration and flight
 * number from the view model, then reacts to the config and live-update flows. A successful update
 * is cached and compared against the scheduled times. A failed one falls back to the cached update
 * if one exists. The comparison results go into two Ref holders created on each composition, and
 * the card body reads them together with the cached-flight state.
 */
@Composable
fun FlightCardDetails(
    context:Context,
    spacing: Dp,
    liveFlightBottomSheetViewModel: LiveFlightBottomSheetViewModel,
    singleAppBooking: SingleAppBooking? =  null
) {
    // Names, duration and flight number depend on the booking passed in. The date and time getters
    // below take no booking and read whatever the view model currently holds.
    val departureDisplayName = liveFlightBottomSheetViewModel.getDepartureDisplayNameFlightStatus(singleAppBooking)
    val destinationDisplayName = liveFlightBottomSheetViewModel.getDestinationDisplayNameFlightStatus(singleAppBooking)
    val departureDate = liveFlightBottomSheetViewModel.getDepartureDateFlightStatus()
    val arrivalDate = liveFlightBottomSheetViewModel.getArrivalDateFlightStatus()
    val departureTime = liveFlightBottomSheetViewModel.getDepartureTimeFlightStatus()
    val arrivalTime = liveFlightBottomSheetViewModel.getArrivalTimeFlightStatus()
    val duration = liveFlightBottomSheetViewModel.getDurationFlightStatus(singleAppBooking)
    val flightNumber = liveFlightBottomSheetViewModel.getFlightNumber(singleAppBooking)
    // These are plain Ref holders, not remembered state. They start null on every composition and
    // are filled only by the Success branch or the cached Failure branch below. While loading, or
    // after a failure with no cache, the card sees null comparisons.
    val flightTimeStatus = Ref.ObjectRef<FlightTimeComparison>()
    val flightStatusComparison = Ref.ObjectRef<FlightOldNewDateTimes>()
    val clipboardManager = LocalClipboardManager.current
    // Joins the label and the number with one space; a null number leaves the label with a
    // trailing space. This text later becomes the spoken description of the flight-number label.
    val flightNumberText = "${stringResource(id = R.string.flight_number)} ${flightNumber ?: ""}"
    // This runs in the composable body, so it happens on every recomposition, not once. Depending
    // on the view model's check for this booking, the cached flight data is either loaded or
    // cleared.
    if (liveFlightBottomSheetViewModel.shouldCallLiveFlightUpdatesAPI(singleAppBooking)) {
        liveFlightBottomSheetViewModel.loadCachedFlightData(context)
    } else {
        liveFlightBottomSheetViewModel.clearCachedFlightData()
    }
    // Set to an empty string on success and to the config's error message on failure.
    val msg = remember {
        mutableStateOf("")
    }
    // Starts as a default LiveFlightUpdateDataModel and is replaced whenever the config flow
    // reports Success. Until then, apiErrorMsg is read from that default object.
    var liveFlightStatusConfig = remember { mutableStateOf( LiveFlightUpdateDataModel())}

    // Collected as state, so each new Resource from the config flow recomposes this function.
    val dataFromLiveFlightStatusConfig by liveFlightBottomSheetViewModel.liveFlightStatusConfig.collectAsState()
    // Loading and Failure both keep the previous config value.
    when (dataFromLiveFlightStatusConfig) {
        is Resource.Loading -> {}

        is Resource.Success -> {
            // The Success payload must be a LiveFlightUpdateDataModel; any other type makes this
            // cast throw ClassCastException.
            liveFlightStatusConfig.value  =
                (dataFromLiveFlightStatusConfig as Resource.Success<*>).response as LiveFlightUpdateDataModel
        }

        is Resource.Failure -> {

        }
    }
    // Each emission recomposes the card and reruns the branches below, including the cache write
    // on Success.
    val liveFlightUpdateResponse by liveFlightBottomSheetViewModel.liveFlightsUpdateData.collectAsState()
    // Kept as a State object rather than a delegated value because it is passed to
    // flightCardDetails, which reads it through getCurrentUpdate. The card's status checks
    // therefore look at the cached update, not at the live-update flow directly.
    val cachedFlightData = liveFlightBottomSheetViewModel.cachedFlightData.collectAsState()

    // Only Success and Failure fill the Ref holders. Loading leaves them null, so the card shows
    // scheduled values with no strike-through.
    when (liveFlightUpdateResponse) {

        is Resource.Loading -> {}

        is Resource.Success -> {
            // The Success payload must be a LiveFlightUpdateResponseItem, or this cast throws.
            val response = (liveFlightUpdateResponse as Resource.Success<*>).response as LiveFlightUpdateResponseItem

            // The response goes to the cache before the latest-times fallback below changes it.
            liveFlightBottomSheetViewModel.cacheFlightData(response, context)
            msg.value = ""
            // Without latest times, fall back to the scheduled ones
            if (response.latest == null || response.latest == FlightDetails()) {
                // Copies the six scheduled airport and date-time fields into a new latest object.
                // Both sides of the comparisons below then hold the same values.
                val departureAirport = response.scheduled?.departureAirport
                val arrivalAirport = response.scheduled?.arrivalAirport
                response.latest = FlightDetails(
                    arrivalAirport = arrivalAirport,
                    arrivalDateTimeLocal = response.scheduled?.arrivalDateTimeLocal,
                    arrivalDateTimeUtc = response.scheduled?.arrivalDateTimeUtc,
                    departureAirport = departureAirport,
                    departureDateTimeLocal = response.scheduled?.departureDateTimeLocal,
                    departureDateTimeUtc = response.scheduled?.departureDateTimeUtc
                )
            }
            // These four local date-times, scheduled and latest for departure and arrival, feed
            // both comparisons below.
            val scheduledDepartureDateTimeLocal =response.scheduled?.departureDateTimeLocal
            val latestDepartureDateTimeLocal = response.latest?.departureDateTimeLocal
            val scheduledArrivalDateTimeLocal = response.scheduled?.arrivalDateTimeLocal
            val latestArrivalDateTimeLocal = response.latest?.arrivalDateTimeLocal

            // This result decides the early or late colouring of the replacement times in the
            // card.
            flightTimeStatus.element = liveFlightBottomSheetViewModel.compareFlightTimes(
                scheduledDepartureDateTimeLocal,
                latestDepartureDateTimeLocal,
                scheduledArrivalDateTimeLocal,
                latestArrivalDateTimeLocal
            )

            // Comparison inputs: airport names default to "" when missing, the status to "On
            // time", and both TBC flags to false.
            val newFlightDetailToggle = response.nextInformation
            val originalArrivalAirport = response.scheduled?.arrivalAirport?.departureAirportName ?: ""
            val newArrivalAirport = response.latest?.arrivalAirport?.departureAirportName ?: ""
            val newFlightStatusToggleOTBTC = response.status ?: "On time"
            val newIsDepartureTbcToggle = response.latest?.isDepartureDateTimeTBC ?: false
            val newIsArrivalTbcToggle = response.latest?.isArrivalDateTimeTBC ?: false

            // This result decides which scheduled values are struck through, the replacement times
            // and whether TBC is shown.
            flightStatusComparison.element = liveFlightBottomSheetViewModel.updateFlightTimeComparison(
                scheduledDepartureDateTimeLocal,
                latestDepartureDateTimeLocal,
                scheduledArrivalDateTimeLocal,
                latestArrivalDateTimeLocal,
                newFlightDetailToggle,
                originalArrivalAirport,
                newArrivalAirport,
                newFlightStatusToggleOTBTC,
                newIsDepartureTbcToggle,
                newIsArrivalTbcToggle
            )


        }
        is Resource.Failure -> {
            // Stores the error message from the last successful config load. Nothing else happens
            // when no cached update exists.
            msg.value =  liveFlightStatusConfig.value.apiErrorMsg ?: ""
            // With a cached update, both comparisons are rebuilt from it. The one difference is
            // that a missing status becomes "" here instead of "On time".
            if (cachedFlightData.value != null) {
                // The cached value must be a LiveFlightUpdateResponseItem for this cast to
                // succeed.
                val cachedResponse = cachedFlightData.value as LiveFlightUpdateResponseItem
                val scheduledDepartureDateTimeLocal = cachedResponse.scheduled?.departureDateTimeLocal
                val latestDepartureDateTimeLocal = cachedResponse.latest?.departureDateTimeLocal
                val scheduledArrivalDateTimeLocal = cachedResponse.scheduled?.arrivalDateTimeLocal
                val latestArrivalDateTimeLocal = cachedResponse.latest?.arrivalDateTimeLocal

                flightTimeStatus.element = liveFlightBottomSheetViewModel.compareFlightTimes(
                    scheduledDepartureDateTimeLocal,
                    latestDepartureDateTimeLocal,
                    scheduledArrivalDateTimeLocal,
                    latestArrivalDateTimeLocal
                )

                val newFlightDetailToggle = cachedResponse.nextInformation
                val originalArrivalAirport = cachedResponse.scheduled?.arrivalAirport?.departureAirportName ?: ""
                val newArrivalAirport = cachedResponse.latest?.arrivalAirport?.departureAirportName ?: ""
                val newFlightStatusToggleOTBTC = cachedResponse.status ?: ""
                val newIsDepartureTbcToggle = cachedResponse.latest?.isDepartureDateTimeTBC ?: false
                val newIsArrivalTbcToggle = cachedResponse.latest?.isArrivalDateTimeTBC ?: false

                flightStatusComparison.element = liveFlightBottomSheetViewModel.updateFlightTimeComparison(
                    scheduledDepartureDateTimeLocal,
                    latestDepartureDateTimeLocal,
                    scheduledArrivalDateTimeLocal,
                    latestArrivalDateTimeLocal,
                    newFlightDetailToggle,
                    originalArrivalAirport,
                    newArrivalAirport,
                    newFlightStatusToggleOTBTC,
                    newIsDepartureTbcToggle,
                    newIsArrivalTbcToggle
                )
            }
        }
    }
    // A white, rounded, bordered card at least 153 dp tall. Padding comes before the border, which
    // puts the border 12 dp in from each side.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 153.dp)
            .padding(start = 12.dp, end = 12.dp, top = 16.dp, bottom = 16.dp)
            .border(
                1.dp,
                colorResource(id = R.color.card_border_color),
                RoundedCornerShape(ComposeDimen.dp_12)
            ),
        colors = CardDefaults.cardColors(Color.White),
    ) {
        // Arguments are passed by position into parameters with different names. The departure
        // display name lands in flightNumber, the destination name in arrivalAirportName and the
        // duration in status. The old/new holder goes to isArrivalAirport, the cached-flight state
        // to updateData and the early/late holder to comparisonTime. The labelled flight number
        // text goes to departureAirportName and the bare flight number to copiedText.
        flightCardDetails(
            spacing,
            context,
            departureDisplayName,
            departureDate,
            departureTime,
            arrivalDate,
            arrivalTime,
            destinationDisplayName,
            duration,
            flightStatusComparison,
            cachedFlightData,
            flightTimeStatus,
            flightNumberText,
            clipboardManager,
            flightNumber
        )
    }
}

/**
 * Returns the holder's current value, which is null when no update is cached. Every status and
 * latest-time check in flightCardDetails goes through here.
 */
fun getCurrentUpdate(liveFlightUpdate: State<LiveFlightUpdateResponseItem?>) =
    liveFlightUpdate.value

/**
 * Shows the refresh icon loaded by Glide. A tap calls onRefreshClick with the current status and
 * spins the icon for about two seconds, after which it snaps back to 0 degrees.
 */
@Composable
fun RefreshIcon(
    icon: String?,
    onRefreshClick: (status: String) -> Unit,
    status: String
) {
    //Start Rotation Animation when clicked
    val start = remember { mutableStateOf(false) }
    // current rotation angle of the icon, reset when the animation stops
    val rotation = remember {
        Animatable(0f)
    }
    // Keyed on the flag. When it turns true, the rotation runs in a child coroutine while this one
    // waits 2000 ms. Clearing the flag changes the key, which cancels this effect and its child;
    // the new run with false then snaps the angle to 0.
    LaunchedEffect(start.value) {
        if (start.value) {
            // Launched separately so the two-second delay below can run alongside the rotation.
            launch {
                InfiniteRotation(rotation)
            }
            delay(2000)
            start.value = false
        } else {
            rotation.snapTo(0f)
        }
    }
    GlideImage(
        model = icon, contentDescription = null, modifier = Modifier
            .size(20.dp)
            .graphicsLayer {
                // The angle is read inside the graphicsLayer block, so each change updates the
                // drawn layer without recomposing this function.
                rotationZ = rotation.value
            }
            .clickable(onClick = remember(onRefreshClick, status) {
                {
                    // The click lambda is remembered per onRefreshClick and status pair, so it is
                    // rebuilt only when either changes and always passes the latest status.
                    onRefreshClick(status)
                    // A tap during a spin calls the callback again. The flag is already true, so
                    // the effect key does not change and the two-second timer is not restarted.
                    start.value = true
                }
            })
            .semantics {
                // The icon has no description and is hidden from accessibility services, so it is
                // not announced as a control.
                hideFromAccessibility()
            })
}

/**
 * Shows the last-refreshed text, optionally prefixed by timerText. It renders nothing when there
 * is no refresh time to show.
 */
@Composable
fun RefreshTimerText(lastRefreshedTime: Date?, timerText: String?) {
    // Formatting reruns only when lastRefreshedTime changes; a null time gives an empty string.
    val refreshString =
        remember(lastRefreshedTime) {
            lastRefreshedTime?.let {
                DateUtils.formatToLastRefreshedDisplay(it)
            } ?: ""
        }
    // An empty formatted time hides the whole line, whether it came from a null date or from the
    // formatter.
    if (refreshString.isNotEmpty()) {
        // A non-empty timerText gets one trailing space, so "X" becomes "X ". A null or empty
        // timerText gives no prefix.
        val prefix =
            if (timerText != null && timerText.isNotEmpty()) "$timerText " else timerText ?: ""
        // Padded 24 dp above and below, centred, in the regular weight.
        androidx.compose.material.Text(
            text = prefix + stringResource(
                R.string.flight_update_bottomsheet_last_refreshed,
                refreshString
            ),
            modifier = Modifier.padding(vertical = 24.dp),
            style = TextStyle(
                fontSize = ComposeDimen.sp_14,
                fontFamily = FontFamily(
                    Font(com.callarix.theme.R.font.open_sans_regular)
                ),
                fontWeight = FontWeight(400),
                color = colorResource(id = R.color.sub_title_text_color),
                textAlign = TextAlign.Center,
            )
        )
    }
}

/**
 * Lays out the inside of the flight summary card in four bands: route names, dates, times with a
 * status in between, and the copyable flight number below a divider. A scheduled value is struck
 * through and followed by a replacement in the delayed colour when the old/new holder in
 * isArrivalAirport marks it changed. The "Cancelled" and "Next info" statuses from updateData
 * change those rules. A null holder element counts as unchanged, because the checks test == false
 * or != true.
 */
@Composable
fun ColumnScope.flightCardDetails(
    horizontalPadding: Dp,
    context: Context,
    flightNumber: String?,
    departureDate: String,
    departureTime: String,
    arrivalDate: String,
    arrivalTime: String,
    arrivalAirportName: String?,
    status: String?,
    isArrivalAirport: Ref.ObjectRef<FlightOldNewDateTimes>,
    updateData: State<LiveFlightUpdateResponseItem?>,
    comparisonTime: Ref.ObjectRef<FlightTimeComparison>,
    departureAirportName: String,
    clipboardManager: ClipboardManager,
    copiedText: String?
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        // The order is padding, background, then padding again. The horizontal inset and bottom
        // gap sit outside the white rounded background, and the 16 dp top gap sits inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    bottom = ComposeDimen.dp_16
                )
                .background(
                    color = colorResource(id = R.color.white),
                    shape = RoundedCornerShape(ComposeDimen.dp_16)
                )
                .padding(
                    top = ComposeDimen.dp_16
                )
                .semantics(
                    mergeDescendants = true
                ) {
                    // Descendants are merged, so this whole column is read as one item. Its
                    // description is built here from the route, update status, dates, times, new
                    // departure time and the duration passed as status.
                    val resources = context.resources
                    val departureTiming = "$departureDate, $departureTime"
                    val arrivalTiming = "$arrivalDate, $arrivalTime"
                    // Labels are trimmed so the comma-separated description has no stray spaces
                    // around them.
                    val srcLbl: String = resources.getString(R.string.src).trim()
                    val destinationLbl: String = resources.getString(R.string.destination).trim()
                    val depOrArrLbl: String = resources.getString(R.string.depart_or_arrive).trim()
                    contentDescription = "$srcLbl, $flightNumber, $destinationLbl, $arrivalAirportName, $depOrArrLbl, ${
                        getCurrentUpdate(updateData)?.status
                    }, $departureTiming, $arrivalTiming, ${isArrivalAirport.element?.departureNewTime ?: ""}, $status"
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top row is marked as a heading so screen readers can jump to it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        heading()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Fixed at 120 dp wide, up to two lines, ellipsised. It shows the flightNumber
                // parameter, which FlightCardDetails fills with the departure display name.
                Text(
                    modifier = Modifier.width(120.dp),
                    text = flightNumber?.trim().toString(),
                    color = colorResource(id = R.color.title_text_color),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular)),
                    textAlign = TextAlign.Start,
                    maxLines = 2, overflow = TextOverflow.Ellipsis
                )

                Spacer(
                    modifier = Modifier
                        .width(ComposeDimen.dp_30)
                        .fillMaxHeight()
                )

                // Read from the cached update's latest arrival airport. It is shown only when the
                // destination changed.
                val newDestinationName =
                    getCurrentUpdate(updateData)?.latest?.arrivalAirport?.departureAirportName?.trim().toString()

                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.End
                ) {
                    // Shows the arrivalAirportName parameter. It is struck through when the holder
                    // reports a different destination, unless the cached status is "Cancelled", in
                    // which case it stays plain.
                    Text(
                        modifier = Modifier.width(120.dp),
                        text = arrivalAirportName?.trim() ?: "",
                        color = colorResource(id = R.color.title_text_color),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular)),
                        textAlign = TextAlign.End,
                        maxLines = 2, overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            textDecoration = if (isArrivalAirport.element?.isSameDestination == false &&
                                getCurrentUpdate(updateData)?.status != "Cancelled"
                            ) TextDecoration.LineThrough else TextDecoration.None
                        )
                    )

                    // A changed destination is shown below the struck-through original
                    if (isArrivalAirport.element?.isSameDestination == false &&
                        getCurrentUpdate(updateData)?.status != "Cancelled"
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .width(120.dp),
                            text = newDestinationName,
                            color = colorResource(id = WidgetR.color.delayed_bottom_text_color),
                            fontSize = ComposeDimen.sp_14,
                            fontFamily = FontFamily(Font(WidgetR.font.open_sans_bold)),
                            textAlign = TextAlign.End,
                            maxLines = 2, overflow = TextOverflow.Ellipsis,
                            style = TextStyle(fontWeight = FontWeight.Bold)
                        )
                    }
                }
            }

            // Date row: departure date on the left, airplane icon between, arrival date on the
            // right, with each date column taking half the remaining width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { }
            ) {
                Column(
                    modifier = Modifier
                        .padding(top = ComposeDimen.dp_8)
                        .weight(1f)
                ) {
                    // Struck through only when the holder marks the departure date as changed and
                    // the status is not "Cancelled".
                    Text(
                        text = departureDate,
                        color = colorResource(id = R.color.title_text_color),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular)),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            textDecoration = if (isArrivalAirport.element?.isSameDepartureDate == false &&
                                getCurrentUpdate(updateData)?.status != "Cancelled"
                            ) TextDecoration.LineThrough else TextDecoration.None
                        )
                    )

                    // Parses the cached update's latest local departure time with the ISO-like
                    // pattern. If the date changed, it is printed below as weekday, day, short
                    // month and year.
                    val newDepartureDate = DateUtils.convertStringToDate(
                        getCurrentUpdate(updateData)?.latest?.departureDateTimeLocal,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                    // Shown under the struck date in the delayed colour and medium weight, under
                    // the same condition as the strike-through.
                    if (isArrivalAirport.element?.isSameDepartureDate == false &&
                        getCurrentUpdate(updateData)?.status != "Cancelled"
                    ) {
                        Text(
                            text = DateUtils.convertDateToString(newDepartureDate, "EEE d MMM yyyy"),
                            modifier = Modifier.padding(top = 8.dp),
                            color = colorResource(id = WidgetR.color.delayed_bottom_text_color),
                            fontSize = ComposeDimen.sp_14,
                            fontFamily = FontFamily(Font(WidgetR.font.open_sans_bold)),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            style = TextStyle(fontWeight = FontWeight(500))
                        )
                    }
                }

                Image(
                    painter = painterResource(id = R.drawable.ic_departure_airplane_blue),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = ComposeDimen.dp_5, end = ComposeDimen.dp_5)
                        .size(ComposeDimen.dp_20)
                        .align(Alignment.CenterVertically)
                )

                Column(
                    modifier = Modifier
                        .padding(top = ComposeDimen.dp_8)
                        .weight(1f),
                    horizontalAlignment = Alignment.End
                ) {
                    // Follows the same rules as the departure date, using the arrival date flag.
                    Text(
                        text = arrivalDate,
                        color = colorResource(id = R.color.title_text_color),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular)),
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            textDecoration = if (isArrivalAirport.element?.isSameArrivalDate == false &&
                                getCurrentUpdate(updateData)?.status != "Cancelled"
                            ) TextDecoration.LineThrough else TextDecoration.None
                        )
                    )

                    // Parsed from the cached update's latest local arrival time, with the same
                    // pattern as the departure date.
                    val newArrivalDate = DateUtils.convertStringToDate(
                        getCurrentUpdate(updateData)?.latest?.arrivalDateTimeLocal,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                    if (isArrivalAirport.element?.isSameArrivalDate == false &&
                        getCurrentUpdate(updateData)?.status != "Cancelled"
                    ) {
                        Text(
                            text = DateUtils.convertDateToString(newArrivalDate, "EEE d MMM yyyy"),
                            modifier = Modifier.padding(top = 8.dp),
                            color = colorResource(id = WidgetR.color.delayed_bottom_text_color),
                            fontSize = ComposeDimen.sp_14,
                            fontFamily = FontFamily(Font(WidgetR.font.open_sans_bold)),
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            style = TextStyle(fontWeight = FontWeight(500))
                        )
                    }
                }
            }

            // Time row laid out with SpaceBetween: departure times on the left, an optional status
            // in the middle and arrival times on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .semantics { },
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row {
                    // The scheduled time stays plain only when it is unchanged or not yet compared
                    // and the status is neither "Next info" nor "Cancelled". Either of those
                    // statuses always strikes it.
                    Text(
                        text = departureTime,
                        modifier = Modifier.padding(top = ComposeDimen.dp_8),
                        color = colorResource(id = R.color.title_text_color),
                        fontSize = ComposeDimen.sp_16,
                        fontFamily = FontFamily(Font(WidgetR.font.open_sans_semibold)),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            textDecoration = if (isArrivalAirport.element?.isSameDepartureTime != false &&
                                getCurrentUpdate(updateData)?.status != "Next info" &&
                                getCurrentUpdate(updateData)?.status != "Cancelled"
                            ) TextDecoration.None else TextDecoration.LineThrough
                        )
                    )

                    // A replacement appears when the time changed or the status is "Next info". A
                    // cancelled flight with an unchanged time gets the strike but no replacement.
                    if (isArrivalAirport.element?.isSameDepartureTime == false ||
                        getCurrentUpdate(updateData)?.status == "Next info"
                    ) {
                        // "TBC" is shown when the holder flags TBC or the status is "Next info".
                        // Otherwise the new departure time is shown, falling back to the scheduled
                        // time when the holder has none.
                        val departureNewTime = if (isArrivalAirport.element?.isTBC != true &&
                            getCurrentUpdate(updateData)?.status != "Next info"
                        ) {
                            isArrivalAirport.element?.departureNewTime ?: departureTime
                        } else {
                            "TBC"
                        }
                        // TBC and "Next info" use the delayed colour. In other cases, "Departed
                        // Late" uses the delayed colour; "Departed Early" and any other departure
                        // status, including none, use the early colour.
                        val departureNewTimeColor = if (isArrivalAirport.element?.isTBC != true &&
                            getCurrentUpdate(updateData)?.status != "Next info"
                        ) {
                            if (comparisonTime.element?.departureStatus == "Departed Early") {
                                colorResource(id = R.color.flight_time_early_bg)
                            } else {
                                colorResource(
                                    id = if (comparisonTime.element?.departureStatus != "Departed Late" &&
                                        isArrivalAirport.element?.isTBC != true
                                    ) R.color.flight_time_early_bg else WidgetR.color.delayed_bottom_text_color
                                )
                            }
                        } else {
                            colorResource(id = WidgetR.color.delayed_bottom_text_color)
                        }
                        Text(
                            text = departureNewTime,
                            modifier = Modifier.padding(top = ComposeDimen.dp_8, start = ComposeDimen.dp_4),
                            color = departureNewTimeColor,
                            fontSize = ComposeDimen.sp_16,
                            fontFamily = FontFamily(Font(WidgetR.font.open_sans_bold)),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // The middle text appears only when the cached update has no status, or its status
                // is "On time" or "Arrived", ignoring case. For example, "on time" matches and
                // "Delayed" does not.
                if (getCurrentUpdate(updateData)?.status == null ||
                    getCurrentUpdate(updateData)?.status?.equals("On time", ignoreCase = true) == true ||
                    getCurrentUpdate(updateData)?.status.equals("Arrived", ignoreCase = true)
                ) {
                    // Shows the status parameter, which FlightCardDetails fills with the duration.
                    // Its spoken description is the same text, or empty when it is null.
                    Text(
                        text = status.toString(),
                        modifier = Modifier
                            .clickable { }
                            .align(Alignment.CenterVertically)
                            .semantics { contentDescription = status.orEmpty() },
                        color = colorResource(id = R.color.title_text_color),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular)),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.End
                ) {
                    // Follows the same strike rules as the departure time, using the arrival time
                    // flag.
                    Text(
                        text = arrivalTime,
                        modifier = Modifier.padding(top = ComposeDimen.dp_8),
                        color = colorResource(id = R.color.title_text_color),
                        fontSize = ComposeDimen.sp_16,
                        fontFamily = FontFamily(Font(WidgetR.font.open_sans_semibold)),
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            textDecoration = if (isArrivalAirport.element?.isSameArrivalTime != false &&
                                getCurrentUpdate(updateData)?.status != "Next info" &&
                                getCurrentUpdate(updateData)?.status != "Cancelled"
                            ) TextDecoration.None else TextDecoration.LineThrough
                        )
                    )

                    // A replacement appears when the arrival time changed or the status is "Next
                    // info". As with departure, a cancelled flight with an unchanged time shows no
                    // replacement.
                    if (isArrivalAirport.element?.isSameArrivalTime == false ||
                        (getCurrentUpdate(updateData)?.status == "Next info" &&
                            getCurrentUpdate(updateData)?.status != "Cancelled")
                    ) {
                        // Uses the same TBC rule as departure, falling back to the scheduled
                        // arrival time when the holder has no new time.
                        val arrivalNewTime = if (isArrivalAirport.element?.isTBC != true &&
                            getCurrentUpdate(updateData)?.status != "Next info"
                        ) {
                            isArrivalAirport.element?.arrivalNewTime ?: arrivalTime
                        } else {
                            "TBC"
                        }
                        // "Arrived Late", TBC and "Next info" use the delayed colour. Every other
                        // case, including no comparison yet, uses the early colour.
                        val arrivalNewTimeColor = if (isArrivalAirport.element?.isTBC != true &&
                            getCurrentUpdate(updateData)?.status != "Next info"
                        ) {
                            if (comparisonTime.element?.arrivalStatus == "Arrived Early") {
                                colorResource(id = R.color.flight_time_early_bg)
                            } else if (comparisonTime.element?.arrivalStatus == "Arrived Late") {
                                colorResource(id = WidgetR.color.delayed_bottom_text_color)
                            } else {
                                colorResource(id = R.color.flight_time_early_bg)
                            }
                        } else {
                            colorResource(id = WidgetR.color.delayed_bottom_text_color)
                        }
                        Text(
                            text = arrivalNewTime,
                            modifier = Modifier.padding(top = ComposeDimen.dp_8, start = 4.dp),
                            color = arrivalNewTimeColor,
                            fontSize = ComposeDimen.sp_16,
                            fontFamily = FontFamily(Font(WidgetR.font.open_sans_bold)),
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }

            // The 12 dp top padding is applied before the height. The spacer is therefore 13 dp
            // tall, and only its lower 1 dp line is filled.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ComposeDimen.dp_12)
                    .height(1.dp)
                    .background(colorResource(id = R.color.live_flight_update_grey_divider))
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ComposeDimen.dp_12)
            ) {
                // Its spoken text is replaced by departureAirportName, which FlightCardDetails
                // fills with the flight number label and value, so the pair is announced as one
                // phrase.
                Text(
                    text = stringResource(id = R.string.flight_number),
                    modifier = Modifier
                        .width(120.dp)
                        .clearAndSetSemantics { contentDescription = departureAirportName },
                    color = colorResource(id = R.color.title_text_color),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular)),
                    textAlign = TextAlign.Start,
                    maxLines = 2, overflow = TextOverflow.Ellipsis
                )

                // Tapping the value copies it to the clipboard
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // A null value copies an empty string.
                            clipboardManager.setText(AnnotatedString(copiedText.orEmpty()))
                        },
                    horizontalAlignment = Alignment.End
                ) {
                    // Semantics are cleared because the label above already announces the number.
                    Text(
                        text = copiedText ?: "",
                        modifier = Modifier
                            .width(120.dp)
                            .clearAndSetSemantics { },
                        color = colorResource(id = R.color.title_text_color),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular)),
                        textAlign = TextAlign.End,
                        maxLines = 2, overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}
