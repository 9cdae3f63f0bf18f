/*
 * Reads and refreshes boarding-pass data for one booking, with the stored copy as the source of
 * truth. Stored booking records are read through StorageIntf, and remote calls go through
 * BookingClientAPI. The passenger-locator status path calls the API, writes the chosen result into
 * storage, and then re-reads the stored boarding pass, so callers always receive persisted data.
 * Pass files are first fetched over HttpURLConnection with the WebView's cookies, falling back to
 * the API client only when that throws. The wallet methods tag each HTTP outcome with its status
 * code and the wallet kind.
 */
package com.callarix.ui_boardingpass.di

import android.util.Log
import android.webkit.CookieManager
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_models.BoardingPassRequest
import com.callarix.block_common_models.SamsungWalletSupportAPI
import com.callarix.block_common_models.WalletBPAPIResponse
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.Passenger
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.plf.PLFResponseModel
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.flow_storage.StorageIntf
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_boardingpass.api.BookingClientAPI
import com.callarix.ui_boardingpass.model.BookingDataPassengerName
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class BoardingPassDataRepoImpl(
    private val storage: StorageIntf,
    private val bookingClient: BookingClientAPI
) : BoardingPassDataRepo {

    /**
     * Log tag built from the class name; only openPdfStream logs with it, and the other methods
     * log under a literal tag or print the stack trace.
     */
    private val tag = BoardingPassDataRepoImpl::class.java.name
    /**
     * @param pdfUrl  URL of the PDF to download; the WebView cookies for it are sent along.
     */
    private fun openPdfStream(pdfUrl: String): InputStream? {
        // Cookies come from the app-wide WebView cookie store, so the download carries the same
        // session the WebView holds for this URL; null means none are stored and no Cookie header
        // is sent.
        val cookies = CookieManager.getInstance().getCookie(pdfUrl)
        val conn = (URL(pdfUrl).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            cookies?.let { setRequestProperty("Cookie", it) }
            connect()

        }

        // Any status other than 200 returns null after releasing the connection. This includes
        // redirects and 206 responses.
        if (conn.responseCode != HttpURLConnection.HTTP_OK) {
            val msg = "Server returned HTTP ${conn.responseCode} ${conn.responseMessage}"
            Log.e(tag, msg)
            conn.errorStream?.close()
            conn.disconnect()
            return null
        }
         // On success the connection is left open and the caller owns the returned stream and must
         // close it. IO or URL errors are not caught here; they propagate to getPasses.
         return conn.inputStream
    }

    /**
     * Any exception while reading or storing the response is swallowed, and the method then
     * returns whatever is stored for the booking, updated or not.
     */
    private suspend fun resolvePlfResponse(
        response: Response<PLFResponseModel>,
        boardingPassData: BoardingPassData
    ): BoardingPassData? {
        try {
            if (response.isSuccessful) {
                if (response.body()?.data != null) {
                    val plfResList = response.body()?.data?.response
                    if (!plfResList.isNullOrEmpty()) {
                        // The first entry that requires the form wins, otherwise the last entry.
                        // For example, [A(false), B(true), C(true)] picks B, and [A(false),
                        // C(false)] picks C.
                        val plfResData =
                            plfResList.find { it.isPLFRequired } ?: plfResList.last()
                        // Only this line writes state; it stores the chosen entry against the
                        // booking id that resolvePlfResponse re-reads with below.
                        storage.updatePLF(plfResData, boardingPassData.bookingId)
                    }
                }else{

                    Log.e("Error:", response.errorBody().toString())
                }
            }else{

                Log.e("Error:", response.errorBody().toString())
            }
        } catch (e: Exception) {
            //do nothing
        }
        // Returns the stored record rather than the response, so an empty list or a failed call
        // still yields the previous stored data, or null if nothing is stored.
        return getBoardingPassDataByBookingReference(boardingPassData.bookingId)
    }

    override suspend fun getBoardingPassDataByBookingReference(bookingReference: String): BoardingPassData? {
        return storage.getBoardingPassDataByBookingReference(bookingReference)
    }

    override suspend fun getBookingDataByBookingRef(bookingReference: String): BookingData? {
        return storage.getBookingDataByBookingReference(bookingReference)
    }

    override suspend fun getFlightBookingDataByBookingRef(bookingReference: String): FlightBookingResponse? {

        return storage.getFlightBookingDataByBookingReference(bookingReference)
    }


    /**
     * Builds the pass list for one flight. With no stored flight booking, the given passengers are
     * copied field by field. Otherwise the given list is ignored and the output comes from stored
     * data.
     */
    override suspend fun getFlightPassengerNameFromBookingData(
        flightId: String,
        passengers: ArrayList<BoardingPassPassenger>, bookingReference: String
    ): ArrayList<BoardingPassPassenger>? {
        val passengerList = ArrayList<BoardingPassPassenger>()
        val bookingData = storage.getFlightBookingDataByBookingReference(bookingReference)
        if (bookingData == null) {
            passengers.forEach { passenger ->

                passengerList.add(
                    BoardingPassPassenger(
                        id = passenger.id,
                        coverUri = passenger.coverUri,
                        firstName =  passenger.firstName ,
                        lastName =  passenger.lastName,
                        passPdf =  passenger.passPdf,
                        passPng =  passenger.passPng,
                        passbookUri =  passenger.passbookUri,
                        title =  passenger.title

                    )
                )
            }
        } else {

            val bookingDataPassenger = bookingData.passengers
            // Selects the first stored flight whose flightNumber equals flightId; with no match
            // this is null and the result is an empty list.
            val flightPassengersMainData =
                bookingData.flights?.firstOrNull { it?.flightNumber == flightId }?.passengers

            // If either list is null or empty, the method returns an empty list, not null.
            if (!bookingDataPassenger.isNullOrEmpty() && !flightPassengersMainData.isNullOrEmpty()) {
                bookingDataPassenger.forEach {
                    // Booking-level passengers are paired with this flight's passengers by id.
                    // Anyone booked but absent from this flight is skipped, so the output can be
                    // shorter than the booking's passenger list.
                    val detail = bookingDataPassenger.find { p -> p?.id == it?.id }
                    val mainData = flightPassengersMainData?.find { p -> p?.id == it?.id }
                    if (detail != null && mainData != null) {
                        // Missing fields default to an id of 0 and empty strings. Names come from
                        // the booking-level record and pass URLs from the flight-level record.
                        passengerList.add(
                            BoardingPassPassenger(
                                id = detail.id ?: 0,
                                coverUri = mainData?.boardingPassUrl?.mobileFriendlyCover
                                    ?: "",
                                firstName =  detail.firstName ?: "",
                                lastName = detail.surName ?: "",
                                passPdf =  mainData?.boardingPassUrl?.mobileFriendly ?: "",
                                passPng =  mainData?.boardingPassUrl?.boardingPassImage
                                    ?: "",
                                passbookUri =  mainData?.boardingPassUrl?.passbook ?: "",
                                title =  detail.title ?: ""

                            )
                        )

                    }

                }
            }

        }
        return passengerList
    }

    /**
     * Returns one name entry per given passenger, in the same order. Stored holiday names replace
     * the given ones where an id matches.
     */
    override suspend fun getHolidayPassengerNameFromBookingData(
        passengers: ArrayList<BoardingPassPassenger>, bookingReference: String
    ): ArrayList<BookingDataPassengerName>? {
        val passengerList = ArrayList<BookingDataPassengerName>()
        val bookingData = storage.getBookingDataByBookingReference(bookingReference)
        if (bookingData == null) {

            passengers.forEach { passenger ->
                passengerList.add(
                    BookingDataPassengerName(passenger.id, passenger.firstName, passenger.lastName)
                )
            }
        } else {
            // Each holiday summary contributes its passenger, possibly null. If there are no
            // summaries, every passenger falls through to the else branch below.
            val bookingDataPassenger = arrayListOf<Passenger?>()
            bookingData.holidaySummaries?.forEach {
                bookingDataPassenger.add(it?.passenger)
            }
            passengers.forEach { passenger ->
                val detail = bookingDataPassenger.find { it?.id == passenger.id }
                if (detail != null) {
                    passengerList.add(
                        BookingDataPassengerName(
                            detail.id ?: 0,
                            detail.firstName ?: "",
                            detail.lastName ?: ""
                        )
                    )
                } else {
                    // Keeps the given names when no stored passenger has this id.
                    passengerList.add(
                        BookingDataPassengerName(
                            passenger.id,
                            passenger.firstName,
                            passenger.lastName
                        )
                    )
                }
            }
        }
        return passengerList
    }

    override suspend fun getPasses(pdfUrl: String): InputStream? {
          return try {
              // Only an exception triggers the fallback; a non-200 response returns null from
              // openPdfStream without trying the API client.
              openPdfStream(pdfUrl)
           } catch (e: Exception) {
               // Fall back to downloading the file through the API client
               try{
                   val responseCall: Call<ResponseBody>? = bookingClient.downloadFileByUrl(pdfUrl)

                   // execute() runs the request synchronously on the calling thread. A null call,
                   // a failed response (null body) or any exception yields null.
                   val responseText: Response<ResponseBody>? = responseCall?.execute()

                   return responseText?.body()?.byteStream()

               }catch (e:Exception){
                   return null
               }
          }
    }

    /**
     * Chooses the request by holiday type, then hands the response to resolvePlfResponse. Any
     * exception, including one thrown inside resolvePlfResponse's storage read, makes the result
     * null.
     */
    override suspend fun getPlFStatus(boardingPassData: BoardingPassData?): BoardingPassData? {
        if (boardingPassData == null) return null
        return try {
            when (boardingPassData.holidayType.getHolidayType()) {
                is HolidayType.Flight -> {
                    // first() throws on an empty flight list; the catch below turns that into a
                    // null result.
                    val flightData = boardingPassData.flights?.first()
                    val inputDepartureTimeDate =
                        flightData?.departureTimeDate
                    // Reformats the first flight's departure timestamp to date-only form for the
                    // departureDate parameter. The result is null when the flight has no departure
                    // time.
                    val dob = inputDepartureTimeDate?.let { dateString ->
                        DateUtils.dateFormatter(
                            dateString,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "yyyy-MM-dd"
                        )
                    }

                    val response = bookingClient.getFlightPLFStatus(
                        url = CommonConstants.FLIGHT_BASE_URL + "/client/scapi/booking/passenger-locator",
                        bookingRef = boardingPassData.bookingId,
                        surname = boardingPassData.bookingSurname,
                        departureDate = dob
                    )
                    resolvePlfResponse(response, boardingPassData)
                }
                else -> {
                    // Non-flight bookings are looked up by reference, surname and the lead
                    // passenger's date of birth instead of a departure date.
                    val response = bookingClient.getPLFStatus(
                        bookingRef = boardingPassData.bookingId,
                        surname = boardingPassData.bookingSurname,
                        dateOfBirth = boardingPassData.leadPassengerDateOfBirth
                    )
                    resolvePlfResponse(response, boardingPassData)
                }
            }
        } catch (e: Exception) {
           null
        }
    }


    override suspend fun getSamsungWalletSupportResponse(
        serviceType: String,
        modelName: String,
        countryCode: String
    ): SamsungWalletSupportAPI? {

        try {
            val response = bookingClient.getSamsungWalletSupportAPI(serviceType, modelName,countryCode)

            // A successful response with an empty body also gives null, so callers cannot tell it
            // apart from an HTTP failure or an exception.
            return if (response.isSuccessful) {
               val success = response.body()
                success?.let {
                    // Copies the four fields into a new object instead of returning the parsed
                    // body directly.
                    SamsungWalletSupportAPI(
                        it.resultCode,
                        it.resultMessage,
                        it.available,
                        it.supportKR
                    )
                }

            } else {

                null

            }
        } catch (e: Exception) {
            e.printStackTrace()

            return null
        }

    }

    override suspend fun getWalletBPAPIResponse(
        header: String,
        productPersonId: String,
        passengerNameReference: String,
        surname: String,
        isGoogleWallet:Boolean?
    ): WalletBPAPIResponse? {
        try {
            val response = if (isGoogleWallet == false)
                bookingClient.getSamsungWalletAPI(CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/boarding-passes/wallet/samsung",header,productPersonId,passengerNameReference,surname)
            else  bookingClient.getGoogleWalletAPI(CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/boarding-passes/wallet/google",header,productPersonId,passengerNameReference,surname)
            return if (response.isSuccessful) {
                val success = response.body()
                // The parsed body is annotated in place with the HTTP code and wallet kind. A
                // success with an empty body returns null.
                success?.responseCode = response.code()
                success?.isGoogleWallet = isGoogleWallet != false
                success

            } else {

                // HTTP failures return a non-null result carrying only the status code and wallet
                // kind. Null is reserved for exceptions, such as network errors, so callers can
                // tell the two apart.
                WalletBPAPIResponse(responseCode = response.code(), isGoogleWallet = isGoogleWallet != false)

            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Same flow as getWalletBPAPIResponse for several passengers in one request, but the wallet
     * choice is a non-null flag and false selects the non-Google endpoint.
     */
    override suspend fun getWalletMultiBPAPIResponse(
        header: String,
        passengers: List<BoardingPassRequest>,
        isGoogleWalletClick: Boolean
    ): WalletBPAPIResponse? {
        try {
            val response = if (!isGoogleWalletClick)
                bookingClient.getSamsungMultipleBoardingPasses(CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/boarding-passes/wallet/samsung/multiple",header,boardingPassRequest = passengers)
            else  bookingClient.getGoogleMultipleBoardingPasses(CommonConstants.HOLIDAY_BASE_BOOKING_URL + "/api/boarding-passes/wallet/google/multiple",header,boardingPassRequest = passengers)
            return if (response.isSuccessful) {
                val success = response.body()
                success?.responseCode = response.code()
                success?.isGoogleWallet = isGoogleWalletClick
                success

            } else {

                // As with the single-pass call, an HTTP failure yields a response holding only the
                // code and flag, while an exception yields null.
                WalletBPAPIResponse(responseCode = response.code(), isGoogleWallet = isGoogleWalletClick)

            }
        } catch (e: Exception) {
            return null
        }
    }
}
