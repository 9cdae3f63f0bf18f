/*
 * Renders the body of a live flight update bottom sheet as one column with three parts: a
 * close-icon header, a weighted scrollable middle, and a fixed footer. The middle shows, in order,
 * a status icon, a status title, an optional status message, a refresh timer, an optional error
 * block, flight card details, a message count label, one card per message, and an optional
 * notification prompt. The status string of responseItem picks the icon, title and message from
 * the labels and URLs in dataModel. The callbacks are not called here except by the close icon;
 * the rest are handed down to child composables.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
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
import com.callarix.block_common_models.liveFlightUpdates.Message
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.compose_screens.BottomSectionContainer
import com.callarix.ui_homescreen.ui.compose_screens.DiversionInfoCard
import com.callarix.ui_homescreen.ui.compose_screens.EnableNotificationCard
import com.callarix.ui_homescreen.ui.compose_screens.FlightCardDetails
import com.callarix.ui_homescreen.ui.compose_screens.FlightsUpdateFailureUI
import com.callarix.ui_homescreen.ui.compose_screens.RefreshTimerText
import com.callarix.ui_homescreen.viewmodel.LiveFlightBottomSheetViewModel
import java.util.Date

/**
 * Most parameters are passed through to child composables unchanged; responseItem may be null, and
 * then every status-driven choice below falls back to its on-time default or to the label from
 * dataModel.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ThreeBookingsBottomSheetContentBody(
    responseItem: LiveFlightUpdateResponseItem?,
    dataModel: LiveFlightUpdateDataModel,
    onCardClick: (LiveFlightUpdateResponseItem?) -> Unit,
    onActionClick: (LiveFlightUpdateDataModel) -> Unit,
    onBottomPrimaryClick: () -> Unit,
    onBottomSecondaryClick: () -> Unit,
    viewModel: LiveFlightBottomSheetViewModel,
    booking: SingleAppBooking,
    bookingReference: String,
    adultCount: Int?,
    childCount: Int?,
    hasApiError: Boolean,
    errorSpacing: Dp,
    context: Context,
    notificationEnabled: Boolean,
    onNotificationToggle: (String) -> Unit,
    onDiversionAction: (String, String) -> Unit
) {
    // fillMaxSize(0.97F) takes 97% of both the incoming width and height, and the Column stacks
    // the header, the weighted Box, a 12dp spacer and the footer from the top.
    Column(
        modifier = Modifier.fillMaxSize(0.97F),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dialog header
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // A single constraint reference is enough because the close icon is the only child of
            // this layout.
            val closeIcon = createRef()
            // The icon has no content description, so accessibility services get no label for it.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(closeIcon) {
                        // Linking top to top and end to end pins the icon to the top-right corner
                        // in left-to-right layouts.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickable {
                        // A tap calls onCardClick with the current responseItem first and then
                        // onActionClick with dataModel, always in that order.
                        onCardClick(responseItem)
                        onActionClick(dataModel)
                    }
            )
        }

        // This weight(1f) is the magic wizard at work here!
        // It tells the Column "Fill up all the leftover space except for bottom section"
        Box(
            modifier = Modifier
                .weight(1f)  // Claims remaining vertical space
        ) {
            // Scrollable content area

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())  // Enable scrolling
                    .padding(bottom = 16.dp + 126.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The scroll column below ends with 16dp plus 126dp, so 142dp, of bottom padding,
                // and this spacer opens it with 36dp at the top.
                Spacer(modifier = Modifier.height(ComposeDimen.dp_36))

                // Status matching is by exact, case-sensitive string; any other value, a null
                // status or a null responseItem all fall back to onTimeIcon, and the result is
                // null when liveFlightUpdateModal is null. For example, status "Delayed" picks
                // delayedIcon, while "delayed" picks onTimeIcon.
                val iconUrl = when (responseItem?.status) {
                    "Cancelled" -> dataModel.liveFlightUpdateModal?.cancelledIcon
                    "Next info" -> dataModel.liveFlightUpdateModal?.nextInfoIcon
                    "Delayed" -> dataModel.liveFlightUpdateModal?.delayedIcon
                    "On time" -> dataModel.liveFlightUpdateModal?.onTimeIcon
                    "Diverted" -> dataModel.liveFlightUpdateModal?.divertedIcon
                    "Arrived" -> dataModel.liveFlightUpdateModal?.arrivedIcon
                    "Departed" -> dataModel.liveFlightUpdateModal?.departedIcon
                    else -> dataModel.liveFlightUpdateModal?.onTimeIcon
                }

                // The icon URL is built by Utils.formatUrl from the holiday base URL and the
                // chosen icon path, and the image is drawn at 40dp on a white background.
                GlideImage(
                    model = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, iconUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .background(colorResource(id = com.callarix.theme.R.color.white)),
                )

                // Only "Next info" gets a composed title; for it, date is checked but only time is
                // shown, so date "12 May" with time "14:30" gives "Next Information 14:30", and a
                // missing or empty date or time gives "Next Information TBC". Other statuses show
                // themselves, or flightStatusOnTime when there is no status.
                val flightInfoDesc =
                    if (responseItem?.status == "Next info") {

                        // Inside this branch responseItem is smart-cast to non-null, because its
                        // status equalled a non-null literal.
                        if (responseItem.nextInformation?.date.isNullOrEmpty() || responseItem.nextInformation?.time.isNullOrEmpty())
                            "Next Information TBC"
                        else
                            "Next Information ${responseItem.nextInformation?.time}"
                    } else {
                        // When responseItem is null this falls back to flightStatusOnTime from
                        // dataModel.
                        responseItem?.status
                            ?: dataModel.flightStatusOnTime
                    }
                // The literal "On time" covers the case where both the status and
                // flightStatusOnTime are null.
                Text(
                    text = flightInfoDesc ?: "On time",  // [HARDCODED]
                    modifier = Modifier
                        .padding(top = ComposeDimen.dp_24)
                        .semantics { },
                    style = TextStyle(
                        color = colorResource(id = R.color.text_color),
                        fontSize = ComposeDimen.sp_20,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                        textAlign = TextAlign.Center
                    )
                )

                // The message row is hidden for "Departed" and "Next info"; a null responseItem
                // passes this check, because null differs from both strings, and so it gets the
                // on-time message.
                if (responseItem?.status != "Departed" && responseItem?.status != "Next info") {
                    // A null modal or a null chosen message gives an empty string, so the Text
                    // still takes its 24dp top padding with no content.
                    val statusMessage = dataModel.liveFlightUpdateModal?.let {
                        // Unlike the icon mapping there is no "Next info" or "Departed" case here,
                        // since the guard above already excludes them.
                        when (responseItem?.status) {
                            "Cancelled" -> it.cancelledStatusMsg
                            "Delayed" -> it.delayedStatusMsg
                            "On time" -> it.onTimeStatusMsg
                            "Diverted" -> it.divertedStatusMsg
                            "Arrived" -> it.arrivedStatusMsg
                            else -> it.onTimeStatusMsg
                        }
                    } ?: ""

                    // Side padding of 40dp narrows the centred message relative to the title.
                    Text(
                        text = statusMessage,
                        modifier = Modifier
                            .padding(start = 40.dp, top = 24.dp, end = 40.dp)
                            .semantics { },
                        style = TextStyle(
                            color = colorResource(id = R.color.sub_title_text_color),
                            fontSize = ComposeDimen.sp_16,

                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                            letterSpacing = ComposeDimen.sp_0,
                            textAlign = TextAlign.Center
                        )
                    )
                }

                // A null, empty or whitespace status shows a 24dp spacer instead of the timer.
                // Otherwise the timer gets a new Date() built on each recomposition, together with
                // the last-refreshed label.
                if (responseItem?.status.isNullOrBlank()) Spacer(modifier = Modifier.padding(bottom = 24.dp))
                else RefreshTimerText(
                    Date(),
                    dataModel.lastRefreshedText
                )

                // The failure block appears only when hasApiError is true, and a null apiErrorMsg
                // is passed as an empty string.
                if (hasApiError) {
                    FlightsUpdateFailureUI(
                        dataModel.apiErrorMsg ?: "",
                        errorSpacing
                    )
                }

                // Flight card details render with 12dp of spacing and read from viewModel and
                // booking.
                FlightCardDetails(
                    context,
                    ComposeDimen.dp_12,
                    viewModel,
                    booking
                )

                // The count is 0 when either responseItem or its message list is null.
                val messageCount = responseItem?.messages?.size ?: 0

                // The Row is always emitted, but with no label it has no content and takes no
                // height.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label appears only for one or more messages, and the count is formatted
                    // into the flight_updates_label_count string, e.g. 3 messages feed 3 into it.
                    if (messageCount > 0)
                        Text(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .semantics {

                                },
                            text = stringResource(
                                id = R.string.flight_updates_label_count,
                                messageCount
                            ),
                            style = TextStyle(
                                color = colorResource(id = R.color.text_color),
                                fontSize = ComposeDimen.sp_16,

                                fontWeight = FontWeight(600),
                                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                                textAlign = TextAlign.Start
                            )
                        )
                }
                // This gap of 12dp separates the count label from the message cards and is kept
                // even when there are no messages.
                Spacer(modifier = Modifier.padding(bottom = 12.dp))


                // One DiversionInfoCard is emitted per message, newest first. A null list, or a null
                // responseItem, emits no cards.
                responseItem?.messages?.sortedByDescending { DateUtils.parseToDate(it.lastUpdated) }?.forEach { message ->
                    DiversionInfoCard(
                        dataModel,
                        message,
                        onDiversionAction
                    )
                }

                // The prompt shows only while notifications are off, and it receives the raw
                // status, which may be null.
                if (!notificationEnabled) EnableNotificationCard(
                    dataModel,
                    onNotificationToggle,
                    responseItem?.status
                )
            }
        }
        // The footer sits outside the weighted Box, so it stays visible however long the scrolled
        // content is, and this spacer keeps 12dp between them.
        Spacer(modifier = Modifier.height(12.dp))
        //Fixed footer that stays pinned at the bottom
        BottomSectionContainer(
            onBottomPrimaryClick,
            onBottomSecondaryClick,
            viewModel,
            booking,
            bookingReference,
            adultCount,
            childCount
        )
    }
}
