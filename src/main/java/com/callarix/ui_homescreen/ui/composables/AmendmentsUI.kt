/*
 * Shows the amendment options for a booking as a scrollable grid of cards whose spacing, corner
 * radius and elevation follow the window width class. AmendmentsUI gets the booking type, HPBS
 * state and config ID from BookingProvider and picks the layout values for the current width. It
 * then asks AmendmentsViewModel for the matching config and reads back the view model's
 * hpbsConfigResource. On Success, each inner list becomes a row of equally weighted cells, while
 * Loading and Failure draw nothing. Before each cell is drawn its tags are filtered in place, so
 * the mapper lists held in the resource are changed.
 */
package com.callarix.ui_homescreen.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.hpbs.HPBSConfigMapper
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.AmendmentsViewModel

import java.util.function.Predicate

@Composable
fun AmendmentsUI(
    amendmentsViewModel: AmendmentsViewModel,
    windowSize: WindowSizeClass,
    booking: SingleAppBooking?,
    onItemClick: (HPBSItem) -> Unit
) {

    // The value of this resource is read further down to choose what to draw. The request that
    // fills it is started by the effect below.
    val hpbsConfigResource = amendmentsViewModel.hpbsConfigResource

    val hpbsState: String? = BookingProvider.getHPBSState(booking?.bookingState)
    // Declared as var because the Medium and Expanded branches append "_tab" to it before it is
    // used as an effect key.
    var configID: String = BookingProvider.getHPBSStatesCondition(booking, true)

    val bookingType: String = BookingProvider.bookingType(booking)

    val scrollState = rememberScrollState()

    // These five values have no initializer, so every branch of the width switch must assign all
    // of them or the code will not compile.
    val rowModifier: Modifier
    val contentModifier: Modifier
    val cornerRadius: Dp
    val topPadding: Dp
    val shadowElevation: Dp

    // Compact uses 12dp row sides, 12dp corners and 2dp elevation. Medium uses 24dp row sides,
    // 24dp corners and 4dp elevation. Expanded matches Medium except for a 36dp start inset and a
    // 696dp width cap. Any other class uses 12dp content sides and 16dp corners.
    when (windowSize.widthSizeClass) {
        WindowWidthSizeClass.Compact -> {
            rowModifier = Modifier.padding(
                start = ComposeDimen.dp_12,
                top = ComposeDimen.dp_0,
                end = ComposeDimen.dp_12,
                bottom = ComposeDimen.dp_12
            )
            contentModifier = Modifier.padding(
                start = ComposeDimen.dp_24,
                top = ComposeDimen.dp_16,
                end = ComposeDimen.dp_24,
                bottom = ComposeDimen.dp_16
            )
            cornerRadius = ComposeDimen.dp_12
            topPadding = ComposeDimen.dp_16
            shadowElevation = ComposeDimen.dp_2
        }

        WindowWidthSizeClass.Medium -> {
            // Tablet layouts use their own HPBS configuration
            configID = configID + "_tab"
            rowModifier = Modifier.padding(
                start = ComposeDimen.dp_24,
                top = ComposeDimen.dp_0,
                end = ComposeDimen.dp_24,
                bottom = ComposeDimen.dp_12
            )
            contentModifier = Modifier.padding(
                start = ComposeDimen.dp_24,
                top = ComposeDimen.dp_16,
                end = ComposeDimen.dp_24,
                bottom = ComposeDimen.dp_16
            )
            cornerRadius = ComposeDimen.dp_24
            topPadding = ComposeDimen.dp_24
            shadowElevation = ComposeDimen.dp_4
        }

        WindowWidthSizeClass.Expanded -> {
            configID = configID + "_tab"
            // requiredSizeIn caps the row at 696dp wide whatever constraints the parent passes, so
            // cards stop stretching on very wide windows.
            rowModifier = Modifier
                .padding(
                    start = ComposeDimen.dp_36,
                    top = ComposeDimen.dp_0,
                    end = ComposeDimen.dp_24,
                    bottom = ComposeDimen.dp_12
                )
                .requiredSizeIn(maxWidth = 696.dp)
            contentModifier = Modifier.padding(
                start = ComposeDimen.dp_24,
                top = ComposeDimen.dp_16,
                end = ComposeDimen.dp_24,
                bottom = ComposeDimen.dp_16
            )
            cornerRadius = ComposeDimen.dp_24
            topPadding = ComposeDimen.dp_24
            shadowElevation = ComposeDimen.dp_4
        }

        else -> {
            rowModifier = Modifier.padding(
                start = ComposeDimen.dp_12,
                top = ComposeDimen.dp_0,
                end = ComposeDimen.dp_12,
                bottom = ComposeDimen.dp_12
            )
            contentModifier = Modifier.padding(
                start = ComposeDimen.dp_12,
                top = ComposeDimen.dp_16,
                end = ComposeDimen.dp_12,
                bottom = ComposeDimen.dp_16
            )
            cornerRadius = ComposeDimen.dp_16
            topPadding = ComposeDimen.dp_16
            shadowElevation = ComposeDimen.dp_2
        }

    }

    // Becomes an empty string when the booking, its holiday type or the brand name is null.
    val brandName = booking?.holidayType?.brandNameForHPBSConfig ?: ""
    // Runs after the width branches so the request uses the final configID, including any "_tab"
    // suffix. An effect, once per request: started from the composition itself, a result stored
    // before that composition was applied was never drawn.
    LaunchedEffect(bookingType, hpbsState, configID, brandName) {
        // A null hpbsState is sent as an empty string. A change to any of the four keys cancels
        // this effect and starts a new request.
        amendmentsViewModel.getHPBSConfig(bookingType, hpbsState.orEmpty(), configID, brandName)
    }

    when (hpbsConfigResource.value) {
        is Resource.Loading -> {
        }

        is Resource.Success -> {
            // The when has already matched Success, and this cast only supplies the generic type.
            // The response is a list of rows, each holding the mappers for one row.
            val response =
                (hpbsConfigResource.value as Resource.Success<ArrayList<ArrayList<HPBSConfigMapper>>>).response
            // The 36dp bottom padding keeps the last row clear of the scroll end.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(top = topPadding, bottom = 36.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                response.forEach { rowItems ->
                    Row(
                        modifier = rowModifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.spacedBy(ComposeDimen.dp_12)
                    ) {
                        rowItems.forEachIndexed { _, mapper ->
                            // A fully paid booking no longer offers the payment option
                            if (booking?.holidayBookingData?.priceBreakdown?.paidInFull == true) {
                                // Removal mutates mapper.tags itself, so a removed tag stays gone
                                // on later recompositions. The predicate is remembered so the same
                                // instance is reused each time.
                                mapper.tags.removeIf(remember {
                                    Predicate<HPBSItem?> { it?.tag == "make_payment" }
                                })
                            }
                            // The outbound departure time can be null here; how that case is
                            // handled is left to the view model.
                            if (amendmentsViewModel.hideChangeAccommodation(
                                    booking?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime
                                )
                            ) {
                                mapper.tags.removeIf(remember {
                                    Predicate<HPBSItem?> { it?.tag == "change_accommodation" }
                                })
                            }
                            // weight(1f) splits the row width equally among its cells after the
                            // 12dp gaps. For example, two cells each take half of what remains.
                            Column(modifier = Modifier.weight(1f)) {
                                // When any tag is amendment_description, the cell shows
                                // ErrorInfoUI built from the first tag's image and title. An empty
                                // tag list fails this check, so first() is never reached on an
                                // empty list.
                                if (mapper.tags.any { it?.tag == "amendment_description" }) {
                                    ErrorInfoUI(
                                        mapper.tags.first()?.imageUrl,
                                        mapper.tags.first()?.title
                                    )
                                } else {
                                    // Otherwise the mapper is drawn as a shadowed card that uses
                                    // the width-dependent padding, corner radius and elevation.
                                    BoxWithShadow(shadowElevation) {
                                        HPBSCardContent(mapper, contentModifier, cornerRadius, onItemClick)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        is Resource.Failure -> {
        }
    }
}
