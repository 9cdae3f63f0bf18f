/*
 * Renders the body of a live flight update bottom sheet in Compose. While isLoading is true only a
 * pulse indicator is drawn; otherwise a fixed header row sits above a scrollable middle section,
 * with a bottom section pinned under it. The middle section reads the update's status string and
 * picks an icon and a message from the config model. It then shows the status, a last-refreshed
 * time, an optional error banner, the flight card details, the update messages sorted newest first
 * and a notification prompt. Every user action leaves through the callback parameters. The only
 * state kept here is the scroll position and a remembered refresh timestamp.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.utils.ComposeUtils
import com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel
import java.util.Date

/**
 * Most content comes from two inputs: the config model, which supplies text and icon paths, and
 * the nullable flightUpdate, which supplies the live status and messages. When flightUpdate is
 * null, every status-driven choice below falls back to the on-time variant. The booking, view
 * model and context are only passed on to FlightCardDetails and BottomSectionContainer.
 */
@Composable
@OptIn(ExperimentalGlideComposeApi::class)
fun LiveFlightUpdateBottomSheetContent(
    liveFlightUpdateConfigData: LiveFlightUpdateDataModel,
    onCrossClick: (String) -> Unit,
    onNotificationClick: (String) -> Unit,
    isNotificationEnabled: Boolean,
    flightUpdate: LiveFlightUpdateResponseItem?,
    onRefreshClick: (String) -> Unit,
    isRefreshing: Boolean,
    hasApiError: Boolean,
    onExpansionToggle: (String, String?) -> Unit,
    cardWidth: Dp,
    context: Context,
    liveFlightBottomSheetViewModel: LiveFlightBottomSheetViewModel,
    booking: SingleAppBooking?,
    onBoardingPassBtnClick: () -> Unit,
    onViewBookingClick: () -> Unit,
    checkInStatus: String?,
    numberOfPassengers: Int?,
    boardingPassCount: Int?,
    isLoading: Boolean?
) {

    // isLoading is a nullable Boolean, so only an explicit true shows the loader. Both null and
    // false fall through to the full content.
    if (isLoading == true) {
        // While loading, nothing else is composed: no header, no close button and no bottom
        // section.
        com.callarix.ui_homescreen.utils.ComposeUtils.Jet2PulseIndicator(true)

    } else {
        // The indicator is called here as well, with false. It is composed in both branches, and
        // only the flag differs.
        com.callarix.ui_homescreen.utils.ComposeUtils.Jet2PulseIndicator(false)

        // The fraction 0.97f limits the column to 97% of the available width and height, not the
        // full size.
        Column(
            modifier = Modifier.fillMaxSize(0.97f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // There are two references: the header row pinned to the parent's top and the
                // divider linked under it. This keeps the divider directly beneath the header
                // whatever height the title text wraps to.
                val (header, divider) = createRefs()

                Row(
                    modifier = Modifier
                        .constrainAs(header) {
                            top.linkTo(parent.top)
                        }
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, bottom = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The refresh control always gets a status. When there is no update yet, it
                    // receives the literal "On time" rather than null.
                    RefreshIcon(
                        icon = liveFlightUpdateConfigData.liveFlightUpdateModal?.refreshIcon,
                        onRefreshClick = onRefreshClick,
                        status = flightUpdate?.status ?: "On time"
                    )

                    // weight(1f) gives the title all the space left between the refresh icon and
                    // the close icon, so its centred text is centred within that gap. The heading
                    // semantics let screen readers jump to it.
                    Text(
                        text = liveFlightUpdateConfigData.liveFlightUpdateModal?.pageTitle.orEmpty(),
                        modifier = Modifier
                            .weight(1f)
                            .semantics {
                                heading()
                            },
                        style = TextStyle(
                            color = colorResource(R.color.text_color),
                            fontSize = ComposeDimen.sp_16,
                            fontFamily = FontFamily(
                                Font(com.callarix.theme.R.font.open_sans_semibold)
                            ),
                            textAlign = TextAlign.Center
                        )
                    )

                    Icon(
                        painter = painterResource(R.drawable.close_icon_lfsm_modal),
                        contentDescription = "Dismiss page",
                        modifier = Modifier
                            .height(ComposeDimen.dp_16)
                            .width(ComposeDimen.dp_16)
                            .clickable {
                                // The close callback receives the current status, or an empty
                                // string when there is no update.
                                onCrossClick.invoke(flightUpdate?.status.orEmpty())
                            }
                            .align(Alignment.CenterVertically),
                    )

                }

                Divider(
                    modifier = Modifier
                        .constrainAs(divider) {
                            // The top is linked to the header's bottom and the divider is centred
                            // on the parent, so it spans under the header.
                            top.linkTo(header.bottom)
                            centerHorizontallyTo(parent)
                        },
                    thickness = ComposeDimen.dp_1,
                    color = colorResource(R.color.card_border_color)
                )
            }

            // This value is added to the 16 dp below, giving 142 dp of bottom padding inside the
            // scrolling column.
            val bottomMargin = 126.dp

            // Scrollable box filling the remaining space
            Box(
                modifier = Modifier
                    .weight(1f) // Fills remaining space
            ) {
                // The scroll sits inside a weighted Box, so the column gets a bounded height and
                // can scroll. Without the weight, verticalScroll would be measured with unbounded
                // height.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .padding(
                            bottom = 16.dp + bottomMargin // Margin bottom = margin + padding
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(
                        modifier = Modifier.height(ComposeDimen.dp_36)
                    )

                    // This value holds the status icon path, not a refresh icon. Each known status
                    // string maps to its own config icon. The strings must match the response
                    // exactly, case included. A null update or any unrecognised status, such as
                    // "Boarding", falls back to onTimeIcon.
                    val refreshIcon = when (flightUpdate?.status) {
                        "Cancelled" -> {
                            liveFlightUpdateConfigData.liveFlightUpdateModal?.cancelledIcon
                        }

                        "Next info" -> {
                            liveFlightUpdateConfigData.liveFlightUpdateModal?.nextInfoIcon
                        }

                        "Delayed" -> {
                            liveFlightUpdateConfigData.liveFlightUpdateModal?.delayedIcon
                        }

                        "On time" -> {
                            liveFlightUpdateConfigData.liveFlightUpdateModal?.onTimeIcon
                        }

                        "Diverted" -> {
                            liveFlightUpdateConfigData.liveFlightUpdateModal?.divertedIcon
                        }

                        "Arrived" -> {
                            liveFlightUpdateConfigData.liveFlightUpdateModal?.arrivedIcon
                        }

                        "Departed" -> {
                            liveFlightUpdateConfigData.liveFlightUpdateModal?.departedIcon
                        }

                        else -> {
                            liveFlightUpdateConfigData.liveFlightUpdateModal?.onTimeIcon
                        }
                    }

                    // The chosen path is combined with the holiday base URL through
                    // Utils.formatUrl to form the model Glide loads. The image is decorative, so
                    // contentDescription is null and screen readers skip it.
                    GlideImage(
                        model = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, refreshIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .background(colorResource(com.callarix.theme.R.color.white))
                    )

                    // For "Next info", both date and time must be non-empty, but only the time is
                    // shown. For example, date "12/05" with time "14:30" gives "Next Information
                    // 14:30", while an empty date gives "Next Information TBC". For any other
                    // status, the raw status is shown. With no update, the config's
                    // flightStatusOnTime is used, and "On time" is the last fallback.
                    val flightStatus =
                        if (flightUpdate?.status == "Next info") {
                            val date = flightUpdate.nextInformation?.date.orEmpty()
                            val time = flightUpdate.nextInformation?.time.orEmpty()

                            if (date.isNotEmpty() && time.isNotEmpty()) {
                                "Next Information $time"
                            } else {
                                "Next Information TBC"
                            }
                        } else {
                            flightUpdate?.status
                                ?: (liveFlightUpdateConfigData.flightStatusOnTime ?: "On time")
                        }

                    Text(
                        modifier = Modifier
                            .padding(top = ComposeDimen.dp_24)
                            .semantics {
                                // The state description uses the raw status, not the display text.
                                // It is empty when there is no update.
                                stateDescription = flightUpdate?.status.orEmpty()
                            },
                        text = flightStatus,
                        style = TextStyle(
                            color = colorResource(R.color.text_color),
                            fontSize = ComposeDimen.sp_20,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(
                                Font(com.callarix.theme.R.font.open_sans_regular)
                            ),
                            textAlign = TextAlign.Center
                        )
                    )

                    // No message is shown for "Departed" or "Next info". A null update passes both
                    // checks, so the on-time message is shown.
                    if (
                        flightUpdate?.status != "Departed" &&
                        flightUpdate?.status != "Next info"
                    ) {

                        // There are no "Departed" or "Next info" branches because the check above
                        // excludes them. Null and unknown statuses use onTimeStatusMsg. orEmpty()
                        // turns a missing config message into an empty Text rather than failing.
                        val statusMsg = when (flightUpdate?.status) {
                            "Cancelled" -> {
                                liveFlightUpdateConfigData.liveFlightUpdateModal?.cancelledStatusMsg
                            }

                            "Delayed" -> {
                                liveFlightUpdateConfigData.liveFlightUpdateModal?.delayedStatusMsg
                            }

                            "On time" -> {
                                liveFlightUpdateConfigData.liveFlightUpdateModal?.onTimeStatusMsg
                            }

                            "Diverted" -> {
                                liveFlightUpdateConfigData.liveFlightUpdateModal?.divertedStatusMsg
                            }

                            "Arrived" -> {
                                liveFlightUpdateConfigData.liveFlightUpdateModal?.arrivedStatusMsg
                            }

                            else -> {
                                liveFlightUpdateConfigData.liveFlightUpdateModal?.onTimeStatusMsg
                            }
                        }.orEmpty()

                        Text(
                            modifier = Modifier
                                .padding(
                                    start = 40.dp,
                                    top = 24.dp,
                                    end = 40.dp
                                )
                                .semantics {
                                    // Unlike the status line above, this falls back to the
                                    // config's on-time label when there is no update.
                                    stateDescription = flightUpdate?.status
                                        ?: liveFlightUpdateConfigData.flightStatusOnTime.orEmpty()
                                },
                            text = statusMsg,
                            style = TextStyle(
                                color = colorResource(R.color.sub_title_text_color),
                                fontSize = ComposeDimen.sp_16,
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(
                                    Font(com.callarix.theme.R.font.open_sans_regular)
                                ),
                                letterSpacing = ComposeDimen.sp_0,
                                textAlign = TextAlign.Center
                            )
                        )

                    }

                    // The time shown is taken from Date() only when the update or the refreshing
                    // state changes, not a time carried by the response. The row
                    // appears only when the update has a non-blank status.
                    if (!flightUpdate?.status.isNullOrBlank()) {
                        RefreshTimerText(
                            remember(flightUpdate, isRefreshing) { Date() },
                            liveFlightUpdateConfigData.lastRefreshedText
                        )
                    } else {
                        // A Spacer with only bottom padding takes 24 dp of height. This keeps the
                        // spacing roughly the same when the timer row is absent.
                        Spacer(
                            modifier = Modifier
                                .padding(bottom = 24.dp)
                        )
                    }

                    // The error banner is added on top of the normal content. Everything below,
                    // including any messages from a previous update, still renders.
                    if (hasApiError) {
                        FlightsUpdateFailureUI(
                            liveFlightUpdateConfigData.apiErrorMsg.orEmpty(),
                            cardWidth
                        )
                    }

                    // The flight card is always drawn, whether or not an update or booking is
                    // present.
                    FlightCardDetails(
                        context, ComposeDimen.dp_12,
                        liveFlightBottomSheetViewModel, booking,
                    )

                    // Header with the number of flight update messages
                    val sizeOfFlights = flightUpdate?.messages?.size ?: 0
                    // The count header appears only when there is at least one message. A null
                    // update or null message list counts as 0.
                    if (sizeOfFlights > 0) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                        ) {

                            // The count is passed as a format argument. For example, three
                            // messages format the flight_updates_label_count string with 3.
                            val flightListHeader = stringResource(
                                R.string.flight_updates_label_count,
                                sizeOfFlights
                            )

                            Text(
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .semantics {
                                        // The content description repeats the visible text, so it
                                        // is read exactly as shown.
                                        contentDescription = flightListHeader
                                    },
                                text = flightListHeader,
                                style = TextStyle(
                                    color = colorResource(R.color.text_color),
                                    fontSize = ComposeDimen.sp_16,
                                    fontWeight = FontWeight(600),
                                    fontFamily = FontFamily(
                                        Font(com.callarix.theme.R.font.open_sans_regular)
                                    ),
                                    textAlign = TextAlign.Start
                                )
                            )

                        }
                    }

                    // Like the one above, this Spacer's height comes only from its 12 dp bottom
                    // padding.
                    Spacer(
                        modifier = Modifier
                            .padding(
                                bottom = 12.dp
                            )
                    )

                    // Newest messages first
                    flightUpdate?.messages?.sortedWith { o1, o2 ->
                        compareValues(
                            DateUtils.parseToDate(o2.lastUpdated),
                            DateUtils.parseToDate(o1.lastUpdated)
                        )
                    }?.forEach { message ->
                        DiversionInfoCard(
                            liveFlightUpdateConfigData,
                            message,
                            onExpansionToggle
                        )
                    }

                    // The prompt appears only while notifications are off. It receives the status,
                    // which may be null, and reports taps through onNotificationClick.
                    if (!isNotificationEnabled) {
                        EnableNotificationCard(
                            liveFlightUpdateConfigData,
                            onNotificationClick,
                            flightUpdate?.status
                        )
                    }
                }
            }

            // This spacer and the bottom section sit outside the weighted Box, so they stay fixed
            // below the scrolling area instead of scrolling with it.
            Spacer(
                modifier = Modifier.height(12.dp)
            )

            // Bottom section
            BottomSectionContainer(
                onBoardingPassBtnClick, onViewBookingClick,
                liveFlightBottomSheetViewModel,
                booking, checkInStatus, boardingPassCount, numberOfPassengers
            )
        }

    }
}
