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
import androidx.compose.material.Text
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

    val isNotCheckedIn = liveFlightBottomSheetViewModel.getNotCheckedInStatus(booking)

    // Branch order matters: the not-checked-in state wins even when boarding passes exist, and a
    // null or zero pass count falls through to the plain label without a number.
    val checkInButtonText = when {
        isNotCheckedIn -> stringResource(R.string.check_in_now)
        boardingPassCount != null && boardingPassCount > 0 -> {
            // The passenger count is preferred whenever it is non-null and non-zero; for example,
            // 3 passes and 5 passengers show "5", while 3 passes and 0 passengers show "3".
            val effectiveCount = if (numberOfPassengers != null && numberOfPassengers != 0) {
                numberOfPassengers
            } else {
                boardingPassCount
            }

            // Counts above 8 collapse to the eight-plus label, so 12 shows that label while 8
            // still shows "8".
            val displayText = if (effectiveCount > 8) {
                stringResource(R.string.eight_plus)
            } else {
                effectiveCount.toString()
            }
            stringResource(R.string.boarding_passes_with_count, displayText)
        }
        else -> stringResource(R.string.boarding_passes)
    }

    // The outer box fills the screen so the button panel can be pinned to the bottom edge.
    Box(Modifier.fillMaxSize()) {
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
                // For this status the whole check-in/boarding-pass button is omitted, but the View
                // booking link below is still shown.
                if (checkInStatus != "not_check_in_inside_6_hrs") {
                    // The screen reader hears "available" appended only for the boarding-pass
                    // label, not for the check-in prompt.
                    val buttonContentDescription = if (isNotCheckedIn) {
                        checkInButtonText
                    } else {
                        checkInButtonText + "  " + stringResource(R.string.available)
                    }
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
                        Text(
                            text = checkInButtonText,
                            modifier = Modifier.clearAndSetSemantics {},
                            color = Color.White,
                            fontSize = ComposeDimen.sp_14,
                            fontWeight = FontWeight(600),
                            fontFamily = openSansSemiBold
                        )
                    }
                }
                Text(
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

@Composable
fun DiversionInfoCard(
    liveFlightUpdateConfigData: LiveFlightUpdateDataModel,
    message: Message,
    onExpansionToggle: (title: String, detail: String) -> Unit
) {
    // Each card starts collapsed; remember keeps the expanded state across recompositions but
    // resets it when the card leaves composition.
    val isDetailViewVisible = remember { mutableStateOf(false) }
    // Stays null when the message has no last-updated value, and the content receives that null.
    val time = message.lastUpdated?.let {
        DateUtils.formatDateTime(it)
    }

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
        content = { DiversionInfoCardContent(onExpansionToggle, message, time, isDetailViewVisible) }
    )
}
