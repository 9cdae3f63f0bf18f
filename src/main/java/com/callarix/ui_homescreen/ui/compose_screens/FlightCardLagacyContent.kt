/*
 * Draws one flight row inside a ConstraintLayout: a remote item image, a flight title, the flight
 * number, a clock icon and a duration text, each placed through its own constraint reference. The
 * caller builds this class with the layout scope, the row data and a callback, then calls invoke
 * from within the layout's content. invoke reads the scope's helpers hash code before it creates
 * references and places children, and compares it again afterwards. It calls onHelpersChanged only
 * when that hash differs. The title picks inbound or outbound text from the booking state, and the
 * flight number comes from one of two booking sources chosen by holiday type.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.theme.HolidayType

/**
 * Content of the ConstraintLayout in FlightCardLagacy.
 */
@OptIn(ExperimentalGlideComposeApi::class)
class FlightCardLagacyContent(
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val hpbsItem: HPBSItem,
    val booking: SingleAppBooking?,
    val descriptionText: String?,
) {
  /**
   * This must run inside the ConstraintLayout content, because constrainAs, parent and createRefs
   * all come from the scope held in this class.
   */
  @Composable
  fun invoke() {
    // The hash is taken before createRefs and the constraint blocks run, so the final comparison
    // reflects only changes made during this pass.
    val previousHelpersHashCode = scope.helpersHashCode
    // Five references are destructured and each child below uses exactly one. From right to left
    // the row chains: duration text to the parent end, clock icon to its start, number to the
    // icon, and title between the image and the number.
    val (imageToCompose,
        txtFlightNumberTitle,
        txtFlightNumber,
        imageFlightIcon,
        txtFlightTimeDuration) = scope.createRefs()
    // Running inside with(scope) makes constrainAs and parent resolve as members of the layout
    // scope.
    with(scope) {
      /**
       * Item image
       */
      GlideImage(
          model = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, hpbsItem.imageUrl),
          contentDescription = null,
          modifier = Modifier.constrainAs(
              ref = imageToCompose,
              constrainBlock = {
                centerVerticallyTo(other = parent)
              },
          ).then(other = Modifier.size(ComposeDimen.dp_26)),
      )
      /**
       * Flight title, inbound on the day of return
       */
      Text(
          text = if (booking?.bookingState == BookingState.DayOfReturn) hpbsItem.titleInbound else hpbsItem.titleOutbound,
          modifier = Modifier.padding(start = ComposeDimen.dp_16, end = ComposeDimen.dp_6).clickable(onClick = {}, enabled = true).constrainAs(
              ref = txtFlightNumberTitle,
              constrainBlock = {
                start.linkTo(imageToCompose.end)
                top.linkTo(parent.top)
                end.linkTo(txtFlightNumber.start)
              },
          ),
          color = colorResource(id = com.callarix.ui_homescreen.R.color.title_text_color),
          overflow = TextOverflow.Ellipsis,
          fontSize = ComposeDimen.sp_14,
          fontFamily = FontFamily(Font(resId = com.callarix.block_widget.R.font.open_sans_semibold)),
      )
      /**
       * Flight Number
       */
      val flightNumber: String? = if (booking?.holidayType != HolidayType.Flight) {
        // This branch covers every holiday type except Flight, and also a null booking, since null
        // != Flight is true; with no booking the safe-call chain yields null.
        booking?.holidayBookingData?.flightSummary?.outbound?.number
      } else {
        // For Flight bookings, the number comes from the outbound flight that getOutboundFlight
        // derives; missing flight data leaves the number null.
        booking?.flightBookingData?.let { getOutboundFlight(it) }?.flightNumber
      }
      // orEmpty turns a null number into an empty string for both the visible text and the content
      // description.
      Text(
          text = flightNumber.orEmpty(),
          modifier = Modifier.constrainAs(
              ref = txtFlightNumber,
              constrainBlock = {
                top.linkTo(parent.top)
                end.linkTo(imageFlightIcon.start)
              },
          ).then(other = Modifier.clickable(onClick = {}).semantics(mergeDescendants = false, properties = {
            contentDescription = flightNumber.orEmpty()
          })),
          color = colorResource(id = com.callarix.ui_homescreen.R.color.title_text_color),
          overflow = TextOverflow.Ellipsis,
          fontSize = ComposeDimen.sp_14,
          fontFamily = FontFamily(Font(resId = com.callarix.block_widget.R.font.open_sans_regular)),
      )
      /**
       * Clock icon
       */
      Image(
          painter = painterResource(id = com.callarix.ui_smart_search.R.drawable.ic_clock_dark),
          contentDescription = null,
          modifier = Modifier.padding(start = ComposeDimen.dp_8, end = ComposeDimen.dp_8).size(ComposeDimen.dp_16).constrainAs(ref = imageFlightIcon) {
            // Only the end edge is constrained, so the icon sits directly left of the duration
            // text with no vertical link.
            end.linkTo(txtFlightTimeDuration.start)
          },
      )
      /**
       * Time text next to the clock icon
       */
      Text(
          text = descriptionText.toString(),
          modifier = Modifier.constrainAs(
              ref = txtFlightTimeDuration,
              constrainBlock = {
                end.linkTo(parent.end)
              },
          ).then(other = Modifier.clickable(onClick = {}).semantics(mergeDescendants = false, properties = {
            contentDescription = descriptionText.toString()
          })),
          color = colorResource(id = com.callarix.ui_homescreen.R.color.title_text_color),
          overflow = TextOverflow.Ellipsis,
          fontSize = ComposeDimen.sp_14,
          fontFamily = FontFamily(Font(resId = com.callarix.block_widget.R.font.open_sans_regular)),
      )
    }
    // When the hash matches the snapshot, the callback is skipped; any change triggers exactly one
    // call per pass.
    if (scope.helpersHashCode != previousHelpersHashCode) {
      onHelpersChanged.invoke()
    }
  }
}
