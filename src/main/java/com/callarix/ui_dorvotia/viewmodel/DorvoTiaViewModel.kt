/*
 * Runs the self-service bag drop for the booking that is travelling now. It decides whether bag
 * drop may start, stores that booking's passengers through use cases and reads them back, and
 * builds the passenger search, bag tag and label print payloads. Most methods start from
 * getLatestBookingForDorvotia, then branch on whether the booking is a Flight or a holiday, taking
 * the return leg on DayOfReturn. Connection and screen state lives in LiveData and flows that
 * fragments observe, and the checks post error reason keys to one shared LiveData.
 * addPassengerDataInDB must run before getAllDorvotiaPaxData, which waits for the stored job.
 */
package com.callarix.ui_dorvotia.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvotia.airwareapplianceapi.DorvotiaDataElement
import com.dorvotia.airwareapplianceapi.DorvotiaPrintData
import com.dorvotia.airwareapplianceapi.ApplianceInfo
import com.dorvotia.airwareapplianceapi.BagTagPrinterStatusResult
import com.dorvotia.airwareapplianceapi.ScaleStatusResult
import com.google.gson.Gson
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.DorvotiaConfig
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.LuggageItem
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.block_common_models.flightsBooking.PassengersItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.ui_dorvotia.datasource.usecase.GetAllDorvotiaPAXDataUseCase
import com.callarix.ui_dorvotia.datasource.usecase.SetDorvotiaPassengerDataUseCase
import com.callarix.ui_dorvotia.datasource.usecase.SetAllDorvotiaPAXDataUseCase
import com.callarix.ui_dorvotia.di.DorvotiaAPIImpl
import com.callarix.ui_dorvotia.model.Bag
import com.callarix.ui_dorvotia.model.DorvotiaResponseData
import com.callarix.ui_dorvotia.model.PersonBagInfo
import com.callarix.ui_dorvotia.fragment.ACTION_CODE
import com.callarix.ui_dorvotia.fragment.ActionCodes
import com.callarix.ui_dorvotia.model.BagTagRequest
import com.callarix.ui_dorvotia.model.FlightAndPassenger
import com.callarix.ui_dorvotia.model.PassengerSearchRequest
import com.callarix.ui_dorvotia.model.PassengerSearchResponse
import com.callarix.ui_dorvotia.model.QRValidationResult
import com.callarix.ui_dorvotia.utils.DorvotiaUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt passes the three passenger use cases and the booking repository to the constructor. It sets
 * dorvotiaAPIImpl only after construction, so init and property initialisers must not read that
 * field.
 */
@HiltViewModel
class DorvoTiaViewModel @Inject constructor(
    private val setDorvotiaPassengerUseCase: SetDorvotiaPassengerDataUseCase,
    private val setAllDorvotiaPAXDataUseCase: SetAllDorvotiaPAXDataUseCase,
    private val getDorvotiaPAXUseCase: GetAllDorvotiaPAXDataUseCase,
    private val bookingProviderRepository: BookingProviderRepository
) : BaseViewModel() {
    /**
     * This is lateinit and set by field injection, so reading it before Hilt has injected the view
     * model throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dorvotiaAPIImpl: DorvotiaAPIImpl

    /**
     * The appliance id the user entered. setApplianceId writes it only when the value changes, and
     * createBagTagRequest sends it, or an empty string while it is unset.
     */
    private val _applianceId = MutableLiveData<String>()
    val applianceId: MutableLiveData<String> get() = _applianceId

    /**
     * Holds error reason keys such as "pax_count_exceeded", "outside_departure_window" or
     * pipe-joined baggage descriptions. The checks write with postValue, so they can run on the IO
     * coroutines launched below.
     */
    private val _isErrorReasonStringMutable = SingleLiveEvent<String>()
    val isErrorReasonStringMutable: LiveData<String> get() = _isErrorReasonStringMutable

    /**
     * Set by onApplianceIdSpecified and setApplianceIdSpecified, and cleared by
     * clearConnectionTasksInfo. A true value also turns the connect button off.
     */
    private val _isApplianceIdSpecified = MutableLiveData<Boolean>()
    val isApplianceIdSpecified: MutableLiveData<Boolean> get() = _isApplianceIdSpecified

    private val _isBluetoothConnected = MutableLiveData<Boolean>()
    val isBluetoothConnected: MutableLiveData<Boolean> get() = _isBluetoothConnected

    /**
     * Only clearConnectionTasksInfo writes this, resetting it to false.
     */
    private val _connectTaskStatus = MutableLiveData<Boolean>()

    /**
     * A null value counts as not busy in setConnectFragmentBusy but as busy in setApplianceId, so
     * the connect button can differ depending on which setter ran last.
     */
    private val _isConnectFragmentBusy = MutableLiveData<Boolean>()
    val isConnectFragmentBusy: MutableLiveData<Boolean> get() = _isConnectFragmentBusy

    /**
     * Starts false in init. setApplianceId, setApplianceIdSpecified and setConnectFragmentBusy
     * recompute it from the appliance id and the busy flag.
     */
    private val _connectButtonEnabled = MutableLiveData<Boolean>()

    private val _showConnectionTasks = MutableLiveData<Boolean>()
    val showConnectionTasks: MutableLiveData<Boolean> get() = _showConnectionTasks

    /**
     * Holds the appliance id wrapped in parentheses, so "K12" is stored as "(K12)".
     * clearConnectionTasksInfo resets it to "".
     */
    private val _applianceIdLabel = MutableLiveData<String>()

    private val _connectTaskInfo = MutableLiveData<String>()
    private val _connectTaskDetails = MutableLiveData<String>()

    private val _isErrorToBagAndWeighScreen = MutableLiveData<Boolean>()

    val isErrorToBagAndWeighScreen: MutableLiveData<Boolean> get() = _isErrorToBagAndWeighScreen

    /**
     * Only a non-blank message from setConnectTaskStatus or onApplianceIdSpecified replaces it, so
     * an earlier error stays until a new one arrives.
     */
    private val _connectErrorMessage = MutableLiveData<String>()

    /**
     * Replaced on every setConnectTaskStatus call, including with null when no appliance info is
     * passed.
     */
    private val _applianceInfo = MutableLiveData<ApplianceInfo>()

    /**
     * scaleData below returns this same object, so both names observe and write one LiveData.
     */
    val scaleStatus: MutableLiveData<ScaleStatusResult> = MutableLiveData()

    val scaleData: MutableLiveData<ScaleStatusResult>
        get() = scaleStatus

    /**
     * passengerSearchResponse below is an alias of this object. createBagTagRequest reads its
     * current value, so a search response must be posted before a bag tag request is built.
     */
    val myPassengerSearchResponse: MutableLiveData<PassengerSearchResponse> =
        MutableLiveData<PassengerSearchResponse>()

    val passengerSearchResponse: MutableLiveData<PassengerSearchResponse>
        get() = myPassengerSearchResponse

    /**
     * bagTagResponse is an alias. generatePrintData reads the tag number from its value, so a bag
     * tag response should arrive before printing.
     */
    val mybagTagResponse: MutableLiveData<Bag> = MutableLiveData<Bag>()

    val bagTagResponse: MutableLiveData<Bag>
        get() = mybagTagResponse

    /**
     * printerStatus below returns this same instance.
     */
    val bagtagPrinterStatus: MutableLiveData<BagTagPrinterStatusResult> = MutableLiveData()

    val printerStatus: MutableLiveData<BagTagPrinterStatusResult>
        get() = bagtagPrinterStatus

    /**
     * Written only through updateActualBagWeight with postValue. A read straight after a post may
     * still see the previous weight until the main thread applies it.
     */
    private val _actualBagWeight = MutableLiveData<Float>()

    /**
     * getAllDorvotiaPaxData fills this with the stored non-infant passengers.
     * getAvailableBagTaggedIEPageClick sums their tagged bag counts from its current value.
     */
    val allPax = SingleLiveEvent<List<Passenger>>()

    /**
     * Created with no replay, so a value emitted while nobody collects is lost. Collectors should
     * be active before the search is started.
     */
    private val _passengerSearchAPISuccess = MutableSharedFlow<Boolean>()
    val passengerSearchAPISuccess: MutableSharedFlow<Boolean>
        get() = _passengerSearchAPISuccess

    /**
     * Same no-replay rule as the search flow; the two booleans are set by whichever code emits
     * them.
     */
    private val _bagTagAPISuccess = MutableSharedFlow<Pair<Boolean, Boolean>>()
    val bagTagAPISuccess: MutableSharedFlow<Pair<Boolean, Boolean>>
        get() = _bagTagAPISuccess

    private val _overrideReasonSubmitAPISuccess = MutableSharedFlow<Boolean>()
    val overrideReasonSubmitAPISuccess: MutableSharedFlow<Boolean>
        get() = _overrideReasonSubmitAPISuccess

    /** The bag-drop response of the last QR scan (per booking, per bag, per passenger). */
    val dorvotiaResponseData = mutableListOf<DorvotiaResponseData>()
    /**
     * A plain field, not observable, so changing it does not notify any observer.
     */
    var isProgressBarVisible = false
    /**
     * getPersonBagInfoDetail posts to it, and the value is null when the scan response has no bag
     * info at any nesting level.
     */
    val personBagInfoDetail = MutableLiveData<PersonBagInfo?>()

    /**
     * setPageRef writes only when the value differs, so observers are not re-notified for the same
     * page reference.
     */
    private val _pageRef = MutableLiveData<String>()
    val pageRef: MutableLiveData<String> get() = _pageRef

    /**
     * Starts at Idle, and resetQRValidationResult puts it back there. qrValidationResult is a
     * read-only view, and qrValidationResultState exposes the same flow for writing.
     */
    private val _qrValidationResult = MutableStateFlow<QRValidationResult>(QRValidationResult.Idle)
    val qrValidationResult: StateFlow<QRValidationResult> = _qrValidationResult
    val qrValidationResultState: MutableStateFlow<QRValidationResult> get() = _qrValidationResult

    /**
     * Disables the connect button and shows the connection tasks before any observer attaches, so
     * the first screen starts in that state.
     */
    init {
        _connectButtonEnabled.value = false
        _showConnectionTasks.value = true
    }

    /**
     * Compose snapshot state, so a composable that reads cameraPermissionRequested recomposes when
     * markCameraRequested or resetCameraPermissions flips it.
     */
    private var isCameraPermissionRequested by mutableStateOf(false)

    val cameraPermissionRequested: Boolean
        get() = isCameraPermissionRequested

    /**
     * Returns the QR validation state to Idle so that a later scan result is seen as a new value.
     */
    fun resetQRValidationResult() {
        _qrValidationResult.value = QRValidationResult.Idle
    }

    /**
     * Launches the write on the IO dispatcher and returns at once, so the stored record reflects
     * the passenger object as it is when the coroutine runs.
     */
    fun setDorvotiaPassengerData(passenger: Passenger?) {
        viewModelScope.launch(Dispatchers.IO) { setDorvotiaPassengerUseCase.setDorvotiaPassengerData(passenger) }
    }

    /** The passengers' store that addPassengerDataInDB runs; getAllDorvotiaPaxData reads after it. */
    private var paxStoreJob: Job? = null

    /**
     * Keeps the launched job in paxStoreJob so getAllDorvotiaPaxData can join it. The journey
     * label chosen here must match getBookingJourney, or the later lookup finds nothing.
     */
    fun addPassengerDataInDB() {
        paxStoreJob = viewModelScope.launch(Dispatchers.IO) {
            // With no booking in TravelImminent or DayOfReturn state nothing is stored. The job
            // still completes, so a waiting getAllDorvotiaPaxData proceeds and finds no
            // passengers.
            val checkedInBooking = getLatestBookingForDorvotia() ?: return@launch

            // Flight bookings keep passengers per flight, while holiday bookings keep passenger
            // details in holiday summaries, so each kind is read by its own helper.
            if (checkedInBooking.holidayType == HolidayType.Flight) {
                // Process Flight Bookings

                if (checkedInBooking.bookingState == BookingState.DayOfReturn) {
                    // Add Inbound passengers
                    addFlightPassenger(checkedInBooking, "inBound")
                } else {
                    // Add Outbound passengers
                    addFlightPassenger(checkedInBooking, "outBound")
                }
            } else {
                // Process Holiday Bookings

                if (checkedInBooking.bookingState == BookingState.DayOfReturn) {
                    // Add Inbound flight passengers
                    addHolidayPassenger(checkedInBooking, "inBound")
                } else {
                    // Add Outbound flight passengers
                    addHolidayPassenger(checkedInBooking, "outBound")
                }
            }
        }
    }

    /**
     * Walks the passengers of the current leg and looks each one up by id among the booking-level
     * passengers. It stores one record per passenger with a 1-based position, so three passengers
     * get positions 1, 2 and 3 in list order.
     */
    private suspend fun addFlightPassenger(checkedInBooking: SingleAppBooking, bookingJourney: String) {
        var sortOrder = 1
        // Returns without storing anything when the booking has no flights.
        val flightData = getCurrentFlightBookingData(checkedInBooking) ?: return

        flightData.passengers?.forEach { eachPassenger ->
            val allPassengers = checkedInBooking.flightBookingData?.passengers?.filter { it?.id == eachPassenger?.id }
            // Every flight passenger's id must also appear among the booking-level passengers;
            // when the filter finds no match, get(0) throws and the coroutine ends.
            val passengerDetails = allPassengers?.get(0)

            setAllDorvotiaPAXDataUseCase.setAllDorvotiaPaxData(Passenger().apply {
                id = passengerDetails?.id
                firstName = passengerDetails?.firstName
                personTypeCode = passengerDetails?.type
                title = passengerDetails?.title
                lastName = passengerDetails?.surName
                // A passenger whose check-in flag is missing is stored as not checked in.
                checkedIn = eachPassenger?.checkedIn ?: false
                // Each stored passenger starts with zero tagged bags; handlePassengerBagTagging
                // raises this count per bag.
                multipleBagCheckedCount = 0
                // The key combines id, names, booking reference, position and journey. The
                // reference is read through getLatestBookingForDorvotia again, so it equals
                // checkedInBooking's only while the repository still returns the same first
                // booking.
                paxFullNameBookingRef = DorvotiaUtils.getPrimaryKeyForDorvotiaPassenger(
                    Passenger(id = passengerDetails?.id, firstName = passengerDetails?.firstName, lastName = passengerDetails?.surName),
                    getLatestBookingForDorvotia()?.bookingReference,
                    sortOrder,
                    bookingJourney
                )
                // toString on a null value yields the text "null", so a missing name reference,
                // sequence number or seat is stored as that string and later sent in the passenger
                // search.
                passengerNameReference = eachPassenger?.passengerNameReference.toString()
                sequenceNumber = eachPassenger?.ancillaries?.sequenceNumber.toString()
                bookingReference = checkedInBooking.bookingReference.toString()
                paxSortPosition = sortOrder
                journey = bookingJourney
                seatNumber = eachPassenger?.ancillaries?.seatNum.toString()
            })
            sortOrder++
        }
    }

    /**
     * The holiday version of addFlightPassenger. It walks the current holiday flight's passenger
     * list, finds each passenger's profile in the holiday summaries by id, and stores one record
     * with a 1-based position.
     */
    private suspend fun addHolidayPassenger(checkedInBooking: SingleAppBooking, bookingJourney: String) {
        var sortOrder = 1
        val isInbound = bookingJourney == "inBound"
        val flightData = getCurrentHolidayFlight(checkedInBooking) ?: return

        flightData.flightDataPassengerList?.forEach { eachPassenger ->
            val allPassengers = checkedInBooking.holidayBookingData?.holidaySummaries?.filter { it?.passenger?.id == eachPassenger.id }
            // As in the flight version, get(0) throws if no holiday summary has this passenger's
            // id.
            val passengerDetails = allPassengers?.get(0)

            setAllDorvotiaPAXDataUseCase.setAllDorvotiaPaxData(
                Passenger().apply {
                    id = passengerDetails?.passenger?.id
                    firstName = passengerDetails?.passenger?.firstName
                    title = passengerDetails?.passenger?.title
                    lastName = passengerDetails?.passenger?.lastName
                    // Holiday passenger data carries its own check-in flag; a null flag is stored
                    // as false.
                    checkedIn = eachPassenger.checkedIn ?: false
                    multipleBagCheckedCount = 0
                    paxFullNameBookingRef = DorvotiaUtils.getPrimaryKeyForDorvotiaPassenger(
                        Passenger(id = passengerDetails?.passenger?.id,
                            firstName = passengerDetails?.passenger?.firstName,
                            lastName = passengerDetails?.passenger?.lastName),
                        getLatestBookingForDorvotia()?.bookingReference,
                        sortOrder,
                        bookingJourney
                    )
                    // Unlike the flight path, both the type code and the person type are copied
                    // here; getAllDorvotiaPaxData sorts and filters on the type code.
                    personTypeCode = passengerDetails?.passenger?.personTypeCode
                    personType = passengerDetails?.passenger?.personType
                    passengerNameReference = eachPassenger.passengerNameReference.toString()
                    // sequenceNumber and seatNumber come straight from the flight passenger entry,
                    // and a null becomes the text "null".
                    sequenceNumber = eachPassenger.sequenceNumber.toString()
                    bookingReference = checkedInBooking.bookingReference.toString()
                    paxSortPosition = sortOrder
                    journey = bookingJourney
                    seatNumber = eachPassenger.seatNumber.toString()
                }
            )

            sortOrder++
        }
    }

    /**
     * Builds the request from the last search response, the appliance id and the given weight
     * string, which is sent unchanged.
     */
    internal fun createBagTagRequest(weight: String, isDorvotiaOverride: Boolean): BagTagRequest {
        // Fields missing from the last search response are sent as empty strings. The override
        // reason is set only when isDorvotiaOverride is true.
        val searchResponse = passengerSearchResponse.value
        // The arguments are positional, so their order has to follow the BagTagRequest constructor
        // exactly; swapping two string fields compiles but sends them in the wrong slots.
        return BagTagRequest(
            searchResponse?.guid ?: "",
            searchResponse?.passengerNameReference ?: "",
            applianceId.value ?: "",
            "ExampleAir",
            searchResponse?.departureAirport ?: "",
            searchResponse?.departureSourceIndicator ?: "",
            searchResponse?.flightNumber ?: "",
            searchResponse?.operatingCarrier ?: "",
            searchResponse?.scheduledDepartureDate ?: "",
            searchResponse?.sequenceNumber ?: "",
            weight,
            searchResponse?.uuid ?: "",
            if (isDorvotiaOverride) "BaggageOverride" else ""
        )
    }

    /**
     * Derives airports, flight number and departure date from the current leg of the given
     * booking, and names and references from the stored passenger.
     */
    @Throws(IOException::class)
    internal fun createPassengerSearchRequest(
        booking: SingleAppBooking?,
        passenger: Passenger,
        uuid: String
    ): PassengerSearchRequest {
        // The arrival code uses the same leg choice as departure below: the second sorted flight
        // for a Flight booking on DayOfReturn, or the inbound summary for a holiday on
        // DayOfReturn.
        val arrivalAirportCode = getArrivalAirportCode(booking)
        val departureAirportCode = if (booking?.holidayType == HolidayType.Flight) {
            getCurrentFlightBookingData(booking)?.departureAirport?.code
        } else {
            getCurrentHolidayFlight(booking)?.departureAirport?.code
        }
        val flightNumber = if (booking?.holidayType == HolidayType.Flight) {
            getCurrentFlightBookingData(booking)?.flightNumber
        } else {
            getCurrentHolidayFlight(booking)?.number
        }
        // Only the result of DorvotiaUtils.extractNumber is sent, and it is null when the booking
        // has no flight number.
        val flightNumberDigits = flightNumber?.let { DorvotiaUtils.extractNumber(it) }?.toString()
        // The arguments are positional and must follow the PassengerSearchRequest constructor. The
        // surname is uppercased with Locale.ROOT, so the result does not change with the device
        // language.
        return PassengerSearchRequest(
            arrivalAirportCode,
            "X",
            departureAirportCode,
            "L",
            passenger.firstName,
            flightNumberDigits,
            "LS",
            getDepartureDate(booking),
            passenger.seatNumber,
            passenger.sequenceNumber,
            passenger.lastName?.uppercase(Locale.ROOT),
            passenger.passengerNameReference,
            uuid
        )
    }

    /**
     * Each call returns a new random UUID string; it is passed to createPassengerSearchRequest.
     */
    internal fun generateUuid(): String = UUID.randomUUID().toString()

    /**
     * Generate Print Data Before Initiating the Print
     * */
    fun generatePrintData(selectedPassenger: Passenger?, stableWeight: Float?): DorvotiaPrintData {

        // A null passenger leaves the sequence element empty and makes the name element read "null
        // null".
        val sequenceNumber = selectedPassenger?.sequenceNumber

        // The limit comes from preferences with a 20.0 default. At that default a weight of 23.4
        // is heavy and gives "HEAVY 23.4", a weight of 19.9 is not, and a null weight is never
        // heavy.
        val heavyWeightLimit = SharedPrefUtils.getPref("is_passenger_baggage_heavy_weight_limit", 20.0F)

        val isHeavyWeight = stableWeight != null && stableWeight >= heavyWeightLimit
        val heavyWeightText = if (isHeavyWeight) {
            "HEAVY $stableWeight"
        } else {
            null
        }

        // The tag number comes from the last bag tag response. When none has arrived it is null
        // and the tag element is printed empty.
        val newBagTagResponse = bagTagResponse.value
        val bagTagNumber = newBagTagResponse?.bagTagNumber

        // getLatestBookingForDorvotia re-filters the repository on each call, so arrival, flight
        // number and date all assume the same first booking is returned every time.
        val arrivalAirportCode = getArrivalAirportCode(getLatestBookingForDorvotia())

        val currentBooking = getLatestBookingForDorvotia()
        val flightNumber =  if(currentBooking?.holidayType == HolidayType.Flight){
            getCurrentFlightBookingData(currentBooking)?.flightNumber
        }else{
            getCurrentHolidayFlight(currentBooking)?.number
        }
        val outboundDepartureDate =  getDepartureDate(getLatestBookingForDorvotia())


        val passengerName = "${selectedPassenger?.firstName} ${selectedPassenger?.lastName}"

        // Keeps the last six characters after the "LS" prefix: a tag number "0123456789" gives
        // "LS456789". A null tag number gives "LSnull" because string templates print null as
        // "null".
        val airlineIDBarcodeNumber = "LS${bagTagNumber?.takeLast(6)}"

        // Each element pairs a numeric id with the value's UTF-8 bytes, the default charset of
        // Kotlin's toByteArray. Missing codes, date, flight number and sequence become empty
        // arrays, while a null weight prints as the text "null".
        val dorvotiaDataElement: MutableList<DorvotiaDataElement> = mutableListOf(
            DorvotiaDataElement(0, "AirwareTestTag3".toByteArray()),
            DorvotiaDataElement(1, passengerName.toByteArray()),
            DorvotiaDataElement(2, (arrivalAirportCode ?: "").toByteArray()),
            DorvotiaDataElement(3, (outboundDepartureDate ?: "").toByteArray()),
            DorvotiaDataElement(5, (flightNumber ?: "").toByteArray()),
            DorvotiaDataElement(6, (bagTagNumber ?: "").toByteArray()),
            DorvotiaDataElement(7, (sequenceNumber ?: "").toByteArray()),
            DorvotiaDataElement(9, stableWeight.toString().toByteArray()),
            DorvotiaDataElement(101, airlineIDBarcodeNumber.toByteArray()),
        )

        // The heavy-weight element is added only when the weight reaches the limit, so light bags
        // produce one element fewer.
        heavyWeightText?.let {
            dorvotiaDataElement.add(DorvotiaDataElement(102, it.toByteArray()))
        }
        return DorvotiaPrintData("AWTAG", dorvotiaDataElement.toTypedArray())

    }

    fun markCameraRequested() {
        isCameraPermissionRequested = true
    }

    fun resetCameraPermissions() {
        isCameraPermissionRequested = false
    }

    /**
     * Copies each current-leg passenger's check-in flag onto the booking-level passenger with the
     * same id. Each copy re-reads the latest booking, so the change lands on the object the
     * repository currently returns.
     */
    fun setCheckedInStatus() {
        if (getLatestBookingForDorvotia()?.holidayType == HolidayType.Flight) {
            getCurrentFlightBookingData(getLatestBookingForDorvotia())?.passengers?.forEach {
                updatePassengerCheckedIn(it?.checkedIn, it?.id)
            }
        } else {
            getCurrentHolidayFlight(getLatestBookingForDorvotia())?.flightDataPassengerList?.forEach {
                updatePassengerCheckedIn(it.checkedIn, it.id)
            }
        }
    }


    /**
     * Returns true if any passenger has checkedIn set to true. A null or empty list gives false,
     * and the reason key is posted only when fromAnalytics is true.
     */
    fun isAtLeastOnePassengerCheckedIn(passengers: List<PassengersItem?>?, fromAnalytics: Boolean = false): Boolean {
        var isOnePassengerCheckedIn = false
        passengers?.forEach {
            if (it?.checkedIn == true) {
                isOnePassengerCheckedIn = true
            }
        }
        if (!isOnePassengerCheckedIn) {
            if (fromAnalytics) {
                _isErrorReasonStringMutable.postValue("atleast_one_person_on_the_booking_should_be_checkedin_online")
            }
        }
        return isOnePassengerCheckedIn
    }

    /**
     * A count equal to the limit still passes: with a limit of 4, four passengers give true and
     * five give false.
     */
    fun isPassengerCountWithinLimit(allowedPaxCountConfig: Int, fromAnalytics: Boolean = false): Boolean {
        val paxCount = getCurrentPaxCount()
        if (paxCount > allowedPaxCountConfig) {
            if (fromAnalytics) {
                _isErrorReasonStringMutable.postValue("pax_count_exceeded")
            }
            return false
        }
        return true
    }

    /**
     * Returns true when the current booking has no baggage outside the allowed types, and false
     * when there is no current booking.
     */
    fun baggageTypeAllowed(fromAnalytics: Boolean = false): Boolean {
        val currentBooking = getLatestBookingForDorvotia() ?: return false

        val baggageNames = mutableListOf<String>()

        if (currentBooking.holidayType == HolidayType.Flight) {
            val allowedTypes = listOf(1, 11, 15, 19, 20)

            getCurrentFlightBookingData(currentBooking)?.passengers?.forEach { passenger ->
                // Passengers with no baggage or only type 20 baggage are skipped
                if (passenger?.ancillaries?.baggage?.all { it?.typeId == 20 } == true) return@forEach

                // Gathers the description of each baggage item whose type id is not in
                // allowedTypes; a null description is added as the text "null".
                val nonAllowedDescriptions: List<String> = passenger
                    ?.ancillaries
                    ?.baggage
                    ?.filterNot { it?.typeId in allowedTypes }
                    ?.map { it?.description.toString() }
                    .orEmpty()

                baggageNames.addAll(nonAllowedDescriptions)
            }

            // The flight branch posts the joined descriptions whether or not fromAnalytics is set,
            // and drops duplicates first: "Ski", "Ski", "Golf" becomes "Ski|Golf".
            if (baggageNames.isNotEmpty()) {
                _isErrorReasonStringMutable.postValue(baggageNames.distinct().joinToString("|"))
            }

            return baggageNames.isEmpty()
        }
        // Holiday bookings are checked through luggage type codes, not descriptions, and post the
        // reason only when fromAnalytics is true.
        val luggageItems = getNotAllowedLuggage(currentBooking)

        if (luggageItems.isEmpty()) return true

        getNotAllowedLuggage(currentBooking).forEach { item ->
            baggageNames.add(item.luggageTypeCode.toString())
        }

        if (fromAnalytics) {
            _isErrorReasonStringMutable.postValue(

                baggageNames.distinct().joinToString("|")

            )
        }
        return false
    }

    /**
     * Ignores a null or blank id. Otherwise it marks the id as specified and stores the label with
     * parentheses added.
     */
    fun onApplianceIdSpecified(applianceId: String?) {
        if (!applianceId.isNullOrBlank()) {
            val newApplianceId = "($applianceId)"
            _isApplianceIdSpecified.value = true
            _applianceIdLabel.value = newApplianceId

            val errorMessage = ""
            // Reset any error state if it was showing
            if (errorMessage.isNotBlank()) {
                _connectErrorMessage.value = errorMessage
            }
        }
    }

    /**
     * Resets the connection task flags and labels but leaves the appliance id, the error message
     * and the connect button state untouched.
     */
    fun clearConnectionTasksInfo() {
        _isApplianceIdSpecified.value = false
        _isBluetoothConnected.value = false
        _connectTaskStatus.value = false
        _applianceIdLabel.value = ""
        _connectTaskInfo.value = ""
        _connectTaskDetails.value = ""
    }

    fun clearPassengersCheckedIn(passengers: List<Passenger>) {
        passengers.any { it.isBagCheckedIn }
    }

    /**
     * Reads the current value out of the passed LiveData and acts only when it differs from the
     * stored id. A non-blank id enables the button only when the busy flag is known and false, and
     * a blank or null id disables it; for example, "K12" with a null busy flag stays disabled.
     */
    fun setApplianceId(value: MutableLiveData<String>) {
        if (_applianceId.value != value.value) {
            // Only update if the value is actually different
            _applianceId.value = value.value

            _connectButtonEnabled.value = if (!value.value.isNullOrBlank()) {
                _isConnectFragmentBusy.value != null && !_isConnectFragmentBusy.value!!
            } else {
                !value.value.isNullOrBlank()
            }
        }
    }

    /**
     * True disables the connect button; false or null changes only the specified flag.
     */
    fun setApplianceIdSpecified(value: MutableLiveData<Boolean>) {
        _isApplianceIdSpecified.value = value.value
        if (value.value != null && value.value!!) {
            _connectButtonEnabled.value = false
        }
    }

    /**
     * Copies the current value of the passed LiveData; later changes to that LiveData are not
     * followed.
     */
    fun setBluetoothConnected(value: MutableLiveData<Boolean>) {
        _isBluetoothConnected.value = value.value
    }

    /**
     * Recomputes the button from the new busy flag. With a null flag the button is enabled
     * whenever an id is set; otherwise it needs both not busy and a non-blank id.
     */
    fun setConnectFragmentBusy(value: MutableLiveData<Boolean>) {
        _isConnectFragmentBusy.value = value.value

        if (_isConnectFragmentBusy.value == null) {
            _connectButtonEnabled.value = !_applianceId.value.isNullOrBlank()
        } else _connectButtonEnabled.value =
            !(_isConnectFragmentBusy.value!! || _applianceId.value.isNullOrBlank())
    }

    /**
     * The success flag is stored as the Bluetooth connected state. A blank errorMessage leaves any
     * earlier error message in place instead of clearing it.
     */
    fun setConnectTaskStatus(
        success: Boolean, taskInfo: String, errorMessage: String = "",
        applianceInfo: ApplianceInfo? = null
    ) {
        _isBluetoothConnected.value = success
        _connectTaskInfo.value = taskInfo
        _applianceInfo.value = applianceInfo
        if (!errorMessage.isBlank()) {
            _connectErrorMessage.value = errorMessage
        }
    }

    /**
     * Copies the current value only; the passed LiveData is not observed.
     */
    fun setShowConnectionTasks(value: MutableLiveData<Boolean>) {
        _showConnectionTasks.value = value.value
    }

    /**
     * Returns 22.0 unless the current booking is IndulgentEscapes and the config provides
     * additionalBagIE under the passenger-screen allowance.
     */
    fun getAdditionalBaggageIEAllowance(): Float {
        var allowedBag = 22.0F
        val currentBooking = getLatestBookingForDorvotia()

        if (currentBooking?.holidayType == HolidayType.IndulgentEscapes) {
            getDorvotiaConfig()?.bagAllowancePassengerScreenBrandWise?.additionalBagIE?.let {
                allowedBag = it
            }
            return allowedBag
        }
        return  allowedBag
    }

    /**
     * Same rule as getAdditionalBaggageIEAllowance but reads additionalBagIE from the excess
     * baggage weight section; the default is also 22.0.
     */
    fun getAdditionalExcessBaggageIE(): Float {
        var allowedBag = 22.0F
        val currentBooking = getLatestBookingForDorvotia()

        if (currentBooking?.holidayType == HolidayType.IndulgentEscapes) {
            getDorvotiaConfig()?.excessBaggageWeight?.additionalBagIE?.let {
                allowedBag = it
            }
            return allowedBag
        }
        return allowedBag
    }

    /**
     * Parses the stored JSON again on every call, so each caller sees the latest saved config.
     * Gson returns null for the empty default and throws JsonSyntaxException for malformed JSON.
     */
    fun getDorvotiaConfig(): DorvotiaConfig? {
        val dorvotiaString = SharedPrefUtils.getPref("dorvotia_config_data", "")
        return dorvotiaString?.let { Gson().fromJson(it, DorvotiaConfig::class.java) }
    }

    /**
     * When the holiday passenger numbers are present, the result is children plus adults, with
     * missing counts as zero, so 2 adults and 1 child give 3. Otherwise it counts flight
     * passengers whose type is not exactly "Infant", and 0 when there is no booking.
     */
    fun getCurrentPaxCount(): Int {
        val currentBooking = getLatestBookingForDorvotia()

        currentBooking?.holidayBookingData?.numberOfPassengers?.let { paxBooking ->
            val child = paxBooking.numberOfChildren ?: 0
            val adult = paxBooking.numberOfAdults ?: 0
            return child + adult
        }
        return currentBooking?.flightBookingData?.passengers?.count { it?.type != "Infant" } ?: 0
    }

    /**
     * Returns the first booking, in repository order, whose state is TravelImminent or
     * DayOfReturn, and null when none matches. The bookings are not sorted here.
     */
    fun getLatestBookingForDorvotia(): SingleAppBooking? {
        val bookings = bookingProviderRepository.allBooking
        if (bookings.isEmpty()) return null

        val filteredList = bookings.filter {
            it.bookingState == BookingState.TravelImminent
                    || it.bookingState == BookingState.DayOfReturn
        }

        return if (filteredList.isNotEmpty()) filteredList.first() else null
    }

    /**
     * Returns null only when the repository holds no bookings at all.
     */
    fun getLatestBookingForDorvotiaAnalytics(): SingleAppBooking? {
        val bookings = bookingProviderRepository.allBooking
        if (bookings.isEmpty()) return null

        val filteredList = bookings.filter {
            it.bookingState == BookingState.TravelImminent
                    || it.bookingState == BookingState.DayOfReturn
        }

        // Unlike getLatestBookingForDorvotia, this falls back to the first booking of any state, so
        // analytics still has a reference.
        return if (filteredList.isNotEmpty()) filteredList.first() else bookings.first()
    }

    /**
     * For a flight numbered "AB123" lasting 2 hours 5 minutes this gives "AB123 - (2 hrs 5 min)".
     * Missing duration parts print as "null", and a missing flight number gives null.
     */
    fun getFlightNumberWithDuration(flightOutBound: FlightsBookingData?): String? {
        if (flightOutBound?.flightNumber != null) {
            val flightNumber = flightOutBound.flightNumber
            val durationHours = flightOutBound.duration?.hr
            val durationMinutes = flightOutBound.duration?.min
            return "$flightNumber - ($durationHours hrs $durationMinutes min)"
        }
        return null
    }

    /**
     * Returns true when the repository holds no bookings, and false as soon as there is at least
     * one.
     */
    fun checkIsBookingPresent(): Boolean {
        return bookingProviderRepository.allBooking.isEmpty()
    }

    /**
     * Adds one tagged bag to the passenger and saves the record. It does nothing once the tagged
     * count has reached the total bag count; a null passenger meets that condition at 0 of 0.
     */
    fun handlePassengerBagTagging(selectedPassenger: Passenger?, stableWeight: Float?, isDorvotiaOverrideResponse: Boolean) {
        if ((selectedPassenger?.multipleBagCheckedCount ?: 0) >= (selectedPassenger?.totalBagsCount
                ?: 0)) {
            return
        }

        var isIEBaggageTagged = false
        stableWeight?.let {
            // With no excess weight in the config the limit falls back to 22.9, so the comparison
            // below can only pass through an override.
            val excessBaggageBrandWise = getExcessBaggageWeight() ?: 22.9F

            // Worked case with a configured excess of 32.0: a 25.0 bag is flagged, and a 33.0 bag
            // is flagged only on an override. Bags at or below 22.9 never set the flag, and this
            // method never sets it back to false.
            if (it > 22.9F && (isDorvotiaOverrideResponse || it <= excessBaggageBrandWise)) {
                isIEBaggageTagged = true
                selectedPassenger?.isIEBaggageTagged = isIEBaggageTagged
            }
        }

        // The count is raised on the passenger object itself, so the caller's instance shows the
        // new count before the IO write finishes.
        val newMultipleBagCheckedCount = (selectedPassenger?.multipleBagCheckedCount ?: 0) + 1
        selectedPassenger?.multipleBagCheckedCount = newMultipleBagCheckedCount
        setDorvotiaPassengerData(selectedPassenger)
    }

    /**
     * Passes the printed count and the total bag count to highlightBagCount, with missing values
     * as zero.
     */
    fun handlePassengerBagPrinting(selectedPassenger: Passenger?) {
        val currentBookedBagCount = selectedPassenger?.bagTagPrintedCount ?: 0
        val totalActualBagCount: Int = selectedPassenger?.totalBagsCount ?: 0

        highlightBagCount(currentBookedBagCount, totalActualBagCount, selectedPassenger)
    }

    /**
     * Updates the printed bag tag count and marks the bags as checked in after the last one
     */
    private fun highlightBagCount(currentBookedBagCount: Int, totalActualBagCount: Int?, selectedPassenger: Passenger?) {
        // With 2 bags: at 0 printed the first branch runs and the count becomes 1; at 1 printed
        // the else branch marks the bags checked in and the count becomes 2. With 0 or 1 bags the
        // else branch runs at once.
        val isNotLastBag = currentBookedBagCount < (totalActualBagCount ?: 0) - 1
        if (isNotLastBag) {
            selectedPassenger?.bagTagPrintedCount = (selectedPassenger?.bagTagPrintedCount ?: 0) + 1
            setDorvotiaPassengerData(selectedPassenger)
            selectedPassenger?.bagTagPrintedCount = currentBookedBagCount.plus(1)
        } else {
            selectedPassenger?.isBagCheckedIn = true
            selectedPassenger?.bagTagPrintedCount = (selectedPassenger?.bagTagPrintedCount ?: 0) + 1
            setDorvotiaPassengerData(selectedPassenger)
        }
    }

    /**
     * Returns the booking-level passengers, skipping nulls and any whose type code equals "Infant"
     * in any letter case; the result is null when there is no current booking.
     */
    fun getPassengerListForDorvotia(): List<Passenger>? {
        val latestBooking = getLatestBookingForDorvotia()
        return latestBooking?.passenger?.filterNotNull()
            ?.filter { it.personTypeCode?.lowercase() != "Infant".lowercase() }
    }

    /**
     * Builds "total|checked in|not checked in"; 4 passengers with 3 checked in give "4|3|1". With
     * no booking at all the result is the text "null".
     */
    fun getCheckedInPerPassengerDetails(): String {
        val booking = getLatestBookingForDorvotiaAnalytics() ?: return "null"

        val passengerCheckedInCount = ""
        if (booking.holidayType == HolidayType.Flight) {
            // A Flight booking whose passenger list is null skips this block and ends with an
            // empty string.
            booking.passenger?.run {
                val totalPassengerCount = this.size
                val totalOfCheckedInPassengerCount = this.filter { passenger -> passenger?.checkedIn == true }.size
                return "$totalPassengerCount|$totalOfCheckedInPassengerCount|${totalPassengerCount - totalOfCheckedInPassengerCount}"
            }
        } else {
            booking.holidayBookingData?.run {
                val childPassengerCount = this.numberOfPassengers?.numberOfChildren ?: 0
                val adultPassengerCount = this.numberOfPassengers?.numberOfAdults ?: 0

                val totalPassengerCount = childPassengerCount + adultPassengerCount
                // For holidays, every passenger counts as checked in only when the outbound
                // checkedIn value equals 3; any other value counts none, so 4 passengers give
                // "4|0|4".
                val totalOfCheckedInPassengerCount =
                    if (this.checkInStatus?.outboundFlight?.checkedIn == 3) totalPassengerCount else 0
                return "$totalPassengerCount|$totalOfCheckedInPassengerCount|${totalPassengerCount - totalOfCheckedInPassengerCount}"
            }
        }
        return passengerCheckedInCount
    }

    /**
     * Turns every space into an underscore, so "Two bags" becomes "Two_bags".
     */
    fun getMultipleBagTitleTextForAnalytics(titleText: String): String {
        return titleText.replace(" ", "_")
    }

    /**
     * Returns the current departure airport code for analytics purposes.
     * Handles both Flight and Holiday booking types, and considers the booking state (Outbound/Return).
     *
     * @return Airport code as a String, or null if not found.
     */
    fun getCurrentAirportCodeForAnalytics(): String? {
        // Uses the analytics booking lookup, so a booking in any state can answer when none is
        // TravelImminent or DayOfReturn.
        val currentBooking = getLatestBookingForDorvotiaAnalytics() ?: return null

        return if (currentBooking.holidayType == HolidayType.Flight) {
            // The sorted, null-free list replaces flights on the booking object itself, so later
            // readers of this booking see the new order.
            currentBooking.flightBookingData?.apply {
                // Sort flights by departure time
                this.flights = this.flights?.filterNotNull()?.sortedBy {
                    it.departureDateTimeUtc
                }
            }

            // Select flight based on booking state
            val flights = currentBooking.flightBookingData?.flights
            // With two or more flights the second is used on DayOfReturn and the first otherwise;
            // a single flight is used for every state, and an empty list gives null.
            val selectedFlight = if ((flights?.size ?: 0) > 1) {
                if (currentBooking.bookingState == BookingState.DayOfReturn)
                    flights?.get(1)
                else
                    flights?.get(0)
            } else {
                flights?.getOrNull(0)
            }

            selectedFlight?.departureAirport?.code
        } else {
            // Holiday bookings take the inbound summary on DayOfReturn and the outbound one
            // otherwise.
            val flightSummary = currentBooking.holidayBookingData?.flightSummary

            if (currentBooking.bookingState == BookingState.DayOfReturn)
                flightSummary?.inbound?.departureAirport?.code
            else
                flightSummary?.outbound?.departureAirport?.code
        }
    }

    /**
     * A missing booking or reference comes back as the text "null", not as null, because toString
     * is applied to a nullable value.
     */
    fun getCurrentBookingRefForAnalytics(): String? = getLatestBookingForDorvotiaAnalytics()?.bookingReference.toString()

    /**
     * Fills the screen header for the current leg. The outBound-named fields hold the inbound leg
     * on DayOfReturn.
     */
    fun getFlightPassengerData(): FlightAndPassenger {
        val flightAndPassenger = FlightAndPassenger()
        val bookingState = getLatestBookingForDorvotia()
        val checkedInBooking = getLatestBookingForDorvotia()

        // The flight path sorts the booking's own flight list in place before choosing the leg.
        if (bookingState?.holidayType == HolidayType.Flight) {
            checkedInBooking?.flightBookingData?.apply {
                // Sort flights by departure time
                this.flights = this.flights?.filterNotNull()?.sortedBy {
                    it.departureDateTimeUtc
                }
            }

            // Select flight based on booking state
            val selectedFlight = if ((checkedInBooking?.flightBookingData?.flights?.size ?: 0) > 1) {
                if (checkedInBooking?.bookingState == BookingState.DayOfReturn)
                    getLatestBookingForDorvotia()?.flightBookingData?.flights?.get(1)
                else
                    getLatestBookingForDorvotia()?.flightBookingData?.flights?.get(0)
            } else {
                getLatestBookingForDorvotia()?.flightBookingData?.flights?.getOrNull(0)
            }


            // Times are formatted as "HH:mm" and dates as "EEE d MMM yyyy"; a missing or
            // unparseable value leaves the field as an empty string.
            flightAndPassenger.flightNumberWithDuration = getFlightNumberWithDuration(selectedFlight)
            flightAndPassenger.outDepartureDisplayName = selectedFlight?.getDepartureDisplayName()
            flightAndPassenger.outArrivalDisplayName = selectedFlight?.getDestinationDisplayName()
            flightAndPassenger.outBoundDepartureTime =
                formatFlightTime(selectedFlight?.departureDateTimeLocal)
            flightAndPassenger.outBoundArrivalTime =
                formatFlightTime(selectedFlight?.arrivalDateTimeLocal)

            flightAndPassenger.outBoundDepartureDate =
                formatFlightDate(selectedFlight?.departureDateTimeLocal)
            flightAndPassenger.outBoundArrivalDate =
                formatFlightDate(selectedFlight?.arrivalDateTimeLocal)
            return flightAndPassenger
        }
        // Holiday bookings on DayOfReturn show the inbound summary in the same fields.
        if (getLatestBookingForDorvotia()?.bookingState == BookingState.DayOfReturn) {
            val inboundFlightSummaryData =
                getLatestBookingForDorvotia()?.holidayBookingData?.flightSummary?.inbound
            flightAndPassenger.flightNumberWithDuration =
                getHolidayFlightNumberWithDuration(inboundFlightSummaryData)
            flightAndPassenger.outDepartureDisplayName =
                inboundFlightSummaryData?.getDepartureDisplayName()
            flightAndPassenger.outArrivalDisplayName =
                inboundFlightSummaryData?.getDesinationDisplayName()
            flightAndPassenger.outBoundDepartureTime =
                formatFlightTime(inboundFlightSummaryData?.localDepartureDateTime)
            flightAndPassenger.outBoundArrivalTime =
                formatFlightTime(inboundFlightSummaryData?.localArrivalDateTime)
            flightAndPassenger.outBoundDepartureDate =
                formatFlightDate(inboundFlightSummaryData?.localDepartureDateTime)
            flightAndPassenger.outBoundArrivalDate =
                formatFlightDate(inboundFlightSummaryData?.localArrivalDateTime)
            return flightAndPassenger
        }
        // Every other holiday state falls through to the outbound summary.
        val outBoundFlightSummaryData =
            getLatestBookingForDorvotia()?.holidayBookingData?.flightSummary?.outbound
        flightAndPassenger.flightNumberWithDuration =
            getHolidayFlightNumberWithDuration(outBoundFlightSummaryData)
        flightAndPassenger.outDepartureDisplayName =
            outBoundFlightSummaryData?.getDepartureDisplayName()
        flightAndPassenger.outArrivalDisplayName =
            outBoundFlightSummaryData?.getDesinationDisplayName()
        flightAndPassenger.outBoundDepartureTime =
            formatFlightTime(outBoundFlightSummaryData?.localDepartureDateTime)
        flightAndPassenger.outBoundArrivalTime =
            formatFlightTime(outBoundFlightSummaryData?.localArrivalDateTime)
        flightAndPassenger.outBoundDepartureDate =
            formatFlightDate(outBoundFlightSummaryData?.localDepartureDateTime)
        flightAndPassenger.outBoundArrivalDate =
            formatFlightDate(outBoundFlightSummaryData?.localArrivalDateTime)
        return flightAndPassenger
    }

    /**
     * Updates the checked-in status of the passenger with the given id in the current booking
     * */
    private fun updatePassengerCheckedIn(status: Boolean?, passengerId: Int?) {
        // Changes only the in-memory passenger of the current booking and saves nothing. It
        // returns quietly when there is no booking or no passenger with that id, and a null status
        // becomes false.
        val newBooking = getLatestBookingForDorvotia() ?: return
        val passengerData =
            newBooking.passenger?.firstOrNull { it?.id == passengerId } ?: return
        passengerData.checkedIn = status ?: false
    }

    /**
     * Checks whether the departure time lies inside the configured bag check-in window
     * */
    private fun isWithinBagCheckInWindow(departureDateTime: String?, fromAnalytics: Boolean): Boolean {
        // The time is parsed in the device's default time zone and compared with the current time.
        // The window includes the open limit and excludes the close limit: with the defaults of
        // 1440 and 40 minutes, 90 minutes to departure passes while 30 and 1500 minutes fail.
        if (departureDateTime != null) {
            try {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val openTimeMinutes = SharedPrefUtils.getPref("bag_checked_in_open_time_minutes", 1440)
                val closeTimeMinutes = SharedPrefUtils.getPref("bag_checked_in_close_time_minutes", 40)
                val currentTime = Calendar.getInstance().time
                val departureTime = format.parse(departureDateTime)
                if (departureTime != null) {
                    val minutesToDeparture = (departureTime.time - currentTime.time).toDouble() / 60000
                    if (minutesToDeparture > closeTimeMinutes && minutesToDeparture <= openTimeMinutes) {
                        return true
                    }
                    // The reason is posted only when parsing worked and fromAnalytics is true; a
                    // null or unparseable time returns false without posting anything.
                    if (fromAnalytics) {
                        _isErrorReasonStringMutable.postValue("outside_departure_window")
                    }
                }
            } catch (e: Exception) {
                // An unparseable departure time counts as outside the window
            }
        }
        return false
    }

    /**
     * Returns true only when every condition holds for the given booking. Every check runs with
     * fromAnalytics off, so no reason keys are posted; a null booking gives false.
     */
    fun isDorvotiaInitCriteriaFulfil(
        airportEnabledList: String?,
        allowedPaxCountConfig: Int,
        dorvotiaSingleAppBooking: SingleAppBooking?
    ): Boolean {
        if (dorvotiaSingleAppBooking == null) return false

        if (dorvotiaSingleAppBooking.holidayType == HolidayType.Flight) {
            // Sorts this booking's flights in place, then works out the state from the flights
            // through getBookingState instead of using the booking's stored state.
            dorvotiaSingleAppBooking.flightBookingData?.apply {
                this.flights = this.flights?.filterNotNull()?.sortedBy { it.departureDateTimeUtc }
            }
            val flights = dorvotiaSingleAppBooking.flightBookingData?.flights
            val bookingState = dorvotiaSingleAppBooking.flightBookingData?.flights?.let { getBookingState(it) }
                ?: BookingState.PreDeparture

            // The departure airport must appear in airportEnabledList. With two or more flights
            // the second is checked on DayOfReturn, otherwise the first.
            val isDepartureAirportEnabled = if ((flights?.size ?: 0) > 1) {
                if (dorvotiaSingleAppBooking.flightBookingData != null) {
                    if (bookingState == BookingState.DayOfReturn) {
                        isAirportEnabled(flights?.get(1)?.departureAirport?.code, airportEnabledList)
                    } else {
                        isAirportEnabled(flights?.get(0)?.departureAirport?.code, airportEnabledList)
                    }
                } else {
                    false
                }
            } else {
                isAirportEnabled(flights?.getOrNull(0)?.departureAirport?.code, airportEnabledList)
            }

            // Uses the same index rule as the airport check, so the check-in, window and airport
            // checks all look at one flight.
            val flightIndex = if ((flights?.size ?: 0) > 1 && bookingState == BookingState.DayOfReturn) 1 else 0
            val currentFlight = flights?.getOrNull(flightIndex)

            // The conditions short-circuit, so the first failure stops the later checks.
            if (!isAtLeastOnePassengerCheckedIn(currentFlight?.passengers)
                || !isPassengerCountWithinLimit(allowedPaxCountConfig)
                || !isDepartureAirportEnabled
                || !isWithinBagCheckInWindow(currentFlight?.departureDateTimeLocal, false)
            ) {
                return false
            }
        } else {
            // Holiday bookings choose the leg from the booking's own state and need both an
            // enabled airport and an open window.
            val departureFlight = if (dorvotiaSingleAppBooking.bookingState == BookingState.DayOfReturn) {
                dorvotiaSingleAppBooking.holidayBookingData?.flightSummary?.inbound
            } else {
                dorvotiaSingleAppBooking.holidayBookingData?.flightSummary?.outbound
            }
            val isWithinWindow = isAirportEnabled(departureFlight?.departureAirport?.code, airportEnabledList)
                    && isWithinBagCheckInWindow(departureFlight?.localDepartureDateTime, false)

            // The check-in code is read from the outbound flight status for both legs; only the
            // exact value "NoneCheckedIn" blocks.
            val checkedInCode =
                dorvotiaSingleAppBooking.holidayBookingData?.checkInStatus?.outboundFlight?.checkedInCode
            if (checkedInCode == "NoneCheckedIn" || !isWithinWindow
                || !isPassengerCountWithinLimit(allowedPaxCountConfig)
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Applies the same criteria as isDorvotiaInitCriteriaFulfil but posts reason keys for failed
     * checks. A null booking takes the holiday branch, posts "outside_departure_window" and
     * returns false.
     */
    fun isDorvotiaInitCriteriaFulfilForAnalytics(
        airportEnabledList: String?,
        allowedPaxCountConfig: Int,
        dorvotiaSingleAppBooking: SingleAppBooking?
    ): Boolean {
        if (dorvotiaSingleAppBooking != null && dorvotiaSingleAppBooking.holidayType == HolidayType.Flight) {
            dorvotiaSingleAppBooking.flightBookingData?.apply {
                this.flights = this.flights?.filterNotNull()?.sortedBy { it.departureDateTimeUtc }
            }
            val flights = dorvotiaSingleAppBooking.flightBookingData?.flights
            val bookingState = dorvotiaSingleAppBooking.flightBookingData?.flights?.let { getBookingState(it) }
                ?: BookingState.PreDeparture

            val isDepartureAirportEnabled = if ((flights?.size ?: 0) > 1) {
                if (dorvotiaSingleAppBooking.flightBookingData != null) {
                    if (bookingState == BookingState.DayOfReturn) {
                        isAirportEnabled(flights?.get(1)?.departureAirport?.code, airportEnabledList)
                    } else {
                        isAirportEnabled(flights?.get(0)?.departureAirport?.code, airportEnabledList)
                    }
                } else {
                    false
                }
            } else {
                isAirportEnabled(flights?.getOrNull(0)?.departureAirport?.code, airportEnabledList)
            }

            val flightIndex = if ((flights?.size ?: 0) > 1 && bookingState == BookingState.DayOfReturn) 1 else 0
            val currentFlight = flights?.getOrNull(flightIndex)

            // A disabled airport also posts "outside_departure_window", because both failures
            // share one key.
            if (!isDepartureAirportEnabled || !isWithinBagCheckInWindow(currentFlight?.departureDateTimeLocal, false)) {
                _isErrorReasonStringMutable.postValue("outside_departure_window")
            }
            if (!isAtLeastOnePassengerCheckedIn(currentFlight?.passengers)) {
                _isErrorReasonStringMutable.postValue("atleast_one_person_on_the_booking_should_be_checkedin_online")
            }
            // The flight branch calls isPassengerCountWithinLimit without fromAnalytics, so too
            // many passengers here returns false without posting "pax_count_exceeded".
            if (!isAtLeastOnePassengerCheckedIn(currentFlight?.passengers)
                || !isPassengerCountWithinLimit(allowedPaxCountConfig)
                || !isDepartureAirportEnabled
                || !isWithinBagCheckInWindow(currentFlight?.departureDateTimeLocal, false)
            ) {
                return false
            }
        } else {
            val departureFlight = if (dorvotiaSingleAppBooking?.bookingState == BookingState.DayOfReturn) {
                dorvotiaSingleAppBooking.holidayBookingData?.flightSummary?.inbound
            } else {
                dorvotiaSingleAppBooking?.holidayBookingData?.flightSummary?.outbound
            }
            // Here the window check runs with fromAnalytics on, so a parsed time outside the
            // window posts the key once there and again below.
            val isWithinWindow = isAirportEnabled(departureFlight?.departureAirport?.code, airportEnabledList)
                    && isWithinBagCheckInWindow(departureFlight?.localDepartureDateTime, true)

            val isNoneCheckedIn =
                dorvotiaSingleAppBooking?.holidayBookingData?.checkInStatus?.outboundFlight?.checkedInCode == "NoneCheckedIn"
            if (isNoneCheckedIn) {
                _isErrorReasonStringMutable.postValue("atleast_one_person_on_the_booking_should_be_checkedin_online")
            }
            if (!isWithinWindow) {
                _isErrorReasonStringMutable.postValue("outside_departure_window")
            }
            // Only the holiday branch passes true to the passenger count check, so it alone can
            // post "pax_count_exceeded".
            if (isNoneCheckedIn || !isWithinWindow || !isPassengerCountWithinLimit(allowedPaxCountConfig, true)) {
                return false
            }
        }
        return true
    }

    /**
     * The booking type is read on the calling thread, and the validation runs on the IO dispatcher
     * in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun getKioskOverrideValidateData(qrCode: String) {
        val booking = getLatestBookingForDorvotia()
        val holidayType = booking?.holidayType
        viewModelScope.launch(Dispatchers.IO) {
            QrCodeValidator(this@DorvoTiaViewModel, holidayType, qrCode)()
        }
    }

    fun submitKioskOverrideDetails(reason: String, passengerId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            SubmitKioskOverride(passengerId, reason)
        }
    }

    /**
     * Runs the bag tag load on the IO dispatcher in viewModelScope; override defaults to false.
     */
    fun getBagTagDetails(selectedPassenger: Passenger, weight: String, isDorvotiaOverride: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            BagTagLoader(this@DorvoTiaViewModel, weight, isDorvotiaOverride, selectedPassenger)()
        }
    }

    /**
     * The booking is passed in by the caller instead of being looked up here, so the search uses
     * whatever booking the caller holds.
     */
    fun searchPassenger(selectedPassenger: Passenger, latestBookingForDorvotia: SingleAppBooking?) {
        viewModelScope.launch(Dispatchers.IO) {
            PassengerSearcher(this@DorvoTiaViewModel, latestBookingForDorvotia, selectedPassenger)()
        }
    }

    /**
     * Returns true when any passenger's tagged count differs from the printed count, for example 2
     * tagged and 1 printed. A null or empty list gives false.
     */
    fun isPrintErrorForAnyPassenger(dorvotiaPassengerList: List<Passenger>?): Boolean {
        dorvotiaPassengerList?.let { passengerList ->
            passengerList.forEach { passenger ->
                if (passenger.multipleBagCheckedCount != passenger.bagTagPrintedCount) {
                    return true
                }
            }
        }
        return false
    }

    /*
     * Get available Bag like "single_bag_tagged", "single_bag_not_tagged" etc. for Analytics
     */
    fun getAvailableBagTaggedIECta(selectedPassenger: Passenger?): String? {
        // Compares the IndulgentEscapes bag count with the tagged count. Only 1 or 2 bags map to a
        // key: 2 booked and 1 tagged gives "partial_bags_tagged", and 3 booked gives the text
        // "null".
        val currentBookedBagCount = getBaggageCountForIEPassengerClick(selectedPassenger)
        val totalActualBagCount: Int = selectedPassenger?.multipleBagCheckedCount ?: 0

        return if (currentBookedBagCount == 1 && totalActualBagCount == 1) "single_bag_tagged"
        else if (currentBookedBagCount == 1 && totalActualBagCount == 0) "single_bag_not_tagged"
        else if (currentBookedBagCount == 2 && totalActualBagCount == 2) "all_bags_tagged"
        else if (currentBookedBagCount == 2 && totalActualBagCount == 1) "partial_bags_tagged"
        else if (currentBookedBagCount == 2 && totalActualBagCount == 0) "all_bags_not_tagged"
        else "null"
    }

    fun getAvailableBagTaggedIEPageClick(isAvailable: Boolean): String? {

        // The booked total covers every IndulgentEscapes passenger, and the tagged total sums
        // allPax, so allPax must be loaded first or the tagged total is 0.
        val currentBookedTotalBag = getBaggageCountForIEPassenger()

        var totalActualBagCount = 0
        allPax.value?.forEach { passenger ->
            totalActualBagCount = totalActualBagCount.plus(passenger.multipleBagCheckedCount)
        }

        // Order matters in both branches. With 3 booked and 0 tagged the available branch gives
        // "no_bags_tagged" and the other gives "all_bags_not_tagged". With 0 booked the other
        // branch gives "all_bags_tagged" because the equality is tested first, and tagging more
        // bags than booked gives "null".
        return if (isAvailable) {
            when {
                currentBookedTotalBag == 0 -> "null"
                totalActualBagCount == 0 -> "no_bags_tagged"
                totalActualBagCount >= 1 && totalActualBagCount < currentBookedTotalBag -> "partial_bags_tagged"
                totalActualBagCount == currentBookedTotalBag -> "all_bags_tagged"
                else -> "null"
            }
        } else {
            when {
                currentBookedTotalBag == 1 && totalActualBagCount == 1 -> "single_bag_tagged"
                currentBookedTotalBag == 1 && totalActualBagCount == 0 -> "single_bag_not_tagged"
                totalActualBagCount == currentBookedTotalBag -> "all_bags_tagged"
                totalActualBagCount >= 1 && totalActualBagCount < currentBookedTotalBag -> "partial_bags_tagged"
                totalActualBagCount == 0 -> "all_bags_not_tagged"
                else -> "null"
            }
        }
    }

    /**
     * Returns 0 unless the booking is IndulgentEscapes. Otherwise it sums luggage quantities
     * across every holiday summary, skipping luggage types 2 and 7, so a quantity of 1 of another
     * type plus 2 of type 2 gives 1.
     */
    fun getBaggageCountForIEPassenger(): Int {
        var totalBaggageCount = 0
        if (getLatestBookingForDorvotia()?.holidayType == HolidayType.IndulgentEscapes) {
            getLatestBookingForDorvotia()?.holidayBookingData?.holidaySummaries?.filterNotNull()?.forEach {
                var passengerBaggageCount = 0
                it.luggage?.forEach { baggage ->
                    val passengerCount = if (baggage?.luggageType == 2 ||
                        baggage?.luggageType == 7
                    ) {
                        0
                    } else {
                        baggage?.quantity ?: 0
                    }
                    passengerBaggageCount = passengerBaggageCount.plus(passengerCount)
                }
                totalBaggageCount = totalBaggageCount.plus(passengerBaggageCount)
            }
        }
        return totalBaggageCount
    }


    /**
     * Flight bookings sum the passenger's baggage quantities except type id 20, and holiday
     * bookings sum luggage except types 2 and 7. No match or no baggage gives 0, and null is never
     * returned.
     */
    fun getBaggageCount(checkedInBooking: SingleAppBooking?, passenger: Passenger): Int? {
        val holidayData = checkedInBooking?.holidayBookingData

        if (checkedInBooking?.holidayType == HolidayType.Flight) {

            val passengerData = getCurrentFlightBookingData(checkedInBooking)?.passengers?.find { data ->
                data?.id == passenger.id
            }

            val baggageList = passengerData?.ancillaries?.baggage

            if (!baggageList.isNullOrEmpty()) {

                return baggageList.filterNot { it?.typeId == 20 }
                    .map { it?.quantity ?: 0 }.sum()
            }

        } else {
            val post = holidayData?.holidaySummaries?.find { data ->
                data?.passenger?.id == passenger.id
            }

            return if (post != null) {
                post.luggage?.sumOf {
                    if (it?.luggageType == 2 || it?.luggageType == 7) {
                        0
                    } else {
                        it?.quantity ?: 0
                    }
                } ?: 0
            }
            else 0
        }
        return 0
    }

    /**
     * Same luggage rule as getBaggageCount, but only for IndulgentEscapes bookings; a null
     * passenger or any other booking type gives 0.
     */
    fun getBaggageCountForIEPassengerClick(passenger: Passenger?): Int {
        val totalBaggageCount = 0

        if (getLatestBookingForDorvotia()?.holidayType == HolidayType.IndulgentEscapes && passenger != null) {

            val post = getLatestBookingForDorvotia()?.holidayBookingData?.holidaySummaries?.find { data ->
                data?.passenger?.id == passenger.id
            }

            return if (post != null) {
                post.luggage?.sumOf {
                    if (it?.luggageType == 2 || it?.luggageType == 7) {
                        0
                    } else {
                        it?.quantity ?: 0
                    }
                } ?: 0
            }
            else totalBaggageCount
        }
        return totalBaggageCount
    }


    fun isPassengerBagCheckedIn(passenger: Passenger): Boolean {
        return passenger.isBagCheckedIn
    }

    /**
     * Returns the backing LiveData itself, so a caller can observe it and also write to it.
     */
    fun fetchActualBagWeight(): MutableLiveData<Float> = _actualBagWeight

    /** A bag whose first action code asks for more than the extra luggage allows. */
    fun isBagOverLimit(personBagInfo: PersonBagInfo?): Boolean =
        ACTION_CODE[personBagInfo?.actionCode?.getOrNull(0) ?: ""] == ActionCodes.BAG_OVER_LIMIT

    /** Loads the first passenger's bag info of the scan response for the dashboard. */
    fun getPersonBagInfoDetail() {
        // Each level takes its first entry with getOrNull, so any empty or missing level posts
        // null instead of throwing.
        personBagInfoDetail.postValue(
            dorvotiaResponseData.getOrNull(0)?.bagsInfo?.getOrNull(0)
                ?.passengerBagsInfo?.getOrNull(0)?.personBagInfos?.getOrNull(0)
        )
    }

    /**
     * Returns 0.0 while no weight has been applied, including just after a post that the main
     * thread has not yet handled.
     */
    fun getActualBagWeightValueOrDefault(): Float = _actualBagWeight.value ?: 0.0F

    fun updateActualBagWeight(weight: Float?) {
        _actualBagWeight.postValue(weight)
    }

    /**
     * Passengers who are not checked in are ignored. If nobody is checked in the result is true;
     * otherwise each checked-in passenger needs isBagCheckedIn.
     */
    fun isAllPassengersCheckedIn(passengers: List<Passenger>): Boolean {
        val checkedInPassengers = passengers.filter { it.checkedIn }

        if (checkedInPassengers.isEmpty()) {
            return true
        }
        return checkedInPassengers.all { it.isBagCheckedIn }
    }

    fun setPageRef(value: MutableLiveData<String>) {
        if (_pageRef.value != value.value) {
            _pageRef.value = value.value
        }
    }

    /**
     * Waits for the store job started by addPassengerDataInDB, or goes on at once when none was
     * started, so the read sees the stored passengers.
     */
    fun getAllDorvotiaPaxData() {
        viewModelScope.launch(Dispatchers.IO) {
            paxStoreJob?.join()
            val bookingJourney = getBookingJourney()
            val currentBooking = getLatestBookingForDorvotia() ?: return@launch
            val bookingRef = currentBooking.bookingReference ?: return@launch

            // sortedBy keeps equal type codes in stored order and places null codes first.
            val sortedPassengers = getDorvotiaPAXUseCase.getAllDorvotiaPAXData(bookingRef, bookingJourney).sortedBy { it.personTypeCode }
            // The infant filter ignores letter case and uses Locale.ROOT, so "INFANT" is removed
            // on any device language.
            val passengerList = sortedPassengers.filter {
                it.personTypeCode?.lowercase(Locale.ROOT) != "Infant".lowercase(Locale.ROOT)
            }

            allPax.postValue(passengerList)
        }
    }

    private fun getBookingJourney(): String {
        // These journey values must match the ones used when addPassengerDataInDB stores
        // passengers, or the lookup in getAllDorvotiaPaxData finds nothing.
        return if (getLatestBookingForDorvotia()?.bookingState == BookingState.DayOfReturn) {
            "inBound"
        } else {
            "outBound"
        }
    }

    override fun handleTheme(holidayType: HolidayType?) {

    }

    /**
     * The config is parsed only inside the chosen branch. Types not listed, or no booking, give
     * 22.0, while a listed type with no config value gives null.
     */
    fun getPassengerBagAllowanceBrandWise(): Float? {
        val bagAllowance = { getDorvotiaConfig()?.bagAllowancePassengerScreenBrandWise }
        return when (getLatestBookingForDorvotia()?.holidayType) {
            HolidayType.Beach -> bagAllowance()?.beach
            HolidayType.Flight -> bagAllowance()?.flights
            HolidayType.Villas -> bagAllowance()?.villa
            HolidayType.Vibe -> bagAllowance()?.vibe
            HolidayType.CityBreak -> bagAllowance()?.cityBreak
            HolidayType.IndulgentEscapes -> bagAllowance()?.indulgentEscape
            else -> 22.0F
        }
    }

    /**
     * Several failure keys share the apiFailure title, and printing and welcome failures share the
     * welcome page title.
     */
    fun getErrorTitle(errorFrom: String?): String {
        // An unknown error key or a missing config value gives "".
        return when (errorFrom) {
            "override_validate_api_failure" -> getDorvotiaConfig()?.errorScreens?.apiFailure?.title.orEmpty()
            "bagtag_api_failure",
            "dorvotia_connection_failure",
            "passenger_api_failure" -> getDorvotiaConfig()?.errorScreens?.apiFailure?.title.orEmpty()

            "dorvotia_printing_failure",
            "welcome_show_error_page" -> getDorvotiaConfig()?.errorScreens?.welcomePageError?.title.orEmpty()

            "dangerous_goods_show_error_page" -> getDorvotiaConfig()?.errorScreens?.dangerousGoodsError?.title.orEmpty()
            "session_start_again" -> getDorvotiaConfig()?.errorScreens?.timeToStartAgainError?.title.orEmpty()
            "session_time_out" -> getDorvotiaConfig()?.errorScreens?.sessionTimeoutError?.title.orEmpty()
            else -> {
                ""
            }
        }
    }

    /**
     * Printing, welcome and dangerous goods keys have no button text here and get "". The API
     * failures read ctaText and the session screens read buttonText.
     */
    fun getButtonTitle(errorFrom: String?): String {
        return when (errorFrom) {
            "override_validate_api_failure" -> getDorvotiaConfig()?.errorScreens?.apiFailure?.ctaText.orEmpty()
            "bagtag_api_failure",
            "dorvotia_connection_failure",
            "passenger_api_failure" -> getDorvotiaConfig()?.errorScreens?.apiFailure?.ctaText.orEmpty()

            "session_start_again" -> getDorvotiaConfig()?.errorScreens?.timeToStartAgainError?.buttonText.orEmpty()
            "session_time_out" -> getDorvotiaConfig()?.errorScreens?.sessionTimeoutError?.buttonText.orEmpty()
            else -> {""}
        }
    }

    /**
     * Returns the colour string as stored in the config, or null for keys that have no button
     * colour.
     */
    fun getButtonTextColor(errorFrom: String?): String? {
        return when (errorFrom) {
            "override_validate_api_failure" -> getDorvotiaConfig()?.errorScreens?.apiFailure?.ctaTextColor
            "bagtag_api_failure",
            "dorvotia_connection_failure",
            "passenger_api_failure" -> getDorvotiaConfig()?.errorScreens?.apiFailure?.ctaTextColor

            "session_start_again" -> getDorvotiaConfig()?.errorScreens?.timeToStartAgainError?.buttonColour
            "session_time_out" -> getDorvotiaConfig()?.errorScreens?.sessionTimeoutError?.buttonColour
            else -> {
                null
            }
        }
    }

    /**
     * Maps the same keys as getErrorTitle to subtitles, returning "" for unknown keys or missing
     * config values.
     */
    fun getErrorSubTitle(errorFrom: String?): String {
        return when (errorFrom) {
            "override_validate_api_failure" -> getDorvotiaConfig()?.errorScreens?.apiFailure?.subtitle.orEmpty()
            "bagtag_api_failure",
            "dorvotia_connection_failure",
            "passenger_api_failure" -> getDorvotiaConfig()?.errorScreens?.apiFailure?.subtitle.orEmpty()

            "dorvotia_printing_failure",
            "welcome_show_error_page" -> getDorvotiaConfig()?.errorScreens?.welcomePageError?.subtitle.orEmpty()

            "dangerous_goods_show_error_page" -> getDorvotiaConfig()?.errorScreens?.dangerousGoodsError?.subtitle.orEmpty()
            "session_start_again" -> getDorvotiaConfig()?.errorScreens?.timeToStartAgainError?.subtitle.orEmpty()
            "session_time_out" -> getDorvotiaConfig()?.errorScreens?.sessionTimeoutError?.subtitle.orEmpty()
            else -> {""}
        }
    }

    /**
     * Beach bookings read the holidays entry. A listed type with no config value gives null, and
     * handlePassengerBagTagging then falls back to 22.9.
     */
    fun getExcessBaggageWeight(): Float? {
        val holidayType = getLatestBookingForDorvotia()?.holidayType
        val excessBagWeight = { getDorvotiaConfig()?.excessBaggageWeight }
        return when (holidayType) {
            HolidayType.Beach -> excessBagWeight()?.holidays
            HolidayType.Flight -> excessBagWeight()?.flights
            HolidayType.Villas -> excessBagWeight()?.villa
            HolidayType.Vibe -> excessBagWeight()?.vibe
            HolidayType.CityBreak -> excessBagWeight()?.cityBreak
            HolidayType.IndulgentEscapes -> excessBagWeight()?.indulgentEscape
            else -> 22.9F
        }
    }

    /**
     * These helpers take the booking as an argument and hold no state, so the same booking must be
     * passed to each to get values for one leg.
     */
    companion object {

        /**
         * Get Departure Date
         * */
        internal fun getDepartureDate(checkedInBooking: SingleAppBooking?): String? = when (checkedInBooking?.holidayType) {
            // Flight bookings use the current leg's local departure time and all other types use
            // the holiday flight. The value is reformatted from "yyyy-MM-dd'T'HH:mm:ss" to
            // "yyyy-MM-dd", and the result is null when either step yields null.
            HolidayType.Flight -> getCurrentFlightBookingData(checkedInBooking)?.departureDateTimeLocal
            else -> getCurrentHolidayFlight(checkedInBooking)?.localDepartureDateTime
        }?.let {
            DateUtils.dateFormatter(it, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")?.toString()
        }

        /**
         * Get Arrival Airport Code
         * */
        private fun getArrivalAirportCode(checkedInBooking: SingleAppBooking?) = if (checkedInBooking?.holidayType == HolidayType.Flight) {
            // Uses the same leg choice as getCurrentFlightBookingData and getCurrentHolidayFlight.
            getCurrentFlightBookingData(checkedInBooking)?.arrivalAirport?.code
        } else { getCurrentHolidayFlight(checkedInBooking)?.arrivalAirport?.code }

        /**
         * Get FlightBookingData
         * */
        private fun getCurrentFlightBookingData(booking: SingleAppBooking?): FlightsBookingData? {
            // Reassigns the booking's flight list to the null-free list sorted by UTC departure,
            // changing the shared booking object.
            booking?.flightBookingData?.apply {
                this.flights = this.flights?.filterNotNull()?.sortedBy { it.departureDateTimeUtc }
            }
            val currentBooking = booking?.flightBookingData?.flights
            // With two or more flights the second is the return leg on DayOfReturn; a single
            // flight serves every state, and an empty list gives null.
            return if ((currentBooking?.size ?: 0) > 1) {
                if (booking?.bookingState == BookingState.DayOfReturn)
                    currentBooking?.get(1)
                else
                    currentBooking?.get(0)
            } else {
                currentBooking?.getOrNull(0)
            }
        }

        /**
         * Get the inbound or outbound flight from the holiday FlightSummary
         * */
        private fun getCurrentHolidayFlight(booking: SingleAppBooking?): FlightData? = if (booking?.bookingState == BookingState.DayOfReturn) {
            // On DayOfReturn the inbound summary is returned, and for every other state or a null
            // booking the outbound one, which may itself be null.
            booking.holidayBookingData?.flightSummary?.inbound
        } else { booking?.holidayBookingData?.flightSummary?.outbound }

        /**
         * Get FlightNumberWithDuration
         * */
        private fun getHolidayFlightNumberWithDuration(flightData: FlightData?): String {
            // Always returns a string: with no flight data the result is "null - (null hrs null
            // min)".
            val flightNumber = flightData?.number
            val durationHours = flightData?.duration?.hours
            val durationMinutes = flightData?.duration?.minutes
            return "$flightNumber - ($durationHours hrs $durationMinutes min)"
        }

        /**
         * Get FlightDate
         * */
        private fun formatFlightDate(date: String?): String {
            // The input is parsed with the pattern "yyyy-MM-dd'T'HH:mm", and a null or unparseable
            // value gives an empty string.
            val dateString = DateUtils.convertStringToDate(date, "yyyy-MM-dd'T'HH:mm")
            return dateString?.let { DateUtils.convertDateToString(it, "EEE d MMM yyyy") } ?: ""
        }

        /**
         * Get FlightTime
         * */
        private fun formatFlightTime(time: String?): String {
            // Uses the same parse as formatFlightDate but keeps only the 24-hour time.
            val timeString = DateUtils.convertStringToDate(time, "yyyy-MM-dd'T'HH:mm")
            return timeString?.let { DateUtils.convertDateToString(it, "HH:mm") } ?: ""
        }

        /**
         * Luggage items whose type is not one of the allowed types
         * */
        private fun getNotAllowedLuggage(booking: SingleAppBooking): ArrayList<LuggageItem> {
            // Luggage with these type codes is left out; every other type counts as not allowed
            // for holiday bookings.
            val ignoredLuggageTypes = setOf(2, 3, 1, 7)

            // Collects luggage from every holiday summary, treating a missing summary or luggage
            // list as empty.
            val baggageItems = booking.holidayBookingData?.holidaySummaries?.flatMap { summary ->
                summary?.luggage ?: emptyList()
            } ?: emptyList()

            // Returns a new list, so callers may change it without touching the booking.
            return ArrayList(baggageItems.filterNotNull().filterNot { it.luggageType in ignoredLuggageTypes })
        }

        /**
         * Checks whether the airport code is contained in the enabled airport list
         * */
        private fun isAirportEnabled(airportCode: String?, airportEnabledList: String?): Boolean {
            // This is a plain substring test on the whole list string, with no splitting: the list
            // "ABC,DEF" matches the code "DEF". A null or empty code or list gives false.
            return if (!airportCode.isNullOrEmpty() && !airportEnabledList.isNullOrEmpty()) {
                airportEnabledList.contains(airportCode)
            } else {
                false
            }
        }
    }

}
