package com.callarix.ui_homescreen.ui.compose_screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.liveFlightUpdates.FlightOldNewDateTimes
import com.callarix.block_common_models.liveFlightUpdates.FlightTimeComparison
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.R
import kotlin.jvm.internal.Ref
import com.callarix.block_widget.R as WidgetR

/**
 * Draws one flight card: route, dates, times, status and a tap-to-copy value row. When a live
 * update changes a value, the scheduled value is struck through and the new one is shown beside or
 * below it in bold.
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
        // Modifier order matters here. The first padding sits outside the white rounded
        // background, giving side and bottom margins around the card. The top padding after the
        // background insets the content inside it.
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
                    // Strings are read through context.resources because this semantics lambda is
                    // not composable, so stringResource cannot be called here.
                    val resources = context.resources
                    val departureTiming = "$departureDate, $departureTime"
                    val arrivalTiming = "$arrivalDate, $arrivalTime"
                    val srcLbl: String = resources.getString(R.string.src).trim()
                    val destinationLbl: String = resources.getString(R.string.destination).trim()
                    val depOrArrLbl: String = resources.getString(R.string.depart_or_arrive).trim()
                    // With mergeDescendants, this single description is what a screen reader
                    // announces for the whole card. A null departureNewTime becomes an empty
                    // string, while the other nullable values are interpolated as the text "null".
                    contentDescription = "$srcLbl, $flightNumber, $destinationLbl, $arrivalAirportName, $depOrArrLbl, ${
                        getCurrentUpdate(updateData)?.status
                    }, $departureTiming, $arrivalTiming, ${isArrivalAirport.element?.departureNewTime ?: ""}, $status"
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        // Marking this row as a heading lets screen-reader users jump between
                        // cards by heading.
                        heading()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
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

                // This is computed on every composition but only displayed when the destination
                // differs and the flight is not "Cancelled". A null chain becomes the text "null"
                // through toString().
                val newDestinationName =
                    getCurrentUpdate(updateData)?.latest?.arrivalAirport?.departureAirportName?.trim().toString()

                // weight(1f) gives this column whatever width is left after the fixed 120dp flight
                // number and the 30dp spacer, and aligns its texts to the end.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.End
                ) {
                    // The original destination is struck through only when isSameDestination is
                    // explicitly false. A null element or flag counts as unchanged, and a
                    // "Cancelled" status keeps it unstruck.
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
                    // Dates follow the same rule as the destination: strike only on an explicit
                    // false, and never for "Cancelled".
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

                    // The update's local timestamp is parsed with the "yyyy-MM-dd'T'HH:mm:ss"
                    // pattern and re-rendered as weekday, day, short month and year to match the
                    // scheduled date above. The parse runs even when the new date is not shown.
                    val newDepartureDate = DateUtils.convertStringToDate(
                        getCurrentUpdate(updateData)?.latest?.departureDateTimeLocal,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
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

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .semantics { },
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row {
                    // Times are inverted relative to dates. The scheduled time stays plain only
                    // when the flag is not false and the status is neither "Next info" nor
                    // "Cancelled", so a cancelled flight always strikes its times.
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

                    // The new departure time appears when the time changed or the status is "Next
                    // info". A "Cancelled" status does not hide it here.
                    if (isArrivalAirport.element?.isSameDepartureTime == false ||
                        getCurrentUpdate(updateData)?.status == "Next info"
                    ) {
                        // "TBC" replaces the time when isTBC is true or the status is "Next info".
                        // Otherwise a null departureNewTime falls back to the scheduled
                        // departureTime.
                        val departureNewTime = if (isArrivalAirport.element?.isTBC != true &&
                            getCurrentUpdate(updateData)?.status != "Next info"
                        ) {
                            isArrivalAirport.element?.departureNewTime ?: departureTime
                        } else {
                            "TBC"
                        }
                        // Only "Departed Late", TBC or "Next info" produce the delayed colour.
                        // Every other departureStatus, including null, uses the early colour.
                        val departureNewTimeColor = if (isArrivalAirport.element?.isTBC != true &&
                            getCurrentUpdate(updateData)?.status != "Next info"
                        ) {
                            if (comparisonTime.element?.departureStatus == "Departed Early") {
                                colorResource(id = R.color.flight_time_early_bg)
                            } else {
                                // Inside this branch isTBC is already known not to be true, so
                                // only the "Departed Late" check can select the delayed colour.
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

                // The plain status text shows only when the current update has no status, or its
                // status is "On time" or "Arrived", compared case-insensitively. The displayed
                // text is the status parameter, not the update's status. A null parameter shows
                // "null" on screen but an empty description.
                if (getCurrentUpdate(updateData)?.status == null ||
                    getCurrentUpdate(updateData)?.status?.equals("On time", ignoreCase = true) == true ||
                    getCurrentUpdate(updateData)?.status.equals("Arrived", ignoreCase = true)
                ) {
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
                    // This uses the same strike rule as the departure time: it is struck through
                    // for a changed time, "Next info" or "Cancelled".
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

                    // The new arrival time appears when the time changed or the status is "Next
                    // info". The extra "Cancelled" test can never be true alongside "Next info",
                    // so cancellation alone does not hide a changed time.
                    if (isArrivalAirport.element?.isSameArrivalTime == false ||
                        (getCurrentUpdate(updateData)?.status == "Next info" &&
                            getCurrentUpdate(updateData)?.status != "Cancelled")
                    ) {
                        // This mirrors the departure logic: "TBC" when isTBC is true or the status
                        // is "Next info", otherwise the new time with a fallback to the scheduled
                        // arrivalTime.
                        val arrivalNewTime = if (isArrivalAirport.element?.isTBC != true &&
                            getCurrentUpdate(updateData)?.status != "Next info"
                        ) {
                            isArrivalAirport.element?.arrivalNewTime ?: arrivalTime
                        } else {
                            "TBC"
                        }
                        // Unlike departure, only "Arrived Late" selects the delayed colour.
                        // "Arrived Early", null and any other value all use the early colour.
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

            // Padding is applied before height, so the 12dp gap stays uncoloured and only the 1dp
            // line takes the divider colour.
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
                // The visible text is the flight_number label, but clearAndSetSemantics replaces
                // what screen readers announce for it with departureAirportName.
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
                            // A null copiedText copies an empty string rather than nothing.
                            clipboardManager.setText(AnnotatedString(copiedText.orEmpty()))
                        },
                    horizontalAlignment = Alignment.End
                ) {
                    // Semantics are cleared so the copied value is not announced separately from
                    // the merged card description.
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
