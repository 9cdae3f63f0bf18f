/*
 * Renders the HPBS card as a run of entries, one for each non-null tag in the config mapper, in
 * the order the mapper lists them. The class only holds what it is handed: the booking, the view
 * model, sizes, state holders and callbacks. Calling the instance runs one tag dispatch per entry.
 * Most tags end in ContentItem, with a subtitle and colour worked out from the booking state, the
 * journey state or view-model streams. Flight, notification, transfers and offer tags hand off to
 * their own card composables, and click callbacks are either passed through or wrapped so that the
 * current item travels with them.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import com.callarix.block_adobe.RebookCardAJOResponse
import com.callarix.block_common_models.CustomerHelper
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData
import com.callarix.block_common_models.hpbs.HPBSConfigMapper
import com.callarix.block_common_models.hpbs.HPBSItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.ContentItem
import com.callarix.ui_homescreen.ui.composables.EnableNotificationCard
import com.callarix.ui_homescreen.ui.compose_screens.FlightCard
import com.callarix.ui_homescreen.ui.compose_screens.FlightCardLagacy
import com.callarix.ui_homescreen.ui.compose_screens.OfferImageCard
import com.callarix.ui_homescreen.ui.compose_screens.TransfersCard
import com.callarix.ui_homescreen.ui.compose_screens.rememberLiveFlightUpdateConfigData
import com.callarix.ui_homescreen.utils.isDownloadFailed
import com.callarix.ui_homescreen.utils.isDownloadFailedStorage
import com.callarix.ui_homescreen.utils.isDownloadStarted
import com.callarix.ui_homescreen.utils.isDownloadingFinished
import com.callarix.ui_homescreen.viewmodel.HPBSViewModel

/**
 * Content of the HPBS card: renders one entry for each configured tag, picking
 * the subtitle and its colour from the current booking state.
 */
class HpbsCardContent(
    val configMapper: HPBSConfigMapper,
    val horizontalPadding: Dp,
    val onItemClick: (HPBSItem?) -> Unit,
    val onNotificationAction: (HPBSItem?) -> Unit,
    val viewModel: HPBSViewModel,
    val context: Context,
    val itemWidth: Dp,
    val itemSpacing: Dp,
    val singleAppBooking: SingleAppBooking?,
    val onFlightOutDetails: (HPBSItem?) -> Unit,
    val onFlightOutSecondary: (HPBSItem?) -> Unit,
    val onFlightOutAction: (HPBSItem?) -> Unit,
    val onFlightOutTrack: (HPBSItem?) -> Unit,
    val windowSizeClass: WindowSizeClass,
    val onTransfersAction: (Boolean, HPBSItem?) -> Unit,
    val expandedState: MutableState<Boolean>,
    val isEnabled: Boolean?,
    val transfersState: MutableState<Boolean>,
    val onTransfersChange: (Boolean) -> Unit,
    val modifier: Modifier,
    val contentPadding: Dp,
    val rebookCard: RebookCardAJOResponse,
    val onOfferImageClick: (Any?, HPBSItem?) -> Unit,
    val onOfferDetailsClick: (Any?, HPBSItem?) -> Unit,
    val onOfferPrimaryClick: (HPBSItem?) -> Unit,
    val onOfferSecondaryClick: (HPBSItem?) -> Unit,
    val customerHelper: CustomerHelper?,
    val customerHelperVisits: CustomerHelperVisitData?,
    val journeyState: String
) {
    /**
     * Composable entry point, used as a function call on the instance. The columnScope argument is
     * never read, so entries take their layout from the caller's column and the shared modifier.
     * Each branch calls composables conditionally, so which remembered values exist depends on the
     * tags present and on the booking and journey state at each recomposition.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Tags are handled in list order, so the mapper's order is the on-screen order. An empty
        // tag list renders nothing.
        for (item in configMapper.tags) {
            // Null entries in the tag list are skipped without rendering anything in their place.
            if (item != null) {
                // Matching is exact string equality on the tag. Any tag not listed below,
                // including one with different spelling or case, falls to the last branch and
                // renders as a plain ContentItem.
                when (item.tag) {
                    "allow_notification" -> {
                        // The notification entry is drawn from the item as it is, with the shared
                        // item click and the notification callback.
                        EnableNotificationCard(
                            item,
                            horizontalPadding,
                            onItemClick,
                            onNotificationAction
                        )
                    }

                    "flight_out" -> {
                        // The toggle comes from config data remembered against the view model. A
                        // null toggle counts as off, so the legacy card is what shows by default.
                        val liveFlightToggle =
                            rememberLiveFlightUpdateConfigData(viewModel).liveFlightToggle == true
                        if (liveFlightToggle) {
                            // The live card receives the context and all four flight callbacks in
                            // addition to the shared item click.
                            FlightCard(
                                context,
                                itemWidth,
                                itemSpacing,
                                viewModel,
                                singleAppBooking,
                                item,
                                onItemClick,
                                onFlightOutDetails,
                                onFlightOutSecondary,
                                onFlightOutAction,
                                onFlightOutTrack
                            )
                        } else {
                            // The legacy card takes only the item click and the details callback.
                            // The secondary, action and track callbacks are not passed on this
                            // path.
                            FlightCardLagacy(
                                itemWidth,
                                itemSpacing,
                                viewModel,
                                singleAppBooking,
                                item,
                                onItemClick,
                                onFlightOutDetails
                            )
                        }
                    }

                    "payments" -> {
                        // A missing booking, holiday data or price breakdown makes paidInFull
                        // false, so the item falls through to the overdue and due-date checks.
                        val paidInFull =
                            singleAppBooking?.holidayBookingData?.priceBreakdown?.paidInFull == true
                        val paymentSubTitle: String
                        val paymentColor: Color
                        // The three cases are checked in order: paid in full beats overdue, and
                        // overdue beats showing a due date. For example, a booking with paidInFull
                        // false and a due date that isOverdue reports as past shows the overdue
                        // text and colour, not the date.
                        if (paidInFull) {
                            paymentSubTitle = stringResource(R.string.payment_complete)
                            paymentColor = colorResource(R.color.boarding_pass_badge_color)
                        } else if (DateUtils.isOverdue(singleAppBooking?.holidayBookingData?.priceBreakdown?.paymentDateDue)) {
                            paymentSubTitle = stringResource(R.string.payment_overdue)
                            paymentColor = colorResource(R.color.jet2_flights_red)
                        } else {
                            // The due date is passed through even when it is null. Whatever the
                            // parser returns in that case becomes the text after the subtitle.
                            val dueDate = DateUtils.parsePaymentDueDateWithoutOrdinal(
                                singleAppBooking?.holidayBookingData?.priceBreakdown?.paymentDateDue
                            )
                            // The configured subtitle is the prefix and the parsed date is
                            // appended after a space, so a subtitle S and a parsed date D give "S
                            // D".
                            paymentSubTitle = "${item.subTitle} $dueDate"
                            paymentColor = colorResource(R.color.orange_color)
                        }
                        // A copy carries the computed subtitle, so the configured item keeps its
                        // original text and the next recomposition starts again from it.
                        ContentItem(
                            item.copy(subTitle = paymentSubTitle),
                            modifier,
                            contentPadding,
                            onItemClick,
                            paymentColor
                        )
                    }

                    "translator" -> {
                        // Collecting the flow here makes this entry recompose whenever the
                        // destination language changes. The value is put in front of the item
                        // title below.
                        val destinationLanguage = viewModel.destinationLanguage.collectAsState().value
                        var subText = item.subTitle
                        // Colour and text are chosen by separate checks. A started download uses
                        // the normal subtitle colour. A failed or storage-failed download uses the
                        // info-bar icon colour. Every other state, including a finished download,
                        // uses the normal colour.
                        val subTitleColor =
                            if (isDownloadStarted()) colorResource(R.color.sub_title_text_color) else if (isDownloadFailed() || isDownloadFailedStorage()) colorResource(
                                R.color.dynamic_info_bar_icon_color
                            ) else colorResource(R.color.sub_title_text_color)
                        // Started is checked before finished and failed, so if several download
                        // flags hold, the downloading text wins. With no flag set, the configured
                        // subtitle stays.
                        if (isDownloadStarted()) {
                            subText = item.downloadingStart
                        } else if (isDownloadingFinished()) {
                            subText = item.downloadComplete
                        } else if (isDownloadFailed() || isDownloadFailedStorage()) {
                            subText = item.downloadFailed
                        }
                        // The chosen subtitle is pushed to the view model on every composition of
                        // this branch, not only when it changes.
                        viewModel.updateTranslatorSubtitle(subText)
                        // The shown title is the language, a space, then the configured title.
                        ContentItem(
                            item.copy(
                                title = "$destinationLanguage ${item.title}",
                                subTitle = subText
                            ),
                            modifier,
                            contentPadding,
                            onItemClick,
                            subTitleColor
                        )
                    }

                    "twilight_check_in" -> {
                        var subText = item.subTitle
                        var subTitleColor = colorResource(R.color.sub_title_text_color)
                        // Only the TravelImminent state swaps in the availability text and the
                        // green subtitle colour. Any other state, or a missing booking, keeps the
                        // configured subtitle and the default colour.
                        if (singleAppBooking?.bookingState == BookingState.TravelImminent) {
                            subText = stringResource(R.string.twilight_check_in_available_text)
                            subTitleColor = colorResource(R.color.content_subtitle_green_color)
                        }
                        ContentItem(
                            item.copy(subTitle = subText),
                            modifier,
                            contentPadding,
                            onItemClick,
                            subTitleColor
                        )
                    }

                    "resort_flight_check_in" -> {
                        var subText = item.subTitle
                        var subTitleColor = colorResource(R.color.sub_title_text_color)
                        // Only DayOfReturn switches this entry to the availability text and green
                        // colour. All other states keep the configured subtitle.
                        if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
                            subText = stringResource(R.string.rfci_available_text)
                            subTitleColor = colorResource(R.color.content_subtitle_green_color)
                        }
                        ContentItem(
                            item.copy(subTitle = subText),
                            modifier,
                            contentPadding,
                            onItemClick,
                            subTitleColor
                        )
                    }

                    "boarding_passes" -> {
                        // Observing the LiveData ties this entry's counter to the boarding pass
                        // count. The value is null until the LiveData holds one.
                        val observeAsState = viewModel.boardingPassCount.observeAsState()
                        val counterColor = colorResource(R.color.green_counter_color)
                        val boardingPassCount = observeAsState.value
                        // Null, empty and "0" all become "0". Any other string, such as "3", is
                        // shown unchanged as the counter.
                        val number =
                            if (boardingPassCount.isNullOrEmpty() || observeAsState.value == "0") {
                                "0"
                            } else {
                                observeAsState.value.toString()
                            }
                        // The item is passed uncopied, with the counter colour and the counter
                        // text as the extra argument.
                        ContentItem(
                            item,
                            modifier,
                            contentPadding,
                            onItemClick,
                            counterColor,
                            number
                        )
                    }

                    "check_in_flights" -> {
                        // Journey states outside the two groups below render nothing for this tag,
                        // so the entry disappears instead of falling back to the default branch.
                        when (journeyState) {
                            "journey_home_not_checked_in", "whilst_youre_away_not_checked_in", "inside_28_days", "not_checked_in" -> {
                                // The subtitle is written onto the item object itself, not onto a
                                // copy, so the tag list entry keeps this text after the
                                // composition.
                                item.subTitle =
                                    stringResource(R.string.sub_title_inside_28_days_not_checked_in)
                                ContentItem(
                                    item,
                                    modifier,
                                    contentPadding,
                                    onItemClick,
                                    colorResource(R.color.green_counter_color)
                                )
                            }

                            "outside_28_days" -> {
                                // Outside the 28-day window the entry shows its own subtitle text
                                // with the default colour, not the counter colour.
                                item.subTitle =
                                    stringResource(R.string.sub_title_outside_28_days_not_checked_in)
                                ContentItem(
                                    item,
                                    modifier,
                                    contentPadding,
                                    onItemClick,
                                    colorResource(R.color.sub_title_text_color)
                                )
                            }

                            else -> {}
                        }
                    }

                    "check_in" -> {
                        // Same pattern as check_in_flights, but the inside group differs. Here
                        // whilst_youre_away_not_checked_in renders nothing, and
                        // in_resort_not_checked_in renders nothing under check_in_flights.
                        when (journeyState) {
                            "journey_home_not_checked_in", "inside_28_days", "not_checked_in", "in_resort_not_checked_in" -> {
                                // As with the flight variant, the text is assigned on the shared
                                // item, not on a copy.
                                item.subTitle =
                                    stringResource(R.string.sub_title_inside_28_days_not_checked_in)
                                ContentItem(
                                    item,
                                    modifier,
                                    contentPadding,
                                    onItemClick,
                                    colorResource(R.color.green_counter_color)
                                )
                            }

                            "outside_28_days" -> {
                                item.subTitle =
                                    stringResource(R.string.sub_title_outside_28_days_not_checked_in)
                                ContentItem(
                                    item,
                                    modifier,
                                    contentPadding,
                                    onItemClick,
                                    colorResource(R.color.sub_title_text_color)
                                )
                            }

                            else -> {}
                        }
                    }

                    "partial_check_in" -> {
                        // passengers already checked in on the outbound flight
                        val checkedInCount = singleAppBooking?.flightBookingData
                            ?.let { getOutboundFlight(it) }
                            ?.passengers
                            ?.count { passengersItem -> passengersItem?.checkedIn == true }
                        // Passenger totals are counted from the flight booking data for every
                        // holiday type. Missing booking data leaves this or
                        // checkedInCount null, which toString renders as "null".
                        val passengerCount = singleAppBooking?.flightBookingData?.passengers?.size
                        // The string resource takes the checked-in count and the passenger total
                        // as its two format arguments, both passed as text. For example, three
                        // outbound passengers of whom one has checkedIn true give "1" as the first
                        // argument, and the size of the booking-level passenger list as the
                        // second.
                        item.subTitle = stringResource(
                            R.string.sub_title_partial_check_in,
                            checkedInCount.toString(),
                            passengerCount.toString()
                        )
                        // The partial state always uses the orange subtitle colour, whatever the
                        // counts are.
                        ContentItem(
                            item,
                            modifier,
                            contentPadding,
                            onItemClick,
                            colorResource(R.color.orange_color)
                        )
                    }

                    "meet_your_customer_helper" -> {
                        // Finds the first service center whose resort name matches the booking's
                        // resort, ignoring case. A missing helper, a missing center list or no
                        // match all give -1.
                        val indexOfFirst =
                            customerHelper?.serviceCenters?.indexOfFirst { serviceCenter ->
                                serviceCenter.resortName.equals(
                                    singleAppBooking?.holidayBookingData?.resort,
                                    ignoreCase = true
                                )
                            } ?: -1
                        // -1 is the only no-match value, so hasMatch also guards the later
                        // get(indexOfFirst) call.
                        val hasMatch = indexOfFirst != -1
                        // Visits are sorted by closeness through the view model, filtered by its
                        // visibility rule, then sorted again by start date. The final order is
                        // therefore by start date, and visitList[0] below is the earliest
                        // remaining visit.
                        val visits =
                            viewModel.sortVisitsByClosestDateTime(customerHelperVisits?.visits)
                                .filter { visit -> viewModel.shouldShowVisit(visit) }
                                .sortedBy { visit -> visit.startDate }
                        // Today is taken in UTC and reduced to its year-month-day form, so it can
                        // be compared with each visit's formatted start date.
                        val today = DateUtils.formatDateToYMD(DateUtils.getCurrentDateTimeInUTC())
                        // Adding six days gives a seven-day window that includes today. A visit
                        // starting today or six days later passes; one starting seven days later
                        // does not.
                        val weekAhead = DateUtils.addDaysToDateCustomerHelper(today, 6)
                        // A null cut-off means no return departure is known, and then this check
                        // excludes no visit.
                        val inboundDepartureMinus3Hours = viewModel.getInboundDepartureMinus3Hours()
                        // visits starting within the next six days and before the return departure
                        val visitList = visits.filter { visit ->
                            val startDate = DateUtils.formatDateToYMD(visit.startDate ?: "")
                            // Both bounds are compared as formatted strings, not as parsed dates,
                            // and both ends are inclusive.
                            val withinWeek =
                                startDate >= today && startDate <= (weekAhead ?: "")
                            val visitStart = visit.startDate
                            // A visit with a null start date fails this check whenever a cut-off
                            // exists.
                            val beforeDeparture = inboundDepartureMinus3Hours == null ||
                                (visitStart != null && DateUtils.isBeforeDateTime(
                                    visitStart,
                                    inboundDepartureMinus3Hours
                                ))
                            withinWeek && beforeDeparture
                        }
                        // Branch order matters. A matched service center with no qualifying visits
                        // shows the center's own subtitle, even if the visit data is null or has
                        // an error. Only without that match are null data, a successful fetch and
                        // an error told apart.
                        val subTitle: String =
                            if (hasMatch && visitList.isEmpty()) {
                                customerHelper?.serviceCenters?.get(indexOfFirst)?.hpbsCtaSubtitle ?: ""
                            } else if (customerHelperVisits == null) {
                                // A null visit payload is treated like an error and asks the user
                                // to check back later.
                                stringResource(R.string.next_visit) + " " + stringResource(R.string.oops_check_back_later)
                            } else if (!customerHelperVisits.error) {
                                // After a successful fetch with no visit in the window, the
                                // no-scheduled-visit text follows the next-visit label.
                                if (visitList.isEmpty()) {
                                    stringResource(R.string.next_visit) + " " + stringResource(R.string.no_scheduled_visit)
                                } else {
                                    val startDate = visitList[0].startDate
                                    val endDate = visitList[0].endDate
                                    // A time range needs both ends. If either end is missing, the
                                    // entry falls back to the no-scheduled-visit text.
                                    if (startDate != null && endDate != null) {
                                        // The visible form is the next-visit label, the
                                        // header-formatted date, then the start and end times
                                        // joined by a dash.
                                        val visitTime =
                                            "${DateUtils.formatTimeInHoursAndMins(startDate)} - ${DateUtils.formatTimeInHoursAndMins(endDate)}"
                                        val visitDate =
                                            DateUtils.formatHeaderDate(DateUtils.formatDateToYMD(startDate))
                                        "${stringResource(R.string.next_visit)} $visitDate $visitTime"
                                    } else {
                                        stringResource(R.string.next_visit) + " " + stringResource(R.string.no_scheduled_visit)
                                    }
                                }
                            } else {
                                // An error flag on the payload shows the same check-back-later
                                // text as a null payload.
                                stringResource(R.string.next_visit) + " " + stringResource(R.string.oops_check_back_later)
                            }
                        val subTitleColor = colorResource(R.color.sub_title_text_color)
                        // text read out by accessibility services instead of the visible subtitle
                        val accessibilityText: String =
                            if (hasMatch && visitList.isEmpty() && subTitle.startsWith("Open Daily:")) {
                                // The open-daily reading is used only when the subtitle came from
                                // the matched center and begins with the literal "Open Daily:". A
                                // matched center subtitle without that prefix, with a successful
                                // fetch, falls through to the no-scheduled-visit text. Screen
                                // readers can then hear a different message from the one shown.
                                viewModel.formatOpenDailyAccessibility(subTitle)
                            } else if (customerHelperVisits == null) {
                                stringResource(R.string.next_visit) + " " + stringResource(R.string.oops_check_back_later)
                            } else if (customerHelperVisits.error) {
                                // Unlike the visible subtitle, the error flag is checked here
                                // before the empty-list case. A non-matched entry gets the same
                                // outcome either way.
                                stringResource(R.string.next_visit) + " " + stringResource(R.string.oops_check_back_later)
                            } else if (visitList.isEmpty()) {
                                stringResource(R.string.next_visit) + " " + stringResource(R.string.no_scheduled_visit)
                            } else {
                                val startDate = visitList[0].startDate
                                val endDate = visitList[0].endDate
                                if (startDate != null && endDate != null) {
                                    // Spoken times attach the AM/PM marker from getAmPm to each
                                    // time. They are joined with "at" and "until" instead of a
                                    // dash.
                                    val startTime =
                                        "${DateUtils.formatTimeInHoursAndMins(startDate)}${DateUtils.getAmPm(startDate)}"
                                    val endTime =
                                        "${DateUtils.formatTimeInHoursAndMins(endDate)}${DateUtils.getAmPm(endDate)}"
                                    val visitDate =
                                        DateUtils.formatHeaderDate(DateUtils.formatDateToYMD(startDate))
                                    "${stringResource(R.string.next_visit)} $visitDate at $startTime until $endTime"
                                } else {
                                    stringResource(R.string.next_visit) + " " + stringResource(R.string.no_scheduled_visit)
                                }
                            }
                        // clearAndSetSemantics replaces the semantics of the entry and its
                        // children with this one description. Accessibility services therefore
                        // read accessibilityText instead of the title and visible subtitle.
                        ContentItem(
                            item.copy(title = item.title, subTitle = subTitle),
                            modifier.clearAndSetSemantics { contentDescription = accessibilityText },
                            contentPadding,
                            onItemClick,
                            subTitleColor
                        )
                    }

                    "in_resort_support" -> {
                        // Rendered unchanged with the default subtitle colour, the same result as
                        // the fallback branch.
                        ContentItem(
                            item,
                            modifier,
                            contentPadding,
                            onItemClick,
                            colorResource(R.color.sub_title_text_color)
                        )
                    }

                    "transfers_card" -> {
                        // The expanded flag is read here, so any write to transfersState
                        // recomposes this entry.
                        val transfersExpanded = transfersState.value
                        // The setter lambda is remembered without keys, so one instance is reused
                        // across recompositions. It writes straight into the transfersState holder
                        // that was captured when it was first remembered.
                        val onTransfersStateChange = remember {
                            { expanded: Boolean -> transfersState.value = expanded }
                        }
                        // The card receives both the expanded value and the setter, plus the
                        // separate expandedState holder and the onTransfersChange callback.
                        TransfersCard(
                            itemWidth,
                            itemSpacing,
                            viewModel,
                            singleAppBooking,
                            item,
                            onItemClick,
                            windowSizeClass,
                            onTransfersAction,
                            expandedState,
                            isEnabled,
                            transfersExpanded,
                            onTransfersStateChange,
                            onTransfersChange
                        )
                    }

                    "offer_image_card" -> {
                        // Each offer callback is wrapped so the current item is passed along.
                        // Image and details clicks forward the offer type the card supplies.
                        // Primary and secondary clicks pass only the item.
                        OfferImageCard(
                            viewModel,
                            rebookCard,
                            windowSizeClass,
                            { offerType -> onOfferImageClick(offerType, item) },
                            { offerType -> onOfferDetailsClick(offerType, item) },
                            { onOfferPrimaryClick(item) },
                            { onOfferSecondaryClick(item) }
                        )
                    }

                    "destination_guide", "resort_guide" -> {
                        // name of the destination shown after the subtitle
                        var destinationName = ""
                        // A missing booking also takes this path, because its holiday type is not
                        // CityBreak. It matches none of the states, though, so the name keeps its
                        // initial value.
                        if (singleAppBooking?.holidayType != HolidayType.CityBreak) {
                            // For holidays other than city breaks, InResort and TravelImminent
                            // show the booking's resort name.
                            if (singleAppBooking?.bookingState == BookingState.InResort ||
                                singleAppBooking?.bookingState == BookingState.TravelImminent
                            ) {
                                // toString turns a null resort into the text "null", not a blank.
                                destinationName =
                                    singleAppBooking?.holidayBookingData?.resort.toString()
                            } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
                                // DayOfReturn gives the same resort name as the two states above.
                                destinationName =
                                    singleAppBooking?.holidayBookingData?.resort.toString()
                            }
                        } else if (singleAppBooking?.bookingState == BookingState.InResort ||
                            singleAppBooking?.bookingState == BookingState.TravelImminent
                        ) {
                            // City breaks take the display name from the outbound flight summary
                            // while the traveller is in resort or about to travel. A null name
                            // becomes the text "null".
                            destinationName = singleAppBooking?.holidayBookingData?.flightSummary
                                ?.outbound?.desinationDisplayName.toString()
                        } else if (singleAppBooking?.bookingState == BookingState.DayOfReturn) {
                            // On the day of return, the inbound flight summary's display name is
                            // used instead.
                            destinationName = singleAppBooking?.holidayBookingData?.flightSummary
                                ?.inbound?.desinationDisplayName.toString()
                        }
                        // The subtitle is the configured text, a space and the destination name,
                        // passed on a copy so the configured item is left as it is.
                        ContentItem(
                            item.copy(subTitle = "${item.subTitle} $destinationName"),
                            modifier,
                            contentPadding,
                            onItemClick,
                            colorResource(R.color.sub_title_text_color)
                        )
                    }

                    "online_check_in_closed", "online_check_in_closed_flights" -> {
                        // Both closed-check-in tags show the item unchanged in the orange subtitle
                        // colour.
                        ContentItem(
                            item,
                            modifier,
                            contentPadding,
                            onItemClick,
                            colorResource(R.color.orange_color)
                        )
                    }

                    else -> {
                        // Fallback for every unmatched tag: the item unchanged, with the default
                        // subtitle colour.
                        ContentItem(
                            item,
                            modifier,
                            contentPadding,
                            onItemClick,
                            colorResource(R.color.sub_title_text_color)
                        )
                    }
                }
            }
        }
    }
}
