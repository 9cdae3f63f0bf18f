/*
 * Reacts to each new booking by updating the transfers screen of the fragment it was given,
 * choosing texts, icons and visible views from the transfers configuration. It compares the
 * outbound and inbound flight departure times with the current time and the configured hour and
 * day windows, one decision chain per booking state. Most of its work is writing fields and views
 * on the fragment, and it calls fragment methods to render details, cancel options and collection
 * times. After the state branch it starts or reuses the collection-time data in the fragment's
 * view model, then rebuilds the tips list. The tips list depends on the helpline flag that the
 * state branch sets.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.adapter.TripsListAdapter
import com.callarix.ui_homescreen.ui.fragment.TransfersFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import org.joda.time.DateTime

/**
 * To process event when booking data is fetched.
 */
class TransfersBookingObserver(
    private val fragment: TransfersFragment,
    private val configuration: TransfersConfiguration
) : Observer<BookingData?> {
    /**
     * The view lifecycle owner that the collection-time LiveData observer was last registered
     * with. It is compared with the fragment's current one so that repeated booking updates on the
     * same view do not add duplicate observers, while a recreated view gets a new owner and is
     * observed again.
     */
    private var collectionTimeOwner: LifecycleOwner? = null

    /**
     * A null booking is ignored entirely, so the fragment keeps its previous latestBookingData and
     * views. The booking is stored on the fragment first, because later steps read
     * fragment.latestBookingData rather than the parameter, including the shared-preference key
     * and the collection-time observer.
     */
    override fun onChanged(bookingData: BookingData?) {
        bookingData?.let {
            fragment.latestBookingData = bookingData
            // Builds a span that bolds a sub-text inside a longer string. If the fragment has no
            // context, both strings become the text "null". If the bold text is not found, indexOf
            // returns -1 and setSpan throws; the catch only logs the error, so the rest of the
            // update still runs.
            try {
                //Line One Text
                val textOne: String = fragment.context?.getString(R.string.transfer_just_so_you_know).toString()
                val spannable = SpannableString(textOne)
                val boldText = fragment.context?.getString(R.string.transfer_just_so_you_know_bold_sub_text).toString()
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    textOne.indexOf(boldText, 0, ignoreCase = false),
                    textOne.indexOf(boldText, 0, ignoreCase = false) + boldText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (exception: Exception) {
                Log.e(fragment.TAG, exception.localizedMessage)
            }

            //Info Icon Load
            configuration.infoIconUrl?.let { iconUrl ->
                fragment.loadInfoIcon(iconUrl)
            }


            // The display format comes from a string resource and uses the device's default
            // locale.
            val timeFormat = fragment.getString(R.string.date_format_transfer_event)
            val dateFormatLocal: DateFormat = SimpleDateFormat(timeFormat)
            // A missing flight summary or leg makes outBound or inBound null.
            val outBound = it.flightSummary?.outbound
            val inBound = it.flightSummary?.inbound
            // Joda treats a null instant as the current time. A missing departure therefore yields
            // "now": isAfterNow is then false, and a threshold such as now minus N hours is
            // already before now.
            val dateTimeOut = DateTime(outBound?.localDepartureDateTime)
            val dateTimeIn = DateTime(inBound?.localDepartureDateTime)
            // The inbound departure string is parsed with the fragment's own dateFormat and then
            // re-formatted for display. If the inbound leg or its time is missing, the label text
            // is set to null.
            if (fragment.viewBinding?.tvTransfersDateToAirport != null) {
                //Date To Airport
                fragment.viewBinding?.tvTransfersDateToAirport?.text = inBound?.localDepartureDateTime
                    ?.let { displaying ->
                        fragment.dateFormat.parse(
                            displaying
                        )
                    }
                    ?.let { date -> dateFormatLocal.format(date) }
            }
            //Transfer Info Status
            val flightSummaryBookingState: BookingState? = getBookingState(it)
            // Each branch sets hideCustomerHelpLineNo, which the tips list built at the end reads.
            // Any state not listed falls through to Unit and leaves the fragment's texts and flags
            // as they were.
            when (flightSummaryBookingState) {
                BookingState.TravelImminent -> {
                    // Example with inresortDynamicHours = 24 and the inbound flight leaving
                    // tomorrow at 18:00: the threshold is today at 18:00, so this branch applies
                    // from then onward. The outbound window is only checked when that threshold is
                    // still ahead.
                    if (dateTimeIn.minusHours(configuration.inresortDynamicHours).isBeforeNow) {
                        fragment.hideCustomerHelpLineNo = false
                        //In Resort : Inside N hours
                        fragment.viewBinding?.transfersInfoDesc?.text =
                                configuration.inresortInsideDynamicHours.airportTransferInfo
                        configuration.inresortInsideDynamicHours.airportTransferInfoIcon?.let { infoIcon ->
                            fragment.loadInfoIcon(infoIcon)
                        }
                        // All three TravelImminent branches pass the same detail section,
                        // visibility and flag to bindTransferDetails. Only the info text, the icon
                        // and hbpsStateValue differ between them.
                        fragment.bindTransferDetails(configuration.outboundBeforeNHours,
                        View.VISIBLE, true, it)

                    } else if (dateTimeOut.minusHours(configuration.outboundBeforeDynamicHours)
                            .isBeforeNow && dateTimeOut.isAfterNow) {
                        //N hours before outbound travel
                        TransfersFragment.hbpsStateValue =
                            fragment.getString(R.string.n_hours_before_travel, configuration.outboundBeforeDynamicHours.toString())
                        fragment.hideCustomerHelpLineNo = true
                        fragment.viewBinding?.transfersInfoDesc?.text =
                            configuration.outboundBeforeNHours.airportTransferInfo
                        configuration.outboundBeforeNHours.airportTransferInfoIcon?.let { infoIcon ->
                            fragment.loadInfoIcon(infoIcon)
                        }
                        fragment.bindTransferDetails(configuration.outboundBeforeNHours, View.VISIBLE, true, it)
                    } else {
                        //In Resort: Outside N hours
                        TransfersFragment.hbpsStateValue =
                            fragment.getString(R.string.in_resort_outside_n_hours, configuration.inresortDynamicHours.toString())
                        fragment.hideCustomerHelpLineNo = true
                        fragment.viewBinding?.transfersInfoDesc?.text =
                            configuration.inresortOutsideDynamicHours.airportTransferInfo
                        configuration.inresortOutsideDynamicHours.airportTransferInfoIcon?.let { infoIcon ->
                            fragment.loadInfoIcon(infoIcon)
                        }
                        fragment.bindTransferDetails(configuration.outboundBeforeNHours, View.VISIBLE, true, it)
                    }
                    // The key is the booking reference followed by "_cancel_return_transfer", with
                    // false as the default. The check runs after the branch, so when it is true,
                    // hideTransferSuccessViews has the last word over the views the branch just
                    // set. A null reference produces a key that begins with "null".
                    if (SharedPrefUtils.getPref("${fragment.latestBookingData?.bookingReference}_cancel_return_transfer", false)) {
                        fragment.hideTransferSuccessViews(configuration)
                    }
                }
                BookingState.InResort -> {
                    // The same inbound threshold is read up to three times. Each isBeforeNow or
                    // isAfterNow call takes its own current time.
                    if (dateTimeIn.minusHours(configuration.inresortDynamicHours).isBeforeNow) {
                        //In Resort : Inside N hours before return travel
                        fragment.hideCustomerHelpLineNo = false

                        fragment.viewBinding?.transfersInfoDesc?.text =
                            configuration.inresortInsideDynamicHours.airportTransferInfo

                        configuration.inresortInsideDynamicHours.airportTransferInfoIcon?.let { infoIcon ->
                            fragment.loadInfoIcon(infoIcon)
                        }

                        fragment.showCancelTransferOptions(
                            configuration,
                            configuration.inresortInsideDynamicHours,
                            it
                        )
                    } else {
                        //In Resort: Outside N hours
                        if (dateTimeIn.minusHours(configuration.inresortDynamicHours)
                                .isAfterNow
                        ) {
                            TransfersFragment.hbpsStateValue = fragment.getString(R.string.in_resort_outside_n_hours, configuration.inresortDynamicHours.toString())
                            fragment.hideCustomerHelpLineNo = true
                            fragment.viewBinding?.transfersInfoDesc?.text =
                                configuration.inresortOutsideDynamicHours.airportTransferInfo
                            configuration.inresortOutsideDynamicHours.airportTransferInfoIcon?.let { infoIcon ->
                                fragment.loadInfoIcon(infoIcon)
                            }

                            // showCancelTransferOptions receives the whole configuration together
                            // with the section that matches the window, so the cancel options
                            // follow the same inside or outside choice as the texts.
                            fragment.showCancelTransferOptions(
                                configuration,
                                configuration.inresortOutsideDynamicHours,
                                it
                            )
                        }
                        else {
                            TransfersFragment.hbpsStateValue = fragment.getString(R.string.inside_n_hours, configuration.inresortDynamicHours.toString())
                            fragment.hideCustomerHelpLineNo = false
                            fragment.viewBinding?.transfersInfoDesc?.text =
                                configuration.inresortInsideDynamicHours.airportTransferInfo
                            configuration.inresortInsideDynamicHours.airportTransferInfoIcon?.let { infoIcon ->
                                fragment.loadInfoIcon(infoIcon)
                            }

                            fragment.showCancelTransferOptions(
                                configuration,
                                configuration.inresortInsideDynamicHours,
                                it
                            )
                        }
                    }
                    if (SharedPrefUtils.getPref("${fragment.latestBookingData?.bookingReference}_cancel_return_transfer", false)) {
                        fragment.hideTransferSuccessViews(configuration)
                    }
                }
                BookingState.DayOfReturn -> {
                    // On the day of return, only whether the inbound departure is still ahead
                    // matters. The in-resort hour window is not consulted here.
                    if (dateTimeIn.isAfterNow) {
                        //Day of return, inbound flight still ahead
                        TransfersFragment.hbpsStateValue = fragment.getString(R.string.inside_n_hours, configuration.inresortDynamicHours.toString())
                        fragment.hideCustomerHelpLineNo = false
                        fragment.viewBinding?.transfersInfoDesc?.text =
                            configuration.inresortInsideDynamicHours.airportTransferInfo
                        configuration.inresortInsideDynamicHours.airportTransferInfoIcon?.let { infoIcon ->
                            fragment.loadInfoIcon(infoIcon)
                        }

                        fragment.showCancelTransferOptions(
                            configuration, configuration.inresortInsideDynamicHours, it
                        )
                    } else {
                        //Day of return, inbound flight already departed
                        TransfersFragment.hbpsStateValue = fragment.getString(R.string.your_journey_home)
                        fragment.hideCustomerHelpLineNo = false
                        fragment.viewBinding?.transfersInfoDesc?.text =
                            configuration.yourJourneyHome.airportTransferInfo
                        configuration.yourJourneyHome.airportTransferInfoIcon?.let { infoIcon ->
                            fragment.loadInfoIcon(infoIcon)
                        }
                        // This local shadows the constructor property only until the end of this
                        // else block. The hideTransferSuccessViews call after the if/else
                        // therefore still receives the full TransfersConfiguration.
                        var configuration = configuration.yourJourneyHome
                        var source =
                            it.flightSummary?.inbound?.departureAirport?.code ?: ""
                        var destination =
                            it.flightSummary?.outbound?.arrivalAirport?.code ?: ""
                        // Inside run the binding is the receiver, so the bare view names refer to
                        // its views. The it used for the description still refers to the booking,
                        // because the title's let lambda has already closed.
                        fragment.viewBinding?.run {
                            transfersInfoContainer.visibility = View.VISIBLE
                            transfersSuccessInfoContainer.visibility = View.VISIBLE
                            transfersErrorInfoContainer.visibility = View.GONE
                            fragment.viewBinding?.lineBackToAirport?.visibility = View.GONE
                            mcTitle.visibility = View.GONE
                            tvViewTransferVoucher.visibility = View.GONE
                            tvTransfersBackToAirportDesOne.visibility = View.GONE
                            // Here it is the configured title, not the booking. The view keeps its
                            // previous text when no title is configured.
                            configuration.backToAirportTitle?.let {
                                tvToTheAirport.text =
                                    it
                            }
                            // The text is "description destinationName". It becomes null when the
                            // outbound leg has no destination display name, and it is not set at
                            // all when no description is configured.
                            configuration.backToAirportDescription?.let { description ->
                                tvTransfersBackToAirportDesOne.text =
                                    it.flightSummary?.outbound?.desinationDisplayName?.let { destinationName ->
                                        "$description $destinationName"
                                    }
                            }
                            fragment.setDateAndPickUpVisibility(View.VISIBLE)
                        }
                    }
                    if (SharedPrefUtils.getPref("${fragment.latestBookingData?.bookingReference}_cancel_return_transfer", false)) {
                        fragment.hideTransferSuccessViews(configuration)
                    }
                }
                BookingState.InsidePreDeparture, BookingState.PreDeparture -> {
                    // The branches are tested in order, and the first match wins. Example with
                    // outboundDynamicDays = 7, outboundBeforeDynamicHours = 48 and an outbound
                    // flight on day D at 10:00, with the inbound threshold not yet reached: at
                    // D−10 days the result is outside N days; at D−3 days it is inside N days; at
                    // D−1 day it is N hours before travel. Once the outbound flight has left,
                    // neither outbound window matches and the outside-N-days branch applies.
                    if (dateTimeIn.minusHours(configuration.inresortDynamicHours).isBeforeNow) {
                        //In Resort : Inside N hours
                        fragment.hideCustomerHelpLineNo = false
                        fragment.viewBinding?.transfersInfoDesc?.text =
                            configuration.inresortInsideDynamicHours.airportTransferInfo
                        configuration.inresortInsideDynamicHours.airportTransferInfoIcon?.let { infoIcon ->
                            fragment.loadInfoIcon(infoIcon)
                        }


                        fragment.showCancelTransferOptions(
                            configuration,
                            configuration.inresortInsideDynamicHours,
                            it
                        )

                    } else if (dateTimeOut.minusDays(configuration.outboundDynamicDays)
                            .isBeforeNow && dateTimeOut.minusHours(configuration.outboundBeforeDynamicHours)
                            .isAfterNow) {
                        //Inside N Days
                        TransfersFragment.hbpsStateValue = fragment.getString(R.string.inside_n_days, configuration.outboundDynamicDays.toString())
                        fragment.hideCustomerHelpLineNo = true
                        // The two day-window branches pass GONE and false to bindTransferDetails.
                        // The hour-window branches pass VISIBLE and true.
                        fragment.bindTransferDetails(configuration.outboundInsideNDays, View.GONE, false, it)
                    } else if (dateTimeOut.minusHours(configuration.outboundBeforeDynamicHours)
                            .isBeforeNow && dateTimeOut.isAfterNow) {
                        //N hours before outbound travel
                        TransfersFragment.hbpsStateValue =
                            fragment.getString(R.string.n_hours_before_travel, configuration.outboundBeforeDynamicHours.toString())
                        fragment.hideCustomerHelpLineNo = true
                        fragment.viewBinding?.transfersInfoDesc?.text =
                            configuration.outboundBeforeNHours.airportTransferInfo
                        configuration.outboundBeforeNHours.airportTransferInfoIcon?.let { infoIcon ->
                            fragment.loadInfoIcon(infoIcon)
                        }
                        fragment.bindTransferDetails(configuration.outboundBeforeNHours, View.VISIBLE, true, it)

                    } else {
                        //Outside N Days
                        TransfersFragment.hbpsStateValue = fragment.getString(R.string.outside_n_days, configuration.outboundDynamicDays.toString())
                        fragment.hideCustomerHelpLineNo = true
                        fragment.bindTransferDetails(configuration.outboundOutsideNDays, View.GONE, false, it)
                    }

                    if (SharedPrefUtils.getPref("${fragment.latestBookingData?.bookingReference}_cancel_return_transfer", false)) {
                        fragment.hideTransferSuccessViews(configuration)
                    }
                }
                else -> Unit
            }
            //Load transfer collection time
            it.bookingReference?.let { bookingRef ->
                fragment.busyDialog?.show()

                // When no transfer data has arrived yet, the view model is asked to start the
                // airport data request for this booking reference. The busy dialog is shown above
                // before any of this.
                if (fragment.transfersViewModel.transfersLiveData.value == null) {
                    fragment.transfersViewModel.checkAndInitiateAirportDataApi(bookingRef)
                }

                // Nothing below runs while the fragment is not visible. Being visible also means a
                // view exists, so reading viewLifecycleOwner here does not throw for a missing
                // view.
                if (fragment.isVisible) {
                    if (fragment.transfersViewModel.transfersLiveData.value == null) {
                        // The observer's lifetime is tied to the current view. Each later emission
                        // processes the collection time with the latest stored booking, falling
                        // back to the booking from this update.
                        if (collectionTimeOwner != fragment.viewLifecycleOwner) {
                            collectionTimeOwner = fragment.viewLifecycleOwner
                            // This observer is registered only while no transfer value is present.
                            // Once a value exists, the else branch processes it directly on every
                            // booking update.
                            fragment.transfersViewModel.transfersLiveData.observe(fragment.viewLifecycleOwner) { postTransfer ->
                                //Time Process
                                fragment.processCollectionTime(postTransfer, fragment.latestBookingData ?: it, configuration)
                            }
                        }
                    } else {
                        //Time Process
                        fragment.processCollectionTime(
                            fragment.transfersViewModel.transfersLiveData.value,
                            it,
                            configuration
                        )
                    }

                }
            }

            // The tips list is built only when a helpline number is configured. It must come after
            // the state branch because it takes the hideCustomerHelpLineNo value that the branch
            // has just set.
            configuration.customerHelplineNumber?.let { helplineNumber ->
                //Tips List
                fragment.tipsListAdapter = TripsListAdapter(
                    fragment.requireContext(),
                    configuration.yourReturnTransferTips,
                    helplineNumber,
                    fragment.hideCustomerHelpLineNo,
                    fragment.firebaseAnalyticsHelper,
                    fragment.formatTransferStartTime(),
                    fragment.formatTransferEndTime(),
                    fragment.latestBookingData,
                    fragment.transfersConfiguration
                )
                // Each booking update replaces the layout manager and adapter, so the list always
                // reflects the most recent booking and configuration.
                fragment.viewBinding?.rvTipsList?.layoutManager = LinearLayoutManager(fragment.requireContext())
                fragment.viewBinding?.rvTipsList?.setHasFixedSize(true)
                fragment.viewBinding?.rvTipsList?.adapter = fragment.tipsListAdapter
            }

        }
    }
}
