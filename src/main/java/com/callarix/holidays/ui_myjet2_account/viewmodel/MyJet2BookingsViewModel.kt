/*
 * Loads the signed-in user's bookings from the bookings API a page at a time, using the access
 * token kept in shared preferences. A 401 on a bookings page starts an AppAuth refresh-token
 * request, and the same page is requested again once it succeeds. Results go out on shared flows,
 * LiveData and a completion StateFlow. It also checks the format of booking references, links a
 * booking by reference, and maps add-booking responses to display messages. A second fetch path
 * looks up the summary of each listed booking and replaces the stored booking list through
 * BookingProvider.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.base.viewmodels.BaseViewModel
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.block_common_models.bookings.MyJet2AddBookingRequest
import com.callarix.block_common_models.bookings.MyJet2AddBookingResponse
import com.callarix.block_common_models.bookings.MyJet2BookingResponse
import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.mapper.toSingleAppBookingModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui_myjet2_account.builder.AppAuthConnectionBuilder
import com.callarix.holidays.ui_myjet2_account.di.IoDispatcher
import com.callarix.holidays.ui_myjet2_account.di.MyJet2BookingsAPI
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.callarix.theme.HolidayType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import org.greenrobot.eventbus.EventBus
import unnamed.TokenRefreshCallback
import com.callarix.holidays.ui_myjet2_account.listener.IRefreshToken

/**
 * Every network call runs on the injected ioDispatcher, either in viewModelScope or in a fresh
 * CoroutineScope.
 */
@HiltViewModel
class MyJet2BookingsViewModel @Inject constructor(
    myJet2BookingsAPI: MyJet2BookingsAPI,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    private val api: MyJet2BookingsAPI = myJet2BookingsAPI

    /**
     * A MutableSharedFlow with no replay or buffer: emit suspends until current collectors take
     * the value, and a value emitted while nobody collects is lost.
     */
    val myJet2BookingResponse: MutableSharedFlow<MyJet2BookingResponse> =
        MutableSharedFlow()

    /**
     * Nullable because addBooking emits the API result as it is, null included.
     */
    val myJet2AddBookingResponse: MutableSharedFlow<MyJet2AddBookingResponse?> =
        MutableSharedFlow()

    /**
     * Exposed as is through showBookingPageErrorScreen.
     */
    private val showBookingPageError = MutableLiveData<Boolean>()

    /**
     * Holds the integer result of sendBookingAccessRequest, posted from a background thread.
     */
    val bookingAccessResponse = MutableLiveData<Int>()

    /**
     * Starts false and is only ever set to true here. A StateFlow ignores an equal value, so
     * setting true a second time does not notify collectors again.
     */
    private val bookingAPICompletedState = MutableStateFlow(false)
    val myJet2BookingAPICompleted: StateFlow<Boolean> = bookingAPICompletedState

    /**
     * Written on an IO coroutine in getBookingsData and read inside the refresh callback, so it is
     * volatile. Only one page is remembered, so a later 401 overwrites an earlier pending page.
     */
    @Volatile
    private var pendingPageNumber = 1

    /**
     * Gives collectors of myJet2BookingResponse a failure in the same shape that getBookingsData
     * uses for 502 and other codes: 0, an empty list and the code 401.
     */
    private fun emitBookingsUnauthorized() {
        viewModelScope.launch(ioDispatcher) {
            myJet2BookingResponse.emit(MyJet2BookingResponse(0, ArrayList(), 401))
        }
    }

    /**
     * Builds a new AuthorizationService for each call, sends the stored AuthState's refresh
     * request and hands the result to TokenRefreshCallback. When isToCallMyjet2AccountApi is true,
     * success re-fetches pendingPageNumber and failure emits a 401 response. When it is false, as
     * from addBooking, the token is only refreshed and nothing is emitted.
     */
    private fun performRefreshTokenRequestForAccessToken(isToCallMyjet2AccountApi: Boolean) {
        try {
            val authState = MyJet2AppAuthWebView.getAuthState()
            // Without an earlier authorization response and a refresh token, nothing is refreshed;
            // a bookings call then gets a 401 response.
            if (authState?.lastAuthorizationResponse != null
                && authState.refreshToken != null
            ) {
                // A null context throws here and ends up in the catch below.
                val context = ContextProvider.provideContext()!!
                // The AppAuth configuration sends its HTTP requests through
                // AppAuthConnectionBuilder.INSTANCE.
                val builder = AppAuthConfiguration.Builder()
                builder.setConnectionBuilder(AppAuthConnectionBuilder.INSTANCE)
                val appAuthConfiguration = builder.build()

                val authorizationService =
                    AuthorizationService(context, appAuthConfiguration)
                val tokenRequest =
                    authState.createTokenRefreshRequest()

                val refreshCallback = TokenRefreshCallback(
                        "myjet2_bookings",
                        object : IRefreshToken {
                            // Runs through TokenRefreshCallback, so the re-fetch calls
                            // getBookingsData again with the page saved before the refresh
                            // started.
                            override fun onRefreshToken() { if (isToCallMyjet2AccountApi) getBookingsData(pendingPageNumber) }
                        },
                        authState
                    )
                // The callback runs asynchronously after this method returns. The service is
                // disposed there because each call creates its own.
                authorizationService.performTokenRequest(tokenRequest) { response, ex ->
                    refreshCallback.onTokenRequestCompleted(response, ex)
                    authorizationService.dispose()
                    // On an exception the error still goes to refreshCallback first, and the 401
                    // emission follows.
                    if (ex != null && isToCallMyjet2AccountApi) emitBookingsUnauthorized()
                }
            } else if (isToCallMyjet2AccountApi) {
                emitBookingsUnauthorized()
            }
        } catch (e: Exception) {
            // Any throw, including the null-context case, is logged and treated like a failed
            // refresh.
            Jet2Log.Log.e(e.stackTraceToString())
            if (isToCallMyjet2AccountApi) emitBookingsUnauthorized()
        }
    }

    /**
     * Checks run in order, and the first match wins. "AB-123" fails the character check
     * (ERROR_INVALID_CHAR). "1234" is all digits and shorter than 6 (ERROR_INVALID_REF). "AB12" is
     * only short (ERROR_LESS_CHAR). "123456" passes. A missing map key gives the text "null".
     */
    fun checkIsBookingReferenceIsValid(
        bookingRefText: String,
        errorMessages: Map<Any, String>
    ): Pair<Boolean, String> {
        return when {
            // The pattern also matches the empty string, which then fails the length check with
            // ERROR_LESS_CHAR.
            !bookingRefText.matches("^[a-zA-Z0-9/]*$".toRegex()) -> Pair(
                false,
                errorMessages["ERROR_INVALID_CHAR"].toString()
            )

            bookingRefText.length < 6 && bookingRefText.matches("^[0-9]+$".toRegex()) -> Pair(
                false,
                errorMessages["ERROR_INVALID_REF"].toString()
            )

            bookingRefText.length < 6 -> Pair(
                false,
                errorMessages["ERROR_LESS_CHAR"].toString()
            )

            else -> Pair(true, "")
        }
    }

    /**
     * Stricter than checkIsBookingReferenceIsValid: it rejects all-digit references of any length.
     * "123456" gives false here but passes the other check.
     */
    fun isBookingRefValid(bookingRefText: String): Boolean {
        return bookingRefText.matches("^[a-zA-Z0-9/]*$".toRegex()) && bookingRefText.length >= 6 && !bookingRefText.matches("^[0-9]+$".toRegex())
    }

    fun showBookingPageErrorScreen(): MutableLiveData<Boolean> = showBookingPageError

    /**
     * Requests a page of 5 bookings. A missing token is still sent, as "Bearer " with nothing
     * after it. The new CoroutineScope is not tied to the ViewModel, so the request outlives it.
     */
    fun getBookingsData(pageNumber: Int) {
        val token =
            SharedPrefUtils.getPref("access_token", "") ?: ""

        CoroutineScope(ioDispatcher).launch {
            val bookingsData =
                api.getBookingData(
                    "Bearer $token",
                    pageNumber,
                    5
                )

            // A 401 starts a token refresh; the same page is fetched again once it succeeds, and a
            // 401 response is emitted if it cannot be refreshed.
            if (bookingsData?.responseCode == 401) {
                // Must be set before the refresh starts, because the refresh callback reads it to
                // know which page to request again.
                pendingPageNumber = pageNumber
                performRefreshTokenRequestForAccessToken(true)
            } else if (bookingsData?.responseCode == 502) {
                myJet2BookingResponse.emit(
                    MyJet2BookingResponse(
                        0,
                        ArrayList(), 502
                    )
                )
            } else if ((bookingsData != null) && (bookingsData.responseCode == 200)) {
                if (bookingsData.bookingList.isNotEmpty()) {
                    // notify subscribers to save the fetched bookings
                    EventBus.getDefault().post(SharedEvents.SaveMyJet2Bookings(bookingsData.bookingList))
                }

                // A 200 is emitted unchanged, even with an empty list, after the event bus is told
                // about any bookings.
                myJet2BookingResponse.emit(bookingsData)
            } else {
                // A null response gives a null response code here, and any other code is passed
                // through with an empty list.
                myJet2BookingResponse.emit(
                    MyJet2BookingResponse(
                        0,
                        ArrayList(),
                        bookingsData?.responseCode
                    )
                )
            }
        }
    }

    /**
     * postValue hands the result to the main thread. Several quick posts may deliver only the last
     * value.
     */
    fun sendBookingAccessRequest(bookingRef: String) {
        viewModelScope.launch(ioDispatcher) {
            val response = api.sendBookingAccessRequest(bookingRef)
            bookingAccessResponse.postValue(response)
        }
    }

    /**
     * Links a booking to the account. A 401 starts a token refresh but does not retry, and the 401
     * response is still emitted for getBookingApiErrorMessage to map.
     */
    fun addBooking(bookingRef: String) {
        val token =
            SharedPrefUtils.getPref("access_token", "") ?: ""

        CoroutineScope(ioDispatcher).launch {
            val response = api.addBooking(
                "Bearer $token",
                MyJet2AddBookingRequest(bookingRef)
            )
            if (response != null && response.apiStatusCode == 401) {
                performRefreshTokenRequestForAccessToken(false)
            }
            // The safe call means a null response skips the preference write and is emitted as
            // null.
            if (response?.reason == "ThirdPartyEmailMismatch") {
                SharedPrefUtils.putPref("is_third_party_booking", true)
            }
            myJet2AddBookingResponse.emit(response)
        }
    }

    /**
     * Begins with the "UnsupportedBooking" text and overrides it by status code and reason.
     * Example: a 404 with reason NoBookingFound and type FlightOnlyBooking gives
     * apiReason["FlightOnlyBooking"]. The Boolean is true only for the 400 reasons IncorrectEmail
     * and ThirdPartyEmailMismatch. A null response or an unlisted code keeps the starting text.
     */
    fun getBookingApiErrorMessage(
        addBookingResponse: MyJet2AddBookingResponse?,
        apiReason: Map<Any, String>
    ): Pair<String, Boolean> {
        var errorMessage = apiReason["UnsupportedBooking"] ?: ""
        var isErrorStateUpdate = false
        when (addBookingResponse?.apiStatusCode) {
            200, 201 -> {
                // On 200 or 201 the message changes only when showLinked is set. The map is looked
                // up with the Boolean key true, and a missing entry gives "null".
                if (addBookingResponse.showLinked) {
                    errorMessage = apiReason[true].toString()
                }
            }

            400 -> {
                // A 400 reason not listed below keeps the starting text. InvalidReference shares
                // the NoBookingFound text.
                when (addBookingResponse.reason) {
                    "J2HBooking" -> {
                        errorMessage = apiReason["J2HBooking"] ?: ""
                    }

                    "AccessRestricted" -> {
                        errorMessage = apiReason["AccessRestricted"] ?: ""
                    }

                    "AlreadyAssociated" -> {
                        errorMessage = apiReason["AlreadyAssociated"] ?: ""
                    }

                    "UnsupportedBooking" -> {
                        errorMessage = apiReason["UnsupportedBooking"] ?: ""
                    }

                    "Unsupported" -> {
                        errorMessage = apiReason["Unsupported"] ?: ""
                    }

                    "IncorrectEmail" -> {
                        isErrorStateUpdate = true
                        errorMessage = apiReason["IncorrectEmail"] ?: ""
                    }

                    "InvalidReference" -> {
                        errorMessage = apiReason["NoBookingFound"] ?: ""
                    }

                    "ThirdPartyEmailMismatch" -> {
                        isErrorStateUpdate = true
                        errorMessage =
                            apiReason["ThirdPartyEmailMismatch"] ?: ""
                    }
                }
            }

            404 -> {
                // A NoBookingFound with any other type keeps the starting text.
                if (addBookingResponse.reason == "NoBookingFound"
                    && addBookingResponse.type == "PackageBooking"
                ) {
                    errorMessage = apiReason["NoBookingFound"] ?: ""
                } else if (addBookingResponse.reason == "NoBookingFound" &&
                    addBookingResponse.type == "FlightOnlyBooking"
                ) {
                    errorMessage = apiReason["FlightOnlyBooking"] ?: ""
                }
            }

            409 -> {
                if (addBookingResponse.reason == "AlreadyAssociated") {
                    errorMessage = apiReason["AlreadyAssociated"] ?: ""
                }
            }

            401 -> {
                errorMessage = apiReason["Unauthorized"] ?: ""
            }

            500 -> {
                if (addBookingResponse.reason == "ServerError") {
                    errorMessage = apiReason["ServerError"] ?: ""
                }
            }
        }
        return Pair(errorMessage, isErrorStateUpdate)
    }

    override fun handleTheme(holidayType: HolidayType?) {
        // No action needed for this viewModel
    }

    /**
     * Fetches summaries one booking at a time. Holiday bookings use the booking summary call, and
     * all others use the flight summary call keyed by an MD5 hash. All stored bookings are then
     * replaced with what was collected. An empty or null list returns early, leaving storage and
     * the completion flag as they were.
     */
    private suspend fun saveMyJet2Booking(bookingList: ArrayList<MyJet2Bookings>?) {
        val singleAppBookings: ArrayList<SingleAppBooking> = ArrayList()
        var isHolidayBooking = false
        var isFlightBooking = false
        if (bookingList.isNullOrEmpty()) {
            return
        } else {
            for (item in bookingList) {
                if (item.type == "Jet2Holidays") {
                    val bookingData =
                        api.getBookingSummary(
                            BookingRequest(
                                item.reference,
                                item.leadPassengerSurname,
                                item.leadPassengerDateOfBirth
                            ),
                            true
                        )
                    // Without a summary or its booking data, the holiday type name is empty, and
                    // that empty name goes to AnalyticsUtils.
                    val holidayTypeName =
                        bookingData?.bookingData?.let { with(BookingProvider) { it.getHolidayType() } }?.brandName
                            ?: ""
                    val brandName = AnalyticsUtils.getBrandbyHolidayType(
                        holidayTypeName
                    )

                    // Only the first booking saved while the flag is false records save_bookings
                    // and the time. Later bookings see true and leave both alone.
                    if (SharedPrefUtils.getPref("save_bookings", false) == false) {
                        SharedPrefUtils.putPref("save_bookings", true)
                        SharedPrefUtils.putPref(
                            "save_booking_pop_up_time",
                            Calendar.getInstance().timeInMillis
                        )
                    }

                    // The Airship attribute is set even when the summary call returned null.
                    AirshipAttributeManager.myJet2BookingTypeAndBrandAttribute(
                        item.reference,
                        "myJet2",
                        brandName
                    )
                    // isHolidayBooking turns true for any non-null response, even if mapping it
                    // gives null and nothing is added.
                    if (bookingData != null) {
                        bookingData.bookingData?.toSingleAppBookingModel()?.let { singleAppBookings.add(it) }
                        isHolidayBooking = true
                    }
                } else {
                    // Cuts the departure time stamp from "yyyy-MM-dd'T'HH:mm:ss" down to
                    // "yyyy-MM-dd", the form used in both the hash and the request.
                    val formattedDate = DateUtils.dateFormatter(
                        item.departureDate,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "yyyy-MM-dd"
                    )
                    // The upper-cased reference, the surname and the formatted date are joined
                    // with no separator before hashing.
                    val hash = Utils.generateMD5HASH(
                        Utils.run { item.reference.convertToUppercase() } + item.leadPassengerSurname + formattedDate
                    )

                    val bookingData =
                        api.getFlightBookingSummary(
                            hash,
                            item.reference,
                            item.leadPassengerSurname,
                            formattedDate,
                            true
                        )

                    if (SharedPrefUtils.getPref("save_bookings", false) == false) {
                        SharedPrefUtils.putPref("save_bookings", true)
                        SharedPrefUtils.putPref(
                            "save_booking_pop_up_time",
                            Calendar.getInstance().timeInMillis
                        )
                    }

                    AirshipAttributeManager.myJet2BookingTypeAndBrandAttribute(
                        item.reference,
                        "myJet2",
                        "Flight"
                    )
                    if (bookingData != null) {
                        bookingData.toSingleAppBookingModel()?.let { singleAppBookings.add(it) }
                        isFlightBooking = true
                    }
                }
            }
        }

        // If every summary call returned null, this stores an empty list.
        BookingProvider.setAllBooking(singleAppBookings)
        // The completion flag is set only when at least one summary response was non-null.
        // Otherwise it keeps its current value.
        if (isHolidayBooking || isFlightBooking) {
            bookingAPICompletedState.value = true
        }
    }

    /**
     * Sends the same page request as getBookingsData but has no 401 refresh and emits nothing on
     * myJet2BookingResponse. A non-empty 200 is stored through saveMyJet2Booking, and any other
     * outcome marks the call completed.
     */
    fun getMyjet2BookingsData(pageNumber: Int) {
        val token =
            SharedPrefUtils.getPref("access_token", "") ?: ""

        CoroutineScope(ioDispatcher).launch {
            val bookingsData =
                api.getBookingData(
                    "Bearer $token",
                    pageNumber,
                    5
                )

            if ((bookingsData != null) && (bookingsData.responseCode == 200)) {
                if (bookingsData.bookingList.isNotEmpty()) {
                    saveMyJet2Booking(bookingsData.bookingList)
                } else {
                    // An empty list or a failed call still counts as completed, so collectors are
                    // not left waiting.
                    bookingAPICompletedState.value = true
                }
            } else {
                bookingAPICompletedState.value = true
            }
        }
    }
}
