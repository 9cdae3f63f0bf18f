/*
 * Draws one flight row inside a ConstraintLayout scope supplied by the caller. The row holds an
 * image loaded from a URL built from the item's image path, a title chosen by booking state, an
 * optional flight number, and a coloured clickable card that holds the live status text. Reading
 * liveUpdateState.value during composition means a new live status item recomposes the row and can
 * change the card colour. getFlightNumber picks the outbound or inbound number from either the
 * flight-only or the holiday booking data, depending on booking state. After the children are
 * drawn, the current helpers hash is compared with the one returned when the group opened, and
 * onLayoutChanged runs only when they differ.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel

import unnamed.BookingSemanticsBlock
import unnamed.ClickHandlerLambda
import unnamed.ConstrainToParentLambda
import unnamed.ConstraintHashHelper
import unnamed.ConstraintLinkBlock
import unnamed.ConstraintLinkBlockNext
import unnamed.ConstraintLinkToParent
import unnamed.FlightCardStatusText
import unnamed.FlightNumberSemantics

/**
 * Lambda that draws a flight card row inside a ConstraintLayout.
 */
class FlightCardConstraintLayout2(
    private val layoutScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val hpbsItem: HPBSItem,
    private val booking: SingleAppBooking?,
    private val onFlightClick: (LiveFlightUpdateDataModel) -> Unit,
    private val liveUpdateModel: LiveFlightUpdateDataModel,
    private val liveUpdateState: State<LiveFlightUpdateResponseItem?>,
    private val viewModel: HPBSViewModel
) {
    /**
     * The opt-in is required because GlideImage belongs to Glide's experimental Compose API.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke() {
        // The same scope opens the group, creates the references, constrains every child and
        // supplies the hash checked at the end, so all of these steps must use this one instance.
        val constraintLayoutParentScope = layoutScope
        // Opens the layout group and returns the helpers hash from before this pass
        val layoutId = ConstraintHashHelper.startGroup(constraintLayoutParentScope, currentComposer, 1494206570)
        // Each of the four references is bound by exactly one constrainAs below, and title is also
        // passed into the flight number's link block so that text is positioned relative to the
        // title.
        val (flightIcon, title, flightNumber, statusButton) = constraintLayoutParentScope.createRefs()

        with(constraintLayoutParentScope) {
            // The image URL is the holiday base URL combined with the item's relative path, and
            // the null contentDescription leaves the image without an accessibility label.
            val flightImageUrl: String = Utils.formatUrl(
                CommonConstants.HOLIDAY_BASE_URL,
                hpbsItem.imageUrl
            )
            GlideImage(
                model = flightImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(flightIcon, ConstraintLinkToParent.instance)
                    .size(ComposeDimen.dp_26)
            )

            // Only DayOfReturn selects the inbound title; a null booking or any other state,
            // TravelImminent included, falls through to the outbound title.
            val titleText: String = if (booking?.bookingState == BookingState.DayOfReturn) {
                hpbsItem.titleInbound
            } else {
                hpbsItem.titleOutbound
            }

            Text(
                text = titleText,
                modifier = Modifier
                    .padding(start = ComposeDimen.dp_16, top = 0.dp, end = ComposeDimen.dp_6, bottom = 0.dp)
                    .constrainAs(title, ConstraintLinkBlock(flightIcon))
                    .semantics(
                        properties = BookingSemanticsBlock(booking, hpbsItem)
                    )
                    .focusable(),
                color = colorResource(id = R.color.title_text_color),
                fontSize = ComposeDimen.sp_14,
                overflow = TextOverflow.Ellipsis,
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_semibold))
            )

            // A null number renders as an empty string, otherwise it gets a dash prefix, so "123"
            // is shown as "- 123".
            val flightNumberValue: String? = getFlightNumber(booking)
            Text(
                text = flightNumberValue?.let { "- $it" } ?: "",
                modifier = Modifier
                    .constrainAs(flightNumber, ConstraintLinkBlockNext(title))
                    .semantics(
                        properties = FlightNumberSemantics(flightNumberValue)
                    )
                    .focusable(),
                color = colorResource(id = R.color.title_text_color),
                fontSize = ComposeDimen.sp_14,
                overflow = TextOverflow.Ellipsis,
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
            )

            // A null response item or a null status reaches the else branch and gets the on-time
            // colour.
            val currentStatus = liveUpdateState.value?.status
            // Matching is exact and case sensitive, so "Diverted" gets the delayed colour, while
            // "cancelled" in lower case falls through to the on-time colour.
            val buttonColor = when (currentStatus) {
                "Cancelled" -> {
                    com.callarix.block_widget.R.color.cancelled_button_background_color
                }
                "Delayed", "Next info", "Diverted" -> {
                    // "Next info" shares a branch with "Delayed" and "Diverted", so this inner
                    // check is what gives it its own colour.
                    if ("Next info" == currentStatus) {
                        com.callarix.block_widget.R.color.next_info_background_color
                    } else {
                        com.callarix.block_widget.R.color.delayed_background_color
                    }
                }
                else -> {
                    com.callarix.block_widget.R.color.on_time_background_color
                }
            }

            // The card's click handler is built from onFlightClick and liveUpdateModel, and
            // clickable is applied before constrainAs in the modifier chain.
            Card(
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(colorResource(id = buttonColor)),
                elevation = CardDefaults.cardElevation(0.dp),
                modifier = Modifier
                    .clickable(
                        onClick = ClickHandlerLambda(onFlightClick, liveUpdateModel)
                    )
                    .constrainAs(statusButton, ConstrainToParentLambda.instance)
            ) {
                // The status text receives the State object rather than its value, so it can read
                // the live response on its own.
                FlightCardStatusText(
                    viewModel,
                    booking,
                    liveUpdateModel,
                    liveUpdateState
                )
            }
        }
        // This closes the group opened by startGroup at the top and must stay paired with it, or
        // the composer's group structure is left unbalanced.
        currentComposer.endReplaceGroup()
        // A hash that differs from the one captured at the start means the constraints changed
        // during this pass, and the caller is notified.
        if (constraintLayoutParentScope.helpersHashCode != layoutId) {
            onLayoutChanged()
        }
    }

    /**
     * The booking parameter shadows the class property of the same name, but every call here
     * passes that property.
     */
    private fun getFlightNumber(
        booking: SingleAppBooking?
    ): String? {
        // A null booking fails this check and takes the holiday branch, where its null
        // bookingState matches no case, so the result is null.
        return if (booking?.holidayType == HolidayType.Flight) {
            // booking can be used without a safe call here because the Flight check above only
            // passes when a booking exists.
            val flightBookingData = when (booking.bookingState) {
                is BookingState.TravelImminent -> {
                    booking.flightBookingData?.getOutboundFlight()?.flightNumber
                }

                is BookingState.DayOfReturn -> {
                    booking.flightBookingData?.getInboundFlight()?.flightNumber
                }

                else -> {
                    null
                }
            }
            flightBookingData
        } else {
            // Holiday bookings read their numbers from flightSummary, and any state other than
            // TravelImminent or DayOfReturn yields null.
            val holidayBookingData = when (booking?.bookingState) {
                is BookingState.TravelImminent -> {
                    booking?.holidayBookingData?.flightSummary?.outbound?.number
                }

                is BookingState.DayOfReturn -> {
                    booking?.holidayBookingData?.flightSummary?.inbound?.number
                }

                else -> {
                    null
                }
            }
            holidayBookingData
        }
    }
}
