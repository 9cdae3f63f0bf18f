/*
 * Holds the state behind a web-view screen for bookings and sends booking details to Airship.
 * Public calls take a booking reference, a surname and a date. Each call starts a loader or
 * repository call on a Dispatchers.IO coroutine in viewModelScope, so that work is cancelled when
 * the ViewModel is cleared. Results come back through LiveData fields that the screen observes,
 * and work done off the main thread posts its values. The Airship helpers clear old attributes or
 * tags before writing new ones, so the server keeps only the values of the booking that was chosen
 * last. The constructor-injected booking repository is nullable, and every use of it is null-safe,
 * so with no repository those steps do nothing.
 */
package com.callarix.ui_webviewkit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.airship.utils.AirshipTagManager
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.HPBSPayments
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.block_common_models.flight.resources.DestinationLevel1
import com.callarix.block_common_models.flight.resources.DestinationLevel2
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.block_common_models.recent_viewed.FlightSearchData
import com.callarix.block_common_models.recent_viewed.HolidaySearchData
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.SingleLiveEvent
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.getBookingState
import com.callarix.flow_storage.mapper.getInboundFlight
import com.callarix.flow_storage.mapper.getOutboundFlight
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepository
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_boardingpass.usecase.DeleteChecklistDataUseCase
import com.callarix.ui_boardingpass.usecase.GetChecklistDataUseCase
import com.callarix.ui_webviewkit.datasource.WebViewInteractor
import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo
import com.callarix.ui_webviewkit.domain.GetDestinationsDataUseCase
import com.callarix.ui_webviewkit.domain.GetPaymentConfigUseCase
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.event.WebEvents
import com.callarix.ui_webviewkit.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate
import retrofit2.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt supplies the use cases and the nullable repository through the constructor. The two
 * lateinit fields below are field-injected after construction, so they must not be read during
 * construction.
 */
@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val bookingProviderRepository: BookingProviderRepository?,
    val getPaymentConfigUseCase: GetPaymentConfigUseCase,
    private val deleteChecklistDataUseCase: DeleteChecklistDataUseCase,
    private val getChecklistDataUseCase: GetChecklistDataUseCase,
    private val getDestinationsDataUseCase: GetDestinationsDataUseCase
) : BaseViewModel() {

    @JvmField val webViewLiveData = MutableLiveData<WebEvents>()
    @JvmField val jsLiveData = MutableLiveData<JSEvents>()

    /**
     * Private, and reachable only through getMyjet2JsLiveData, so outside code can observe it but
     * cannot swap the field.
     */
    private val myjet2JsLiveData = SingleLiveEvent<JSEvents>()

    /**
     * Posted from getBookingDataByBookingRef. Success can hold null when no stored booking has the
     * reference.
     */
    val bookingData = MutableLiveData<Resource<SingleAppBooking?>>()
    val bookingSummaryData = SingleLiveEvent<Resource<BookingData>>()
    val flightBookingSummaryData = SingleLiveEvent<Resource<FlightBookingResponse>>()
    val isProgress = MutableLiveData<Boolean>()
    val flightErrorLiveData = SingleLiveEvent<Pair<String, Response<FlightBookingResponse>>>()
    val holidayErrorLiveData = SingleLiveEvent<Pair<String, Response<BookingResponse>>>()
    val appConfigData = MutableLiveData<ConfigAndroid>()
    var checklist = MutableLiveData<ArrayList<PreDefinedChecklist>>()
    /**
     * Private, written only through setIsSplitOrGroupBooking. getIsSplitOrGroupBooking hands out
     * the mutable instance.
     */
    private val isSplitOrGroupBooking = MutableLiveData<Boolean>()

    /**
     * Used in getAppConfig. Reading it before Hilt has injected it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var webInteractor: WebViewInteractor

    @Inject
    lateinit var webViewRepo: WebViewRepo

    /**
     * Starts as null and is public and mutable, so every reader must handle null.
     */
    var paymentConfig: HPBSPayments? = null

    /**
     * Starts its own IO coroutine and returns at once. A caller such as getAppConfig does not wait
     * for it to finish.
     */
    private fun getPaymentAppConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            unnamed.PaymentConfigLoader(this@WebViewViewModel)(this)
        }
    }

    // Records the first time a booking is saved, together with the time it happened
    private fun handleSaveBookingForMyJet2() {
        if (!SharedPrefUtils.getPref("save_bookings", false)) {
            SharedPrefUtils.putPref("save_bookings", true)
            SharedPrefUtils.putPref("save_booking_pop_up_time", Calendar.getInstance().timeInMillis)
        }
    }

    // Caches the image on disk so it is available without a connection
    private fun preloadImagesForOfflineMode(imageUrl: String?) {
        imageUrl?.let { url ->
            ContextProvider.provideContext()?.let { context ->
                Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
            }
        }
    }

    private fun removeInAppMessagingTokens() {
        SharedPrefUtils.remove("participantToken")
        SharedPrefUtils.remove("contactId")
    }

    private fun setLatestBookingAttributes() {
        val allBookings = bookingProviderRepository?.allBooking
        if (!allBookings.isNullOrEmpty()) {
            if (allBookings[0].holidayType == HolidayType.Flight) {
                setFlightAttributes(allBookings[0].flightBookingData)
                return
            }
            allBookings[0].holidayBookingData?.let {
                AirshipAttributeManager.setBookingAttributesV2(it)
            }
        }
    }

    /**
     * Writes the Airship attributes and tags of one flight booking. The reference-number attribute
     * and booked status come from the whole stored list, with the status taken from its first
     * entry. Everything else comes from bookingResponse, and most fields fall back to null or ""
     * when absent. Which departure and arrival times get written depends on how many flights the
     * response holds and on their direction.
     */
    private fun setFlightAttributes(bookingResponse: FlightBookingResponse?) {
        val allBookings = bookingProviderRepository?.allBooking
        // This attribute gets the full stored list, not only bookingResponse, so it covers every
        // saved booking.
        allBookings?.let { AirshipAttributeManager.setBookingRefNumberAttribute(it) }
        if (allBookings?.isNotEmpty() == true) {
            AirshipAttributeManager.setBookedStatusAttribute(
                allBookings[0].getBookingState()
            )
        }
        // A null booking or category is sent as an empty booking type, never as null.
        val bookingType = bookingResponse?.bookingCategory ?: ""

        AirshipAttributeManager.myJet2BookingTypeAndBrandAttribute(
            bookingResponse?.bookingReference,
            bookingType, "Flight"
        )
        AirshipAttributeManager.setFlightTextAttributes(
            "flights_booked_departure_airport",
            bookingResponse?.getOutboundFlight()?.departureAirport?.name
        )

        AirshipAttributeManager.setFlightTextAttributes(
            "flights_booked_destination_airport",
            bookingResponse?.getOutboundFlight()?.arrivalAirport?.name
        )
        // Locale.US keeps the digit parsing fixed whatever the device locale is. The pattern needs
        // seconds, so a value without them fails to parse and goes to the catch below.
        val dateFormat =
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.US
            )
        // An absent outbound departure time reaches parse as "", which throws ParseException; the
        // month, year and date attributes are then skipped.
        val expiryDate = try {
            dateFormat.parse(
                bookingResponse?.getOutboundFlight()?.departureDateTimeLocal ?: ""
            )
        } catch (e: ParseException) {
            null
        }
        if (expiryDate != null) {
            val localDate = LocalDate.fromDateFields(expiryDate)
            // The month name comes from the default locale, and only its first letter is
            // capitalised. In a locale that gives lowercase names, "juillet" becomes "Juillet".
            val month = localDate.monthOfYear().asText.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
            AirshipAttributeManager.setFlightTextAttributes(
                "flights_booked_departure_month",
                month
            )
            AirshipAttributeManager.setFlightTextAttributes(
                "flights_booked_departure_year",
                localDate.year().asText
            )
            AirshipAttributeManager.setFlightDateAttribute(
                "flights_booked_departure_date", expiryDate
            )
        }
        AirshipAttributeManager.setFlightsGenericAttribute(
            "flights_booked_departure_flight_number",
            bookingResponse?.getOutboundFlight()?.flightNumber
        )
        // This records the day the attributes were sent, not any date taken from the booking.
        AirshipAttributeManager.setFlightDateAttribute(
            "app_flights_saved_booking_date",
            DateUtils.getCurrentDate()
        )


        // With two or more flights, both outbound and inbound details are set, and
        // getOutboundFlight and getInboundFlight pick the legs. A null response or a null flights
        // list counts as zero, and zero flights match none of the three branches.
        if ((bookingResponse?.flights?.size ?: 0) > 1) {
            val returnDate =
                dateFormat.parse(
                    bookingResponse?.getInboundFlight()?.departureDateTimeLocal ?: ""
                )

            AirshipAttributeManager.setFlightDateAttribute(
                "flights_booked_return_date",
                returnDate
            )

            AirshipAttributeManager.setFlightsGenericAttribute(
                "flights_booked_return_flight_number",
                bookingResponse?.getInboundFlight()?.flightNumber
            )
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_Outbound_flight_departure_time",
                DateUtils.formatTime(
                    bookingResponse?.getOutboundFlight()?.departureDateTimeLocal ?: ""
                )
            )
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_Outbound_flight_arrival_time",
                DateUtils.formatTime(
                    bookingResponse?.getOutboundFlight()?.arrivalDateTimeLocal ?: ""
                )
            )

            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_Inbound_flight_departure_time",
                DateUtils.formatTime(
                    bookingResponse?.getInboundFlight()?.departureDateTimeLocal ?: ""
                )
            )
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_inbound_flight_arrival_time",
                DateUtils.formatTime(
                    bookingResponse?.getInboundFlight()?.arrivalDateTimeLocal ?: ""
                )
            )
        } else if ((bookingResponse?.flights?.size ?: 0) == 1 &&
            bookingResponse?.flights?.get(0)?.direction != "Outbound"
        ) {
            // A single flight whose direction is anything other than "Outbound", null included, is
            // treated as the inbound leg. Only the inbound time attributes are written then.
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_Inbound_flight_departure_time",
                DateUtils.formatTime(
                    bookingResponse?.flights?.get(0)?.departureDateTimeLocal ?: ""
                )
            )
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_inbound_flight_arrival_time",
                DateUtils.formatTime(
                    bookingResponse?.flights?.get(0)?.arrivalDateTimeLocal!!
                )
            )
        } else if ((bookingResponse?.flights?.size ?: 0) == 1 &&
            bookingResponse?.flights?.get(0)?.direction == "Outbound"
        ) {
            // A single flight marked "Outbound" writes only the outbound time attributes, and the
            // inbound ones keep their earlier values.
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_Outbound_flight_departure_time",
                DateUtils.formatTime(
                    bookingResponse.flights?.get(0)?.departureDateTimeLocal ?: ""
                )
            )
            AirshipAttributeManager.setFlightTimeAttribute(
                "app_flights_Outbound_flight_arrival_time",
                DateUtils.formatTime(
                    bookingResponse.flights?.get(0)?.arrivalDateTimeLocal!!
                )
            )
        }
        // The essential attributes need a real response, so they are skipped when bookingResponse
        // is null.
        bookingResponse?.let {
            AirshipAttributeManager.setFlightsEssentialAttribute(
                it
            )
        }
        // A null reference still adds one entry to the tag group, the empty string.
        AirshipTagManager.setBookingRefTagGroup(
            setOf(
                bookingResponse?.bookingReference
                    ?: ""
            )
        )
    }

    /**
     * Posts an MMBLoginEvent on the default EventBus, and its subscribers do the login. Nothing is
     * posted if the reference, surname or date of birth is null. No result comes back to this
     * ViewModel.
     */
    fun callBookingPassAPI(
        bookingReference: String?,
        passengerSurname: String?,
        dateOfBirth: String?,
        optionSelected: String
    ) {
        if (bookingReference != null && passengerSurname != null && dateOfBirth != null)
            EventBus.getDefault()
                .post(
                    SharedEvents.MMBLoginEvent(
                        bookingReference,
                        passengerSurname,
                        dateOfBirth,
                        optionSelected
                    )
                )
    }

    /**
     * Clears Airship data and removes the stored booking that matches bookingRef. The Airship step
     * only runs when the deleted booking is the first stored booking of its kind, meaning the
     * first flight for a flight, or the first non-flight for a holiday. That booking is the one
     * whose attributes were last written. The removal itself is launched for any matching booking,
     * whether or not the Airship data was cleared.
     */
    fun deleteBookingIfPresent(bookingRef: String?, isFlight: Boolean) {
        val allBookings = bookingProviderRepository?.allBooking
        //Find the stored bookings that match the given booking reference
        allBookings?.filter {
            it.bookingReference == bookingRef
        }?.apply {
            //If the booking is available in our database
            if (this.isNotEmpty() && this[0].bookingReference == bookingRef) {
                if (isFlight) {
                    // The flight attributes describe only the first flight booking in the stored
                    // order. Deleting a later flight booking leaves them in place.
                    val specificFlightBooking = allBookings.filter {
                        it.holidayType == HolidayType.Flight
                    }
                    if (specificFlightBooking.isNotEmpty() && specificFlightBooking[0].bookingReference == bookingRef) {
                        AirshipAttributeManager.removeFlightsAttribute()
                        AirshipAttributeManager.removeFlightEssentialAttributes()
                        AirshipTagManager.removeBookingRefTagGroup(setOf(bookingRef ?: ""))
                    }
                } else {
                    // Every type other than Flight counts as a holiday here, so this check and the
                    // Flight one above split the stored bookings into two groups.
                    val specificHolidayBooking = allBookings.filter {
                        it.holidayType != HolidayType.Flight
                    }
                    if (specificHolidayBooking.isNotEmpty() && specificHolidayBooking[0].bookingReference == bookingRef) {
                        AirshipAttributeManager.removeAttribute()
                        AirshipAttributeManager.removeEssentialAttributes()
                        AirshipTagManager.removeBookingRefTagGroup(setOf(bookingRef ?: ""))
                    }
                }

                // The Airship clearing above runs at once on the calling thread, and the stored
                // booking is removed later on IO. BookingRemover gets the full stored list, not
                // the filtered one.
                viewModelScope.launch(Dispatchers.IO) {
                    BookingRemover(
                        this@WebViewViewModel,
                        bookingRef,
                        isFlight,
                        allBookings
                    )
                }
            }
        }
    }

    /**
     * Loads the app config on IO and delivers it through appConfigData. Observers get the value
     * after the main thread next runs, not inside this call.
     */
    fun getAppConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            val configAndroid = webInteractor.getAppConfig()
            // Started here but not awaited, so appConfigData can be posted before the payment
            // config has loaded.
            getPaymentAppConfig()
            // postValue is needed because this runs on an IO thread. If several posts come before
            // the main thread runs, observers see only the last one.
            appConfigData.postValue(configAndroid)
        }
    }

    /**
     * A null reference does nothing and posts nothing. Otherwise the lookup runs on IO and always
     * posts Success, even when no booking is found and the value is null.
     */
    fun getBookingDataByBookingRef(bookingRef: String?) {
        bookingRef?.let {
            viewModelScope.launch(Dispatchers.IO) {
                val booking = BookingProvider.getBookingByBookingReference(bookingRef)
                bookingData.postValue(Resource.Success(booking))
            }
        }
    }

    fun getBookingDataLiveData(): LiveData<Resource<SingleAppBooking?>> {
        return bookingData
    }

    /**
     * Starts a holiday booking summary load only when the reference, surname and date of birth are
     * all non-null. If any is null the call does nothing, so observers of bookingSummaryData get
     * no event. Only some of the flags are passed to BookingSummaryLoader.
     */
    fun getBookingSummary(
        bookingReference: String?,
        passengerSurname: String?,
        dateOfBirth: String?,
        optionSelected: String,
        isFromBookingConfirmation: Boolean = false,
        inspirationBrand: String? = null,
        bookingType: String = "manual",
        isMyJet2: Boolean = false, isFromConfirmationCTA: Boolean = false,
        isShowHPBSPage: Boolean = false
    ) {
        if (bookingReference != null && passengerSurname != null && dateOfBirth != null) {
            viewModelScope.launch(Dispatchers.IO) {
                BookingSummaryLoader(
                    bookingReference,
                    passengerSurname,
                    dateOfBirth,
                    this@WebViewViewModel,
                    isMyJet2,
                    optionSelected, bookingType,
                    isShowHPBSPage,
                    isFromConfirmationCTA
                )
            }
        }

    }

    fun getBookingSummaryLiveData(): LiveData<Resource<BookingData>> {
        return bookingSummaryData
    }

    /**
     * Returns true only when the current booking's category is exactly "myJet2", because case
     * counts here. A null current booking or a null category gives false, since String?.equals
     * with a null receiver is true only for a null argument.
     */
    fun getBookingType(): Boolean {
        val latestHolidayBooking = BookingProvider.getCurrentBooking()
        return when {
            latestHolidayBooking?.bookingTypeCategory.equals("myJet2", false) -> {
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * The flight counterpart of getBookingSummary. It needs a reference, a surname and a departure
     * date, and it does nothing if any of them is null.
     */
    fun getFlightBookingSummary(
        bookingReference: String?,
        passengerSurname: String?,
        departureDate: String?,
        optionSelected: String,
        isFromBookingConfirmation: Boolean = false,
        inspirationBrand: String? = null,
        bookingType: String = "manual",
        isShowHPBS: Boolean = false,
        isMyJet2: Boolean = false,
        isFromConfirmationCTA: Boolean = false,
        isFromNativeBookings: Boolean = false
    ) {
        if (bookingReference != null && passengerSurname != null && departureDate != null) {
            viewModelScope.launch(Dispatchers.IO) {

                FlightBookingSummaryLoader(
                    this@WebViewViewModel,
                    bookingReference,
                    passengerSurname,
                    departureDate,
                    isShowHPBS, isFromNativeBookings,
                    isMyJet2,
                    optionSelected, bookingType,
                    isFromConfirmationCTA
                )
            }

        }
    }

    fun getFlightBookingSummaryLiveData(): LiveData<Resource<FlightBookingResponse>> {
        return flightBookingSummaryData
    }

    /**
     * Hands out the mutable instance, so callers can also write the value without going through
     * setIsSplitOrGroupBooking.
     */
    fun getIsSplitOrGroupBooking(): MutableLiveData<Boolean> {
        return isSplitOrGroupBooking
    }

    /**
     * Sets the latitude and longitude of each non-flight booking in the given list, changing those
     * objects in place. Nothing is posted when it finishes, so callers must read the bookings
     * again once this coroutine has run. A booking with no matching destination gets 0.0 for both.
     */
    fun getLatLongOfDestination(bookingList: ArrayList<SingleAppBooking>?) {
        viewModelScope.launch(Dispatchers.IO) {

            // The destination tree is fetched once per call under the Beach brand name, and that
            // one tree is searched for every booking type.
            val destinationList = getDestinationsDataUseCase(HolidayType.Beach.brandName)
            bookingList?.forEach { booking ->
                if ((booking.holidayType != HolidayType.Flight).not()) {
                    return@forEach
                }
                // City breaks and indulgent escapes match their area against first-level
                // destination names. Every other holiday type matches its resort against
                // second-level names.
                if (booking.holidayType == HolidayType.CityBreak || booking.holidayType == HolidayType.IndulgentEscapes) {
                    val code = booking.holidayBookingData?.area

                    //This is to flatten the first level of destination data in a single list
                    val list: ArrayList<DestinationLevel1> = arrayListOf()
                    destinationList?.forEach {
                        list.addAll(it.destinations)
                    }

                    //Find the destination whose name matches the booking's area
                    val destination = list.find { filter ->
                        filter.name == code
                    }

                    booking.holidayBookingData?.latitude = destination?.latitude ?: 0.0
                    booking.holidayBookingData?.longitude = destination?.longitude ?: 0.0
                } else {
                    val code = booking.holidayBookingData?.resort

                    //This is to flatten the first level of destination data in a single list
                    val list: ArrayList<DestinationLevel1> = arrayListOf()
                    destinationList?.forEach {
                        list.addAll(it.destinations)
                    }

                    //This is to flatten the second level of destination data in a single list
                    val list2: ArrayList<DestinationLevel2> = arrayListOf()
                    list.forEach {
                        list2.addAll(it.destinations)
                    }
                    //Find the destination whose name, without special characters, matches the booking's resort
                    val destination = list2.find { filter ->
                        val replace =
                            filter.name.replace(Regex("[^a-zA-Z0-9\\s]"), "")
                        // The regex strips everything except ASCII letters, digits and whitespace,
                        // but only from the destination name and not from the resort. "Cala d'Or"
                        // becomes "Cala dOr", so a resort stored with its apostrophe never
                        // matches.
                        replace == code
                    }
                    //Set the coordinates on the booking
                    booking.holidayBookingData?.latitude = destination?.latitude ?: 0.0
                    // The first match found in the flattened order wins, so duplicate names
                    // resolve to the earliest entry.
                    booking.holidayBookingData?.longitude = destination?.longitude ?: 0.0
                }
            }
        }
    }

    fun getMyjet2JsLiveData(): SingleLiveEvent<JSEvents> {
        return myjet2JsLiveData
    }
    fun getJSLiveData(): MutableLiveData<JSEvents> {
        return jsLiveData
    }

    fun getWebViewLiveData(): MutableLiveData<WebEvents> {
        return webViewLiveData
    }

    override fun handleTheme(holidayType: HolidayType?) {


    }

    /**
     * Replaces the Airship data using a count of the bookings. With two or more, the latest
     * holiday and latest flight come from BookingProvider, not from the given list, and each kind
     * is refreshed on its own. With exactly one, that booking is used. With none, nothing changes.
     */
    fun setAirshipBookings(allBookings: List<SingleAppBooking>) {
        if (allBookings.size > 1) {
            // Either lookup can return null, and then that kind's old attributes are left
            // untouched rather than cleared.
            val holidayBooking = BookingProvider.getLatestHolidayBooking()
            val flightBooking = BookingProvider.getLatestFlightBooking()

            if (holidayBooking != null) {
                //Removing old set attributes from airship server
                AirshipAttributeManager.removeAttribute()
                AirshipAttributeManager.removeEssentialAttributes()

                //Setting new attributes on the airship server
                holidayBooking.holidayBookingData?.let { value ->
                    AirshipAttributeManager.setEssentialAttributes(value)
                    AirshipAttributeManager.setBookingAttributesV2(value)
                }

                // The opposite tag is removed first, so the device never carries both the trade
                // and the direct tag from this branch.
                if (holidayBooking.isTradeBooking) {
                    AirshipTagManager.removeTag("Direct Bookers")
                    AirshipTagManager.setTag("Trade Bookers")
                } else {
                    AirshipTagManager.removeTag("Trade Bookers")
                    AirshipTagManager.setTag("Direct Bookers")
                }
            }
            if (flightBooking != null) {
                //Removing old set attributes from airship server
                AirshipAttributeManager.removeFlightsAttribute()
                AirshipAttributeManager.removeFlightEssentialAttributes()

                //Setting new attributes on the airship server
                flightBooking.flightBookingData?.let { value ->
                    setFlightAttributes(value)
                }
            }
        } else if (allBookings.size == 1) {
            // With a single booking only its own kind is refreshed, and attributes of the other
            // kind stay as they were.
            if (allBookings[0].holidayType !is HolidayType.Flight) {
                //Removing old set attributes from airship server
                AirshipAttributeManager.removeAttribute()
                AirshipAttributeManager.removeEssentialAttributes()

                //Setting new attributes on the airship server
                allBookings[0].holidayBookingData?.let { value ->
                    AirshipAttributeManager.setEssentialAttributes(value)
                    AirshipAttributeManager.setBookingAttributesV2(value)
                }

                // setAirshipTag only adds a tag. Unlike the branch above, it does not remove the
                // opposite one.
                setAirshipTag(allBookings[0].isTradeBooking)
            } else {
                //Removing old set attributes from airship server
                AirshipAttributeManager.removeFlightsAttribute()
                AirshipAttributeManager.removeFlightEssentialAttributes()

                //Setting new attributes on the airship server
                allBookings[0].flightBookingData?.let { value ->
                    setFlightAttributes(value)
                }
            }
        }
    }

    /**
     * Adds "Trade Bookers" when isTrade is true and "Direct Bookers" otherwise. It never removes a
     * tag.
     */
    fun setAirshipTag(isTrade: Boolean) {
        (if (isTrade) "Trade Bookers" else "Direct Bookers").apply {
            AirshipTagManager.setTag(this)
        }
    }

    /**
     * Sends a holiday booking's details to Airship attributes. ParseException reaches the caller
     * when a departure time is absent or malformed. The outbound parse runs almost first, so a
     * failure there leaves only the booked status written, and the inbound parse runs halfway
     * through, stopping the rest.
     */
    @Throws(ParseException::class)
    fun setBookingAttributes(bookingData: BookingData) {
        // There is no locale argument, so the device default applies. The pattern stops at
        // minutes, and parse(String) ignores trailing text, so "...T06:30:00" still parses.
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
        // This status can be replaced a few lines below by the state of the first stored booking,
        // and the later call is the one that stays.
        AirshipAttributeManager.setBookedStatusAttribute(bookingData.getBookingState())
        AirshipAttributeManager.setDepartureDateAttribute(
            dateFormat.parse(
                bookingData.flightSummary?.outbound?.localDepartureDateTime ?: ""
            )
        )
        AirshipAttributeManager.setBookingSavedDateAttribute(DateUtils.getCurrentDate())
        bookingProviderRepository?.allBooking
            ?.let { AirshipAttributeManager.setBookingRefNumberAttribute(it) }
        // allBooking is read again here rather than kept from the line above, so each read can see
        // a different list.
        if (bookingProviderRepository?.allBooking?.isNotEmpty() == true) {
            AirshipAttributeManager.setBookedStatusAttribute(
                bookingProviderRepository?.allBooking?.get(0)?.getBookingState()
            )
        }
        // The holiday type text maps to a HolidayType, then to its brand name, then to an
        // analytics brand. A null type at any step passes "" to getBrandbyHolidayType.
        val brandNames: String = AnalyticsUtils.getBrandbyHolidayType(
            bookingData
                .holidayType?.getHolidayType()?.brandName ?: ""
        )
        val bookingType = bookingData.bookingCategory ?: ""
        AirshipAttributeManager.myJet2BookingTypeAndBrandAttribute(
            bookingData.bookingReference,
            bookingType,
            brandNames
        )
        AirshipAttributeManager.setReturnDateAttribute(
            dateFormat.parse(bookingData.flightSummary?.inbound?.localDepartureDateTime ?: "")
        )
        AirshipAttributeManager.setFlightTimeAttribute(
            "app_holidays_outbound_flight_departure_time",
            DateUtils.formatTime(
                bookingData.flightSummary?.outbound?.localDepartureDateTime ?: ""
            )
        )
        AirshipAttributeManager.setFlightTimeAttribute(
            "app_holidays_outbound_flight_arrival_time",
            DateUtils.formatTime(
                bookingData.flightSummary?.outbound?.localArrivalDateTime ?: ""
            )
        )
        AirshipAttributeManager.setFlightTimeAttribute(
            "app_holidays_Inbound_flight_departure_time",
            DateUtils.formatTime(
                bookingData.flightSummary?.inbound?.localDepartureDateTime ?: ""
            )
        )
        AirshipAttributeManager.setFlightTimeAttribute(
            "app_holidays_inbound_flight_arrival_time",
            bookingData.flightSummary?.inbound?.localArrivalDateTime.let {
                DateUtils.formatTime(
                    it ?: ""
                )
            }
        )

        // A null hasResortFlightCheckIn is sent as "false".
        if (bookingData.hasResortFlightCheckIn == true) {
            AirshipAttributeManager.setHasResortCheckIn("true")
        } else {
            AirshipAttributeManager.setHasResortCheckIn("false")
        }
        bookingData.resort?.let {
            AirshipAttributeManager.setResortAttribute(it)
        }
        bookingData.area?.let {
            AirshipAttributeManager.setAreaAttribute(it)
        }
        bookingData.region?.let {
            AirshipAttributeManager.setRegionAttribute(it)
        }
        bookingData.holidayType?.let {
            AirshipAttributeManager.setHolidayTypeAttribute(it)
        }
        // The excursions attribute is written only when the first holiday summary has a non-null
        // excursions list. An empty list gives "false" and any entry gives "true". Otherwise the
        // old value stays.
        if (!bookingData.holidaySummaries.isNullOrEmpty() && bookingData.holidaySummaries?.get(
                0
            )?.excursions != null
        ) {
            if (bookingData.holidaySummaries?.get(0)?.excursions?.isEmpty() == true) {
                AirshipAttributeManager.setExcursionsAttribute("false")
            } else {
                AirshipAttributeManager.setExcursionsAttribute("true")
            }
        }
        // Car hire is sent as 1 or 0, not as a boolean string, and a null list counts as 0.
        if (bookingData.carHireSummaries?.isNotEmpty() == true) {
            AirshipAttributeManager.setCarHireAttribute(1)
        } else {
            AirshipAttributeManager.setCarHireAttribute(0)
        }
        // The comparison ignores case, so "villa" and "VILLA" also count. The hotel name then goes
        // to the villas attribute instead of the hotel one.
        if (bookingData.holidayType.equals("Villa", ignoreCase = true)) {
            AirshipAttributeManager.setVillasAttribute(bookingData.hotel?.name)
        } else {
            AirshipAttributeManager.setHotelAttribute(bookingData.hotel?.name)
        }
        // Inbound and outbound airport and flight number attributes are set only when that leg
        // exists, and a missing leg keeps its old values.
        bookingData.flightSummary?.inbound?.let {

            AirshipAttributeManager.setInboundDepartureAttribute(
                it.departureAirport?.displayName
            )
            AirshipAttributeManager.setInboundDestinationAttribute(
                it.arrivalAirport?.displayName
            )
            AirshipAttributeManager.setReturnFlightNumberAttribute(
                it.number
            )

        }
        bookingData.flightSummary?.outbound?.let {

            AirshipAttributeManager.setOutboundDepartureAttribute(
                it.departureAirport?.displayName
            )
            AirshipAttributeManager.setOutboundDestinationAttribute(
                it.arrivalAirport?.displayName
            )
            AirshipAttributeManager.setDepartureFlightNumberAttribute(
                it.number
            )

        }

    }

    /**
     * Uses setValue, which LiveData allows only on the main thread. Calls from a background thread
     * throw.
     */
    fun setIsSplitOrGroupBooking(value: Boolean) {
        isSplitOrGroupBooking.value = value
    }

    /**
     * Saves a recently viewed flight search on IO without waiting. Nothing is posted back.
     */
    fun setRecentViewedFlights(flightRecentViewed: FlightSearchData) {
        viewModelScope.launch(Dispatchers.IO) {
            webViewRepo.updateRecentFlightViewedData(flightRecentViewed)
        }
    }

    /**
     * Passes the holiday search and its display fields, any of which may be null, to
     * RecentHolidaySaver on an IO coroutine.
     */
    fun setRecentViewedHolidays(
        holidayRecentViewed: HolidaySearchData,
        holidayDetailsUrl: String?,
        hotelImage: String?,
        name: String?,
        area: String?,
        region: String?,
        resort: String?,
        ourRating: String?,
        tripAdvisorRating: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            RecentHolidaySaver(
                holidayRecentViewed,
                holidayDetailsUrl,
                hotelImage,
                name,
                area,
                region,
                resort,
                ourRating,
                tripAdvisorRating, viewModel = this@WebViewViewModel
            )
        }
    }


    /**
     * Updates the stored login time for a booking reference on IO. isFlight and isTimeExpired are
     * passed straight to the coroutine class.
     */
    fun updateBookingLoginTime(
        bookingReference: String,
        isFlight: Boolean = false,
        isTimeExpired:Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            UpdateBookingLoginTimeCoroutine(
                isFlight,
                this@WebViewViewModel,
                bookingReference,
                isTimeExpired
            )
        }
    }

    /**
     * A null reference is sent as the empty string, never as null.
     */
    fun updateSCIDByBookingReference(scId: String, bookingReference: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            UpdateScidCoroutine(
                this@WebViewViewModel,
                scId,
                bookingReference.orEmpty()
            )
        }
    }

}
