/*
 * Shows the holiday transfer tab for the current booking. onViewCreated starts the
 * TransfersViewModel fetches for booking, transfer configuration and bus information, and collects
 * three flows while the view is started. onResume observes the configuration and live-transfer
 * LiveData. updateView stores the configuration and latest booking that the collection-time
 * handler requires, so collection-time emissions are dropped until both are set. Collection times
 * then drive the pickup date and time text, the live-transfer fetch, the status icon and the map
 * entry. Analytics events read the times, bus state and companion values those handlers leave
 * behind.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.Log
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.BusInformation
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.TransferDetails
import com.callarix.block_common_models.TransfersConfiguration
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.livetransfer.LiveTransferResponse
import com.callarix.block_common_models.livetransfer.TransferStop
import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.PulseProgressIndicator
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.getHolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.TransfersFragmentBinding
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.model.BusInformation as BusInformationResponse
import com.callarix.ui_homescreen.ui.adapter.TripsListAdapter
import com.callarix.ui_homescreen.utils.TransferAnalyticsUtils
import com.callarix.ui_homescreen.viewmodel.TransfersViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

/**
 * The base class supplies viewBinding, firebaseAnalyticsHelper, initializeYoutubePlayer and the
 * play and pause callbacks, and is typed by this fragment's view model and binding.
 */
@AndroidEntryPoint
class TransfersFragment :
    Hilt_TransfersFragment<TransfersViewModel, TransfersFragmentBinding>() {

    /**
     * These values live in the companion, so they are shared by every instance and survive the
     * fragment being recreated.
     */
    companion object {
        /**
         * Assigned only in the collection-time error branch for TravelImminent and InResort
         * bookings. Otherwise it keeps its last value, which every tracking event sends.
         */
        var hbpsStateValue = ""
        /**
         * The literal text "null" stands until processCollectionTime stores the formatted pickup
         * times. It is also what the formatters return when no start time is held.
         */
        var transferStartTime: String = "null"
        var transferEndTime: String = "null"
        /**
         * showCancelTransferOptions sets this to true when it shows the cancel button.
         * bindTransferDetails and hideTransferSuccessViews set it to false.
         */
        var isBtnCancelTransfer = true

        /**
         * Declared as a fragment extension so the voucher ClickableSpan can call it on
         * this@TransfersFragment. It logs a click with the view model's transfer URL, then posts a
         * web-view event for the documents path. Trade bookings get the trade path; a null current
         * booking falls to the direct path.
         */
        fun TransfersFragment.openTransferVoucher() {
            sendTransferTrackEvent("click"," view_transfer_voucher", getTransfersViewModel().getTransferUrl(), transfersConfiguration," hpbs_homepage")
            EventBus.getDefault().post(
                SharedEvents.OpenWebViewFrmHPBSTiles(
                    if (BookingProvider.getCurrentBooking()?.isTradeBooking == true) "/mmb/trade/holiday-documents"
                    else "/mmb/direct/important-documents"
                )
            )
        }

        /**
         * The parameter shadows the fragment property of the same name, so the analytics call uses
         * this@openCancelReturnTransfer to pass the fragment's stored configuration instead.
         */
        fun TransfersFragment.openCancelReturnTransfer(
            transfersConfiguration: TransfersConfiguration
        ) {
            // A null form URL is concatenated as the text "null" after the base URL for analytics
            // only. The web view below is skipped in that case.
            sendTransferTrackEvent("click"," cancel_return_transfer", CommonConstants.HOLIDAY_BASE_URL + transfersConfiguration.transferToggleStructure.cancelTransferFormUrl, this@openCancelReturnTransfer.transfersConfiguration," hpbs_homepage")
                transfersConfiguration.transferToggleStructure.cancelTransferFormUrl?.let { url ->
                    val bookingReference = latestBookingData?.bookingReference
                    // The inner let yields the event, or null when the booking has no brand
                    // colour. The outer ?.let posts only a non-null event. A missing URL or colour
                    // therefore posts nothing. Without booking data, the reference is passed as
                    // the text "null".
                    latestBookingData?.holidayType?.getHolidayType()?.brandColor?.let { brandColor ->
                        SharedEvents.OpenWebViewModal(
                            url,
                            "Cancel return transfer",
                            brandColor, false,true,true,bookingReference.toString()
                        )
                    }
                }?.let { EventBus.getDefault().post(it) }
        }
    }

    /**
     * Built in onViewCreated from the layout's busy indicator. It is shown on bus-info loading and
     * dismissed on bus results, on resume and after each collection-time pass.
     */
    private var busyDialog: BusyDialog? = null
    /**
     * Public so the companion extensions can read it. updateView replaces it each time the
     * configuration LiveData emits.
     */
    var transfersConfiguration: TransfersConfiguration? = null
    private var busInformation: BusInformation? = null
    private var currentBooking: SingleAppBooking? = null
    /**
     * Captured from the view model's bookingLiveData in updateView. The collection-time collector
     * and the bus-info success branch do nothing while it is null.
     */
    var latestBookingData: BookingData? = null
    /**
     * Assigned in onViewCreated before its only read. Reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var brand: String

    /**
     * Raw from/to strings of the first collection-time entry. Both are cleared to null when the
     * collection-time API reports errors, so the formatters return "null".
     */
    private var transferFromTime2: String? = null
    private var transferToTime2: String? = null
    /**
     * For TravelImminent bookings this is the status value in tracking events.
     * handleBusInfoResponse sets it to the pending, active or error label. Until then it is null
     * and is sent as "null".
     */
    private var transferBusState: String? = null

    /**
     * Cached from the live-transfer observer. processCollectionTime can then re-evaluate the
     * status once pickup times arrive, and the map click passes the latest response.
     */
    private var liveTransferResponse: LiveTransferResponse? = null
    private var transferStops: List<TransferStop>? = null
    lateinit var tipsListAdapter: TripsListAdapter
    private val TAG = TransfersFragment::class.java.name
    private val transfersScreenViewModel: TransfersViewModel by viewModels()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
    var hideCustomerHelpLineNo: Boolean? = false
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    /**
     * Formatted pickup date and the trimmed pickup time, both set in processCollectionTime. They
     * stay empty until then, which updateLiveTransferStatus treats as outside the pickup window.
     */
    private var transferDate: String = ""
    private var transferTime: String = ""

    override fun getLayoutId(): Int {
        return R.layout.transfers_fragment
    }

    /**
     * Public accessor used by the companion extensions and by getViewModel for the base class.
     */
    fun getTransfersViewModel(): TransfersViewModel {
        return transfersScreenViewModel
    }

    override fun getViewModel(): TransfersViewModel {
        return getTransfersViewModel()
    }

    /**
     * Play and pause both log the same click event for the transfer video, with identical content.
     */
    override fun onPauseClick() {
        sendTransferTrackEvent("click", " video", "your_holiday_transfers_tab", transfersConfiguration, " hpbs_homepage")
    }

    override fun onPlayClick() {
        sendTransferTrackEvent("click", " video", "your_holiday_transfers_tab", transfersConfiguration, " hpbs_homepage")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view model into the data-binding layout so layout expressions can read it.
        viewBinding?.let {
            it.executePendingBindings()
            it.transfersViewModel = getTransfersViewModel()
        }
        // The booking is read once here. Every later bookingState check in this fragment uses this
        // snapshot, not the booking data that arrives later from the view model.
        currentBooking = bookingProviderViewModel.getCurrentBooking()
        brand = currentBooking?.holidayType?.bradNameForAnalytics.toString()
        firebaseAnalyticsHelper.sendScreenName(requireActivity(), brand)
        val indicator = view.findViewById<PulseProgressIndicator>(com.callarix.block_widget.R.id.pulse_progress_bar)
        val layout = view.findViewById<ConstraintLayout>(R.id.busy_indicator)
        // Both views must exist in the inflated layout. Otherwise the non-null assertions throw
        // before any data is requested.
        busyDialog = BusyDialog(layout!!, indicator!!)
        // Player setup failures are only logged, so the data requests and collectors below still
        // start.
        try {
            if (viewBinding?.youtubeTransferVideoView != null) {
                initializeYoutubePlayer(viewBinding?.youtubeTransferVideoView!!, "transfers", "video_play")
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
        // The view models come from viewModels(), so cached values survive configuration changes.
        // Fetches start only when nothing is held yet, which avoids reloading on return to the
        // view.
        if (getTransfersViewModel().bookingLiveData.value == null) {
            getTransfersViewModel().getLatestData()
        }
        // The transfer and bus-information configurations are requested together, gated only on
        // the transfer configuration being absent.
        if (getTransfersViewModel().transfersConfiguration.value == null) {
            getTransfersViewModel().getTransferAppConfigData()
            getTransfersViewModel().getBusInformationAppConfigData()
        }
        // Live bus information is requested only for TravelImminent bookings, so other states get
        // no bus response from this screen.
        if (currentBooking?.bookingState == BookingState.TravelImminent) {
            getTransfersViewModel().getBusInformationData()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the three collectors when the view drops below STARTED and
            // relaunches them on return. Whatever the flows emit on resubscribing is handled
            // again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // handleBusInfoResponse shows nothing on success while this is null. A bus
                    // response that arrives before the configuration therefore leaves the card
                    // hidden.
                    getTransfersViewModel().busInformationConfig.collect { busInformation = it }
                }
                launch {
                    getTransfersViewModel().busInformationResponse.collect { handleBusInfoResponse(it) }
                }
                launch {
                    // Values that arrive before updateView has stored both booking and
                    // configuration are dropped, not queued.
                    getTransfersViewModel().transfersCollectionTime.collect { collectionTime ->
                        val bookingData = latestBookingData
                        val configuration = transfersConfiguration
                        if (bookingData != null && configuration != null) {
                            processCollectionTime(collectionTime, bookingData, configuration)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // all observers of view model
        getTransfersViewModel().transfersConfiguration.removeObservers(viewLifecycleOwner)
        // LiveData hands its current value to a new observer, so updateView reruns on every resume
        // once a configuration exists.
        getTransfersViewModel().transfersConfiguration.observe(viewLifecycleOwner) { configuration ->
            configuration?.let { updateView(it) }
        }
        // The live-status container is visible only for DayOfReturn or InResort bookings whose
        // first transfer summary has type id 5, 38, 998 or 999. An empty or null summary list
        // hides it.
        if (currentBooking?.bookingState == BookingState.DayOfReturn || currentBooking?.bookingState == BookingState.InResort) {
            if (currentBooking?.holidayBookingData?.transferSummary.isNullOrEmpty()) {
                viewBinding?.liveTransferStatusInfoContainer?.visibility=View.GONE
            } else if (currentBooking?.holidayBookingData?.transferSummary?.first()?.transferTypeId == 5 || currentBooking?.holidayBookingData?.transferSummary?.first()?.transferTypeId == 38 ||
                currentBooking?.holidayBookingData?.transferSummary?.first()?.transferTypeId == 998 || currentBooking?.holidayBookingData?.transferSummary?.first()?.transferTypeId == 999
            ) {
                viewBinding?.liveTransferStatusInfoContainer?.visibility=View.VISIBLE
            } else {
                viewBinding?.liveTransferStatusInfoContainer?.visibility=View.GONE
            }
        } else {
            viewBinding?.liveTransferStatusInfoContainer?.visibility=View.GONE
        }
        getTransfersViewModel().liveTransferResponse.removeObservers(viewLifecycleOwner)
        // Loading and failure resources become a null response, which hides the status icon and
        // map button. Each delivery also sends a map-availability impression.
        getTransfersViewModel().liveTransferResponse.observe(viewLifecycleOwner) { resource ->
            val response = (resource as? Resource.Success)?.response
            liveTransferResponse = response
            transferStops = response?.transferService?.transferStops
            updateLiveTransferStatus(response, transferStops, transferDate, transferTime)
        }
        busyDialog?.dismiss()
        // After returning from the cancel flow, one impression carries the stored confirmation
        // URL, and the flag is removed so it fires once. While the flag is set, the other
        // impressions are suppressed.
        if (SharedPrefUtils.getPref("is_from_transfer_cancel",false)) {
            sendTransferTrackEvent("impression","transfers_tab", "null", transfersConfiguration,SharedPrefUtils.getPref("transfer_cancel_success_confirmation_url","null").toString())
            SharedPrefUtils.remove("is_from_transfer_cancel")
        }
    }

    /**
     * Saves the configuration, picks trade or direct details, sets the info icon, and then fills
     * the views from the latest booking if one is loaded.
     */
    private fun updateView(config: TransfersConfiguration) {
        transfersConfiguration = config
        config.let { transfersConfiguration ->

            // transfer details differ between trade and direct bookings
            val transferDetails = if (currentBooking?.isTradeBooking == true) transfersConfiguration.tradeTransferDetails
            else transfersConfiguration.directTransferDetails

            val toggleInfoIcon = transfersConfiguration.transferToggleStructure.toggleInfoIcon
            // A null or false toggle hides the icon. Only true loads the configured URL.
            if(toggleInfoIcon == true) {
                transfersConfiguration.infoIconUrl.let { loadInfoIcon(it) }
            } else {
                viewBinding?.ivInfoIcon?.visibility = View.GONE
            }

            // With no booking value yet, nothing below runs, and latestBookingData keeps its
            // previous value.
            getTransfersViewModel().bookingLiveData.value?.let {
                latestBookingData = it
                // The booking's collection time is fetched once, while nothing is loaded yet.
                if (getTransfersViewModel().transfersLiveData.value == null) {
                    it.bookingReference?.let { ref -> getTransfersViewModel().checkAndInitiateAirportDataApi(ref) }
                }
                // DayOfReturn shows the cancel-transfer layout. Every other state binds the hotel
                // transfer details as visible and not ticketless. Missing details for the booking
                // type skip both.
                when (it.getBookingState()) {
                    BookingState.DayOfReturn -> {
                        transferDetails?.let { details ->
                            showCancelTransferOptions(transfersConfiguration, details, it)
                        }
                    }

                    else -> {
                        transferDetails?.let { details ->
                            bindTransferDetails(details, View.VISIBLE, false, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading shows the busy dialog. Failure styles the card as an error for TravelImminent
     * bookings and hides it otherwise. Success can show a pending card before the outbound arrival
     * or an active card after it. The active card needs a bus number or parking bay. Any other
     * combination hides the card.
     */
    private fun handleBusInfoResponse(resource: Resource<BusInformationResponse?>) {
        when (resource) {
            is Resource.Loading -> {
                busyDialog?.show()
            }

            is Resource.Failure -> {
                if (currentBooking?.bookingState == BookingState.TravelImminent) {
                    viewBinding?.busInfoView?.visibility = View.VISIBLE
                    viewBinding?.run {
                        ivbusInfo.setImageDrawable(ContextCompat.getDrawable(ivbusInfo.context, R.drawable.ic_error))
                        tvbusInfo.visibility = View.GONE
                        tvbusErrorInfo.visibility = View.VISIBLE
                        tvbusErrorInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.bus_info_failure_text_color))
                        busInfoView.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), R.color.bus_info_failure_background)
                        )
                        busInfoView.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.bus_info_failure_border))
                        busInfoView.setStrokeWidth(busInfoView.resources.getDimensionPixelSize(R.dimen.dimen_1))
                        busInfoView.setRadius(busInfoView.resources.getDimension(R.dimen.dimen_12))
                    }
                } else {
                    viewBinding?.busInfoView?.visibility = View.GONE
                }
                busyDialog?.dismiss()
                // The error label is recorded whatever the booking state, but analytics reads it
                // only for TravelImminent bookings.
                transferBusState = "transfer_to_hotel_bus_error_state"
            }

            is Resource.Success -> {
                busyDialog?.dismiss()
                val response = resource.response
                // If any of these three is null, the card is left in whatever state it was already
                // in.
                if (response != null && latestBookingData != null && transfersConfiguration != null) {
                    val information = busInformation
                    val busNumber = response.busInformationDetails?.busNumber ?: ""
                    val parkingBay = response.busInformationDetails?.parkingBay ?: ""
                    // This is null when the outbound arrival time is missing. Null matches neither
                    // true nor false below, so the card is hidden.
                    val isBeforeArrival = currentBooking?.holidayBookingData?.flightSummary?.outbound?.localArrivalDateTime?.let {
                        DateUtils.isLocalTimeBefore(it)
                    }
                    currentBooking?.holidayBookingData?.flightSummary?.outbound?.localArrivalDateTime?.let {
                        DateUtils.formatBusInfoTime(it)
                    }
                    if (currentBooking?.bookingState == BookingState.TravelImminent && information != null) {
                        if (response.busInformationAvailable == true && isBeforeArrival == true) {
                            transferBusState = "transfer_to_hotel_bus_pending_state"
                            val builder = SpannableStringBuilder()
                            viewBinding?.busInfoView?.visibility = View.VISIBLE
                            viewBinding?.tvbusErrorInfo?.visibility = View.GONE
                            viewBinding?.tvbusInfo?.visibility = View.VISIBLE
                            val busPendingTitle = information.busPendingTitle
                            builder.append(busPendingTitle)
                            builder.setSpan(TypefaceSpan("sans-serif"), 0, busPendingTitle?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            builder.setSpan(StyleSpan(Typeface.BOLD), 0, busPendingTitle?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            builder.append(" ")
                            val busPendingTime = information.busPendingTime
                            // The time starts after the title and a space. With a title "Bus", the
                            // builder holds "Bus " and timeStart is 4. A time "10:00" then spans 4
                            // to 9 at size 14.
                            val timeStart = builder.length
                            builder.append(busPendingTime)
                            // The true flag makes the size 14 dip rather than 14 pixels.
                            builder.setSpan(AbsoluteSizeSpan(14, true), timeStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            viewBinding?.tvbusInfo?.text = builder
                            viewBinding?.run {
                                tvbusInfo.visibility = View.VISIBLE
                                tvbusInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_title_text_color))
                                busInfoView.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(requireContext(), R.color.background)
                                )
                                busInfoView.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.background))
                                busInfoView.setStrokeWidth(busInfoView.resources.getDimensionPixelSize(R.dimen.dimen_1))
                                busInfoView.setRadius(busInfoView.resources.getDimension(R.dimen.dimen_12))
                                ivbusInfo.setColorFilter(
                                    ContextCompat.getColor(requireContext(), R.color.sub_title_text_color),
                                    PorterDuff.Mode.SRC_IN
                                )
                            }
                        } else if (response.busInformationAvailable == true && isBeforeArrival == false) {
                            val details = response.busInformationDetails
                            // The active card needs at least one of the bus number or the parking
                            // bay to be non-empty.
                            if (details != null &&
                                (!response.busInformationDetails?.busNumber.isNullOrEmpty() ||
                                        !response.busInformationDetails?.parkingBay.isNullOrEmpty())
                            ) {
                                viewBinding?.busInfoView?.visibility = View.VISIBLE
                                transferBusState = "transfer_to_hotel_bus_active_state"
                                viewBinding?.busInfoView?.visibility = View.VISIBLE
                                val builder = SpannableStringBuilder()
                                // Trace with title "Bus", number "12" and bay "B3". "Bus" is bold
                                // over 0 to 3, and " 12" is bold over 3 to 6. The backet_open
                                // string, bayTitle, a space and "B3" follow from bayStart 6, and
                                // backet_close goes last, outside the span. With no bus number,
                                // the builder starts empty and the bay part begins without a
                                // leading space.
                                if (busNumber.isNotEmpty()) {
                                    val busTitle = information.busTitle?.trim()
                                    builder.append(busTitle)
                                    builder.setSpan(TypefaceSpan("sans-serif"), 0, busTitle?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    builder.setSpan(StyleSpan(Typeface.BOLD), 0, busTitle?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                val busNumberStart = builder.length
                                builder.append(if (busNumber.isNotEmpty()) " $busNumber" else "")
                                builder.setSpan(TypefaceSpan("sans-serif"), busNumberStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.setSpan(StyleSpan(Typeface.BOLD), busNumberStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                if (parkingBay.isNotEmpty()) {
                                    builder.setSpan(
                                        TypefaceSpan("sans-serif"),
                                        busNumber.length + busNumberStart,
                                        builder.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    val bayStart = builder.length
                                    if (busNumber.isNotEmpty()) {
                                        builder.append(" " + getString(R.string.backet_open))
                                    } else {
                                        builder.append("" + getString(R.string.backet_open))
                                    }
                                    builder.append(information.bayTitle?.trim())
                                    builder.append(" ")
                                    builder.append(parkingBay)
                                    builder.setSpan(TypefaceSpan("sans-serif"), bayStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    builder.append(getString(R.string.backet_close))
                                }
                                viewBinding?.tvbusErrorInfo?.visibility = View.GONE
                                viewBinding?.tvbusInfo?.visibility = View.VISIBLE
                                viewBinding?.tvbusInfo?.text = builder
                            } else {
                                viewBinding?.busInfoView?.visibility = View.GONE
                            }
                        } else {
                            viewBinding?.busInfoView?.visibility = View.GONE
                        }
                    } else {
                        viewBinding?.busInfoView?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Builds one transfer analytics event. The depart date is reduced to yyyy-MM-dd, and the start
     * and end times come from the formatters. Brand and reference come from the latest booking.
     * Status is the bus state for TravelImminent bookings and is otherwise derived from
     * configuration and booking. Null values reach the event as the text "null" through toString.
     */
    private fun sendTransferTrackEvent(
        interactionType: String,
        contentId: String,
        contentText: String,
        transfersConfiguration: TransfersConfiguration?,
        orderTrackingDelivery: String
    ) {
        // Extract depart date
        val departDate = currentBooking?.departDate
        val trimmedDate = departDate?.let {
            DateUtils.dateFormatter(it, "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd")
        }
        // Fire event
        firebaseAnalyticsHelper.transferTrackEvent(
            interactionType,
            contentId,
            TransferAnalyticsUtils.leadTime,
            formatTransferStartTime(),
            formatTransferEndTime(),
            AnalyticsUtils.isTradeBooking(),
            latestBookingData?.holidayType?.getHolidayType()?.bradNameForAnalytics.orEmpty(),
            latestBookingData?.bookingReference.toString(),
            contentText,
            if (currentBooking?.bookingState == BookingState.TravelImminent) {
                transferBusState ?: "null"
            } else {
                TransferAnalyticsUtils.getTransferStatus(transfersConfiguration, latestBookingData)
            },
            orderTrackingDelivery,
            hbpsStateValue,
            trimmedDate.toString()
        )
    }



    /**
     * Returns the text "null" when no start value is held. Otherwise it returns "<date>
     * <time>:00", with the date from getDateFromEros and the time from trimDateTransfers of the
     * start value.
     */
    fun TransfersFragment.formatTransferStartTime(): String {
        if (transferFromTime2.isNullOrEmpty()) {
            return "null"
        } else {
            val date = DateUtils.getDateFromEros(transferFromTime2)
            var formattedTime = DateUtils.trimDateTransfers(transferFromTime2)

            return "$date $formattedTime:00"
        }
    }

    /**
     * The check and the date part both use the start value, and only the time part comes from the
     * end value. When the start value is empty, this returns "null" even if an end value exists.
     */
    private fun TransfersFragment.formatTransferEndTime(): String {
        if (transferFromTime2.isNullOrEmpty()) {
            return "null"
        } else {
            val date = DateUtils.getDateFromEros(transferFromTime2)
            var formattedTime = DateUtils.trimDateTransfers(transferToTime2)

            return "$date $formattedTime:00"
        }
    }

    /**
     * The status icon animates only inside the pickup window while the expected drop-off, plus any
     * positive delay, is still in the future. The map button needs a response, the pickup window,
     * both pickup coordinates and a pickup the view model reports as not done.
     */
    private fun TransfersFragment.updateLiveTransferStatus(
        liveTransferResponse: LiveTransferResponse?,
        transferStops: List<TransferStop>?,
        transferDate: String?,
        transferTime: String?
    ) {
        val liveTransferpickUp = liveTransferResponse?.pickup?.meetingPoint?.location?.let {
            Pair(it.latitude, it.longitude)
        }

        // A blank date or time, or any exception while parsing them, counts as outside the pickup
        // window.
        val isWithinWindow = try {
            when {
                transferDate.isNullOrBlank() || transferTime.isNullOrBlank() -> false
                else -> DateUtils.getLiveTransferOfPickupWindow(transferDate, transferTime)
            }
        } catch (ex: Exception) {
            Log.e(TAG, "Failed to parse transfer window", ex)
            false
        }

        val delayMinutes = liveTransferResponse?.delay?.minutes
        val dropOffDateTime = liveTransferResponse?.dropOff?.expectedDropOffTime
        // A delay of 15 minutes is added to the expected drop-off through addMinutesToDateTime. A
        // null, zero or negative delay uses the drop-off as it is. A null drop-off gives an empty
        // string, which is never treated as future.
        val updatedDateTime = when {
            delayMinutes != null && delayMinutes > 0 -> DateUtils.addMinutesToDateTime(dropOffDateTime, delayMinutes)
            else -> dropOffDateTime ?: ""
        }

        val isDateFuture = !updatedDateTime.isNullOrEmpty() && DateUtils.isFutureDateTime(updatedDateTime)

        if (isWithinWindow && isDateFuture) {
            viewBinding?.ivLiveTransferStatusIcon?.visibility = View.VISIBLE
            // The animation runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewBinding?.ivLiveTransferStatusIcon?.animateSplitArrows()
            }
        } else {
            viewBinding?.ivLiveTransferStatusIcon?.visibility = View.GONE
        }

        // This is null when there is no response. Null is not false, so the map button stays
        // hidden.
        val isPickupCompleted = liveTransferResponse?.let {
            getTransfersViewModel().isUserPickupDone(transferStops, it)
        }

        val shouldShowViewMap = liveTransferResponse != null &&
                isWithinWindow &&
                liveTransferpickUp != null &&
                isPickupCompleted == false &&
                (liveTransferpickUp.first != null && liveTransferpickUp.second != null)

        if (!SharedPrefUtils.getPref(
                "is_from_transfer_cancel",
                false
            )
        ) {
            sendTransferTrackEvent(
                "impression",
                if (shouldShowViewMap) "view_map_available" else "view_map_not_available",
                "null",
                transfersConfiguration, " hpbs_homepage"
            )
        }

        if (shouldShowViewMap) {
            viewBinding?.clViewMap?.visibility = View.VISIBLE
            // The click reads this.liveTransferResponse when the tap happens. The pickup pair is
            // the one captured when this listener was set.
            viewBinding?.tvViewMap?.setOnClickListener {
                sendTransferTrackEvent(
                    "click",
                    "live_view_map",
                    "null",
                        transfersConfiguration, " hpbs_homepage"
                )
                // The map destination gets the response, pickup pair and configuration under
                // MapFragment's keys. bundleOf throws IllegalArgumentException for a value type it
                // cannot store.
                findNavController().navigate(
                    R.id.mapFragment,
                    bundleOf(
                        MapFragment.LIVE_TRANSFER_RESPONSE to this.liveTransferResponse,
                        MapFragment.LIVE_TRANSFER_PICKUP to liveTransferpickUp,
                        MapFragment.TRANSFERS_CONFIGURATION to transfersConfiguration
                    )
                )
            }
        } else {
            viewBinding?.clViewMap?.visibility = View.GONE
            // Clearing the listener stops a hidden button from still navigating with stale data.
            viewBinding?.tvViewMap?.setOnClickListener(null)
        }
    }


    /**
     * There are three outcomes. A usable first collection-time entry fills the pickup section and
     * may fetch live data. Reported errors switch to the error layout with a message chosen by
     * booking state. A null value hides the pickup section. Every path then dismisses the busy
     * dialog and may send an impression.
     */
    private fun TransfersFragment.processCollectionTime(
        transfersCollectionTime: TransfersCollectionTime?,
        bookingData: BookingData,
        transfersConfiguration: TransfersConfiguration,

    ) {
        if (transfersCollectionTime != null) {
            if (transfersCollectionTime.errors.isEmpty()) {
                // Only the first entry is used. It needs non-empty from and to times and a meeting
                // point, and anything less hides the pickup section.
                if (transfersCollectionTime.collectionTimes.isNotEmpty() &&
                    !transfersCollectionTime.collectionTimes.first().collectionTimeFrom.isNullOrEmpty() &&
                    !transfersCollectionTime.collectionTimes.first().collectionTimeTo.isNullOrEmpty() &&
                    transfersCollectionTime.collectionTimes.first().meetingPoint.isNotEmpty()
                ) {
                    transferFromTime2 = transfersCollectionTime.collectionTimes.first().collectionTimeFrom
                    transferToTime2 = transfersCollectionTime.collectionTimes.first().collectionTimeTo
                    // The base class's companion times are updated alongside this fragment's own.
                    YouTubePlayerBaseFragment.transferFromTime = formatTransferStartTime()
                    YouTubePlayerBaseFragment.transferToTime = formatTransferEndTime()
                    val collectionTimeFrom = transfersCollectionTime.collectionTimes.first().collectionTimeFrom
                    val collectionTimeTo = transfersCollectionTime.collectionTimes.first().collectionTimeTo
                    val meetingPoint = transfersCollectionTime.collectionTimes.first().meetingPoint
                    // The meeting point is shown, and sent as an attribute, only when the text
                    // view exists.
                    viewBinding?.tvTransfersLocationToAirport?.let {
                        viewBinding?.tvTransfersLocationToAirport?.text = meetingPoint
                        AirshipAttributeManager.setTransferAttribute(
                            "Holidays_Transfer_pick_up_location", meetingPoint
                        )
                    }

                    // Both formatters use the default locale and time zone. parse throws
                    // ParseException when the date from getDateFromEros does not match yyyy-MM-dd.
                    val resultFormat =
                        SimpleDateFormat(getString(R.string.date_format_transfer_event))
                    val dateFormatGMT = SimpleDateFormat("yyyy-MM-dd")

                    val date = dateFormatGMT.parse(
                        DateUtils.getDateFromEros(
                            collectionTimeFrom
                        )
                    )

                    // A null parsed date would make transferDate the text "null" through toString.
                    transferDate = date?.let { resultFormat.format(it) }.toString()
                    transferTime = DateUtils.trimDateTransfers(collectionTimeFrom)

                    val pickupDate = transferDate
                    val pickupTime = transferTime
                    // Live transfer data is requested when the pickup time falls inside the
                    // window. Parse failures are only logged.
                    if (pickupDate.isNotBlank() && pickupTime.isNotBlank()) {
                        try {
                            if (DateUtils.getLiveTransferOfPickupWindow(pickupDate, pickupTime)) {
                                getTransfersViewModel().liveTransferData()
                            }
                        } catch (ex: Exception) {
                            Log.e(TAG, "Failed to evaluate live transfer pickup window", ex)
                        }
                    }

                    viewBinding?.tvTransfersDateToAirport?.let {
                        val inboundDate = dateFormatGMT.parse(
                            DateUtils.getDateFromEros(
                                collectionTimeFrom
                            )
                        )
                        viewBinding?.tvTransfersDateToAirport?.text =
                            inboundDate?.let { resultFormat.format(it) }
                    }
                    viewBinding?.tvTransfersTimeToAirport?.let {
                        val pickupWindow = DateUtils.trimDateTransfers(collectionTimeFrom) + " - " + DateUtils.trimDateTransfers(
                            collectionTimeTo
                        )
                        viewBinding?.tvTransfersTimeToAirport?.text =
                            pickupWindow + " " + getString(com.callarix.ui_boardingpass.R.string.local_time)
                        AirshipAttributeManager.setTransferDateAttribute(
                            "Holidays_Transfer_pick_up_start_of_zone_time", collectionTimeFrom
                        )
                        AirshipAttributeManager.setTransferAttribute(
                            "Holidays_Transfer_pick_zone_window",
                            pickupWindow
                        )
                    }
                    transferStartTime = formatTransferStartTime()
                    transferEndTime = formatTransferEndTime()
                    // The status is re-evaluated with the new date and time only when both a live
                    // response and its stops are already cached.
                    liveTransferResponse?.let {
                        transferStops?.let { stops ->
                            updateLiveTransferStatus(
                                it,
                                stops,
                                transferDate,
                                transferTime
                            )
                        }
                    }
                    // Fetch live transfer data when inside the pickup window
                    if (DateUtils.getLiveTransferOfPickupWindow(transferDate, transferTime)) {
                        getTransfersViewModel().liveTransferData()
                    }
                } else {
                    setDateAndPickUpVisibility(View.GONE)
                }
            } else if (transfersCollectionTime.errors.isNotEmpty()) {
                // The pattern is a literal backslash followed by n, so escaped newlines in the
                // configured text become real line breaks. The result is null when the
                // configuration or the message is missing.
                var transferApiMsg =
                    System.getProperty("line.separator")?.let { separator ->
                        this.transfersConfiguration?.transferApiFailureMsg?.replace("\\n", separator)
                    }
                val subMsg =
                    System.getProperty("line.separator")?.let { separator ->
                        this.transfersConfiguration?.transferApiFailureSubMsg?.replace("\\n", separator)
                    }
                // Joda-Time treats a null instant as the current time, so a missing inbound
                // departure time yields now.
                val date = DateTime(bookingData.flightSummary?.inbound?.localDepartureDateTime)

                when (bookingData.getBookingState()) {
                    // For TravelImminent, the state value is set only when a message exists, and
                    // an absent message becomes empty. The sub-message is never appended in this
                    // state.
                    BookingState.TravelImminent -> {
                        if (transferApiMsg != null) {
                            hbpsStateValue = getString(
                                R.string.api_failed_before_n_hours,
                                transfersConfiguration.outboundBeforeDynamicHours.toString()
                            )
                        } else {
                            transferApiMsg = ""
                        }
                    }

                    // In resort, the sub-message is appended once the inbound departure has passed.
                    // Within inresortDynamicHours before it, the state value records the window and
                    // the sub-message is appended; earlier, the state value records that the time is
                    // outside that window.
                    BookingState.InResort -> {
                        when {
                            date.isBeforeNow -> {
                                transferApiMsg = "${transferApiMsg.orEmpty()}${subMsg.orEmpty()}"
                            }

                            // Example with inresortDynamicHours of 24. A departure in 10 hours
                            // minus 24 is 14 hours ago, which is not after now, so this branch
                            // runs. A departure in 30 hours leaves 6 hours ahead and falls to the
                            // else branch.
                            !date.minusHours(transfersConfiguration.inresortDynamicHours).isAfterNow -> {
                                hbpsStateValue = getString(
                                    R.string.api_failed_inside_n_hours,
                                    transfersConfiguration.inresortDynamicHours.toString()
                                )
                                transferApiMsg = "${transferApiMsg.orEmpty()}${subMsg.orEmpty()}"
                            }

                            else -> {
                                hbpsStateValue = getString(
                                    R.string.api_failed_outside_n_hours,
                                    transfersConfiguration.inresortDynamicHours.toString()
                                )
                                if (transferApiMsg == null) {
                                    transferApiMsg = ""
                                }
                            }
                        }
                    }

                    // Before departure, only the main message is shown, or an empty one.
                    BookingState.InsidePreDeparture, BookingState.PreDeparture -> {
                        if (transferApiMsg == null) {
                            transferApiMsg = ""
                        }
                    }

                    else -> {
                        // All remaining states show the main message followed by the sub-message.
                        transferApiMsg = "${transferApiMsg.orEmpty()}${subMsg.orEmpty()}"
                    }
                }

                // Clearing the stored times makes the formatters, and so the analytics times,
                // report "null".
                transferFromTime2 = null
                transferToTime2 = null
                transferStartTime = formatTransferStartTime()
                transferEndTime = formatTransferEndTime()

                // Switches to the error layout. The info container and error container are shown,
                // while success, voucher, pickup and live-status views are hidden.
                setDateAndPickUpVisibility(View.GONE)
                viewBinding?.tvTransfersBackToAirportDesOne?.visibility = View.GONE
                viewBinding?.transfersInfoContainer?.visibility = View.VISIBLE
                viewBinding?.transfersSuccessInfoContainer?.visibility = View.GONE
                viewBinding?.transfersErrorInfoContainer?.visibility = View.VISIBLE
                viewBinding?.tvViewTransferVoucher?.visibility = View.GONE
                // The error icon URL is joined to the configuration base URL. Loading is skipped
                // when the fragment has no context or the image view is missing.
                this.transfersConfiguration?.apiFailInfoIconUrl?.let { errorIconUrl ->
                    context?.let { ctx ->

                        viewBinding?.ivInfoErrorIcon?.let { imageView ->
                            Glide.with(ctx)
                                .load(Utils.formatUrl(CommonConstants.CONFIG_BASE_URL, errorIconUrl))
                                .into(imageView)
                        }
                    }
                }
                viewBinding?.transfersInfoErrorDesc?.text = transferApiMsg
                viewBinding?.liveTransferStatusInfoContainer?.visibility = View.GONE

            }
        } else {
            setDateAndPickUpVisibility(View.GONE)
        }

        // Dismiss the loading dialog
        busyDialog!!.dismiss()
        viewBinding?.content?.let {
            viewBinding?.content?.visibility = View.VISIBLE
        }

        // No impression is sent on DayOfReturn or while returning from the cancel flow.
        if (!SharedPrefUtils.getPref("is_from_transfer_cancel", false) && currentBooking?.bookingState != BookingState.DayOfReturn) {
            sendTransferTrackEvent("impression", "null", "null", this.transfersConfiguration, " hpbs_homepage")
        }
    }


    // Enable or disable date and pickup location section
    private fun setDateAndPickUpVisibility(visibility: Int) {
        viewBinding?.clDateAndPickUpLocation?.let {
            viewBinding?.clDateAndPickUpLocation?.visibility = visibility
        }
    }

    fun setYouTubePlayerVisibility(show: Boolean) {
        viewBinding?.youtubeTransferVideoView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shows the success container with the back-to-airport title and pickup section, and hides the
     * other headings. The cancel button appears when the toggle is on and either all destinations
     * are enabled or the configured list holds the inbound departure or outbound arrival code. If
     * the toggle is off or no code matches, neither the button nor isBtnCancelTransfer is changed
     * here.
     */
    private fun TransfersFragment.showCancelTransferOptions(
        transfersConfiguration: TransfersConfiguration,
        details: TransferDetails,
        bookingData: BookingData
    ) {
        val departureCode = bookingData.flightSummary?.inbound?.departureAirport?.code
        val arrivalCode = bookingData.flightSummary?.outbound?.arrivalAirport?.code

        viewBinding?.run {
            transfersInfoContainer.visibility = View.VISIBLE
            transfersSuccessInfoContainer.visibility = View.VISIBLE
            transfersErrorInfoContainer.visibility = View.GONE
            lineBackToAirport.visibility = View.GONE
            mcTitle.visibility = View.GONE
            tvTransfersBackToAirportDesOne.visibility = View.GONE


            if (transfersConfiguration.transferToggleStructure.toggleCancelTransfer == true) {
                if (transfersConfiguration.transferToggleStructure.toggleCancelTransferAllDestinations == true) {
                    btnCancelTransfer.visibility = View.VISIBLE
                    isBtnCancelTransfer = true
                } else {
                    for (code in transfersConfiguration.cancelTransferDestinationList) {
                        if (code == departureCode || code == arrivalCode) {
                            btnCancelTransfer.visibility = View.VISIBLE
                            isBtnCancelTransfer = true
                        }
                    }
                }
            }
            tvViewTransferVoucher.visibility = View.GONE
            details.backToAirportTitle?.let {
                tvToTheAirport.text = it
            }
            setDateAndPickUpVisibility(View.VISIBLE)
        }
    }

    /**
     * loadImageCustomUrl is the shared Glide extension that resolves the URL. The load is skipped
     * when the fragment has no context or the image view is missing.
     */
    private fun TransfersFragment.loadInfoIcon(infoIconUrl: String?) {
        context?.let { ctx ->
            viewBinding?.ivInfoIcon?.let { imageView ->
                Glide.with(ctx)
                    .loadImageCustomUrl(infoIconUrl, ctx)
                    .into(imageView)
            }
        }
    }


    /**
     * The only caller here passes VISIBLE and false. The not-ticketless path shows the
     * back-to-airport description with the destination and hides the pickup section. The
     * ticketless path hides the description and shows the pickup section.
     */
    private fun bindTransferDetails(
        details: TransferDetails,
        txtVoucherVisibility: Int,
        isGlobalTicketLess: Boolean,
        bookingData: BookingData
    ) {
        viewBinding?.run {
            transfersInfoContainer.visibility = txtVoucherVisibility
            transfersSuccessInfoContainer.visibility = txtVoucherVisibility
            tvTransfersBackToAirportDesOne.visibility =
                if (isGlobalTicketLess) View.GONE else View.VISIBLE
            btnCancelTransfer.visibility = View.GONE
            isBtnCancelTransfer = false
            tvViewTransferVoucher.visibility = View.GONE


            if (!isGlobalTicketLess) {
                // A description "Travel to" with destination " Resort " becomes "Travel to
                // Resort.". A null destination sets the text to null.
                details.backToAirportDescription?.let {
                    tvTransfersBackToAirportDesOne.text =
                        bookingData.flightSummary?.outbound?.getDesinationDisplayName()?.let { destination ->
                            it + " " + destination.trim() + "."
                        }
                }
            }
            details.hotelTransferTitle?.let { hotel ->
                tvTransferTo.text = hotel
            }
            // A null description or link text becomes the text "null" through toString.
            val description = details.hotelTransferDescription.toString()
            val voucher = details.transferVoucherLinkText.toString()
            val spannableText = tvTransfersDescToHotel

            try {
                val spannable = SpannableString(description)
                // Only the first occurrence becomes a link. In "Show your voucher" with link text
                // "voucher", the span covers 10 to 17. Missing or empty link text leaves plain
                // text.
                val index = description.indexOf(voucher)
                if (index >= 0 && voucher.isNotEmpty()) {
                    spannable.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                this@TransfersFragment.openTransferVoucher()
                            }
                        },
                        index,
                        index + voucher.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spannableText.text = spannable
                spannableText.isClickable = true
                // Without LinkMovementMethod, taps never reach the ClickableSpan.
                spannableText.movementMethod = LinkMovementMethod.getInstance()
            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
            }
            details.backToAirportTitle?.let {
                tvToTheAirport.text = it
            }

            setDateAndPickUpVisibility(if (isGlobalTicketLess) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Replaces the transfer details with the configured cancel-success message, leaving only the
     * success container visible and the cancel button hidden.
     */
    private fun hideTransferSuccessViews(configuration: TransfersConfiguration) {
        viewBinding?.run {
            mcTitle.visibility = View.GONE
            tvTransfersBackToAirportDesOne.visibility = View.GONE
            clDateAndPickUpLocation.visibility = View.GONE
            liveTransferStatusInfoContainer.visibility = View.GONE
            transfersErrorInfoContainer.visibility = View.GONE
            btnCancelTransfer.visibility = View.GONE
        }
        isBtnCancelTransfer = false
        viewBinding?.run {
            tvViewTransferVoucher.visibility = View.GONE
            transfersSuccessInfoContainer.visibility = View.VISIBLE
            transfersInfoDesc.text = configuration.transferToggleStructure.cancelTransferSuccessMsg
        }
    }

}
