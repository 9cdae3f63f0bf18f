/*
 * Reads and updates stored boarding-pass records through StorageIntf, and refreshes a booking's
 * PLF status through BookingClientAPI. getPLFStatus picks the endpoint by holiday type, then
 * handlePLFResponse writes one chosen PLFModel into storage and re-reads the record by booking id,
 * so callers get the stored state rather than the raw response. Two download methods return an
 * InputStream or null: one over HttpURLConnection with the cookies CookieManager holds for the
 * URL, the other through an API call run synchronously. Most failures are logged and turned into
 * null, while CancellationException is rethrown.
 */
package com.callarix.ui_boardingpass.datasource.repo

import android.util.Log
import android.webkit.CookieManager
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.plf.PLFModel
import com.callarix.block_common_models.plf.PLFResponseModel
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.StorageIntf
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_boardingpass.api.BookingClientAPI
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

class BoardingPassRepo(val storageIntf: StorageIntf, val bookingClientAPI: BookingClientAPI) {
    private val className: String = BoardingPassRepo::class.java.name
    suspend fun getBoardingPassData(): List<BoardingPassData>? {
        return storageIntf.getBoardingPassData()
    }

    suspend fun getBoardingPassDataByBookingReference(bookingReference: String): BoardingPassData? {
        return storageIntf.getBoardingPassDataByBookingReference(bookingReference)
    }

    suspend fun updateBoardingPassData(outDepTime:String,outArriveTime:String,inDepTime:String,inArriveTime:String,bookingRef:String) {
        storageIntf.updateBoardingPassData(outDepTime,outArriveTime,inDepTime,inArriveTime,bookingRef)
    }
    suspend fun updateBookingLoginTime(bookingRef:String) {
        storageIntf.updateBookingLoginTime(bookingRef)
    }

    /**
     * The record is re-read even when the response failed or an exception was caught, so those
     * cases return the last saved state rather than null; errors are only logged.
     */
    private suspend fun handlePLFResponse(
        response: Response<PLFResponseModel>, boardingPassData: BoardingPassData
    ): BoardingPassData? {
        try {
            if (response.isSuccessful && response.body()?.data != null) {
                val plfList: List<PLFModel>? = response.body()?.data?.response
                // A null or empty list leaves storage untouched.
                if (plfList != null && plfList.isNotEmpty()) {
                    // Prefer the first entry that requires a PLF, otherwise fall back to the last one
                    val plf: PLFModel = plfList.firstOrNull { it.isPLFRequired } ?: plfList.last()
                    // For example, flags [false, true, true] select the second entry and [false,
                    // false] select the last; the update is keyed by bookingId.
                    storageIntf.updatePLF(plf, boardingPassData.bookingId)
                }
            } else {
                Log.e("Error:", response.errorBody().toString())
            }
        }catch (e:Exception){
            Jet2Log.Log.e(e.stackTraceToString())
        }
        return getBoardingPassDataByBookingReference(boardingPassData.bookingId)
    }

    suspend fun getPLFStatus(boardingPassData: BoardingPassData?):BoardingPassData? {
        // A null record returns null without any network call.
        if (boardingPassData == null)
            return null
        return try {
            if(getHolidayType(boardingPassData.holidayType) is HolidayType.Flight){
                var arrivalDate: String? = null
                // Null flights leave arrivalDate null, but an empty list makes first() throw,
                // which the generic catch below turns into a null result.
                boardingPassData.flights?.first()?.departureTimeDate?.let {

                     // Keeps only the date part of a yyyy-MM-dd'T'HH:mm:ss departure string.
                     arrivalDate = DateUtils.dateFormatter(it,"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd")
                }
                // The flight endpoint takes a full URL built from FLIGHT_BASE_URL plus a fixed
                // path, and gets the departure date where the non-flight call gets a date of
                // birth.
                val getPLFStatusResponse = bookingClientAPI.getFlightPLFStatus(CommonConstants.FLIGHT_BASE_URL + "/client/scapi/booking/passenger-locator", boardingPassData.bookingId,boardingPassData.bookingSurname,  arrivalDate)
                handlePLFResponse(getPLFStatusResponse,  boardingPassData)
            }
            else {
                val getPLFStatusResponse = bookingClientAPI.getPLFStatus(boardingPassData.bookingId,boardingPassData.bookingSurname,boardingPassData.leadPassengerDateOfBirth)
                handlePLFResponse(getPLFStatusResponse,  boardingPassData)
            }
        }catch (e: CancellationException) {
            // Rethrown so the coroutine's cancellation is not swallowed by the generic catch
            // below.
            throw e
        }catch (e: Exception) {
            // Any other failure in either call is logged and returns null, not the stored record.
            Jet2Log.Log.e(e.stackTraceToString())
            null
        }
    }

    /**
     * Connects and reads on the calling thread; nothing here switches dispatcher.
     */
    @Throws(IOException::class)
    suspend fun downloadPdfData(imgUrl:String): InputStream? {
        // Send the cookies stored for this URL along with the request
        val cookieManager: String? = CookieManager.getInstance().getCookie(imgUrl)
        val url = URL(imgUrl)
        val connection: URLConnection = url.openConnection()
        Callback.openConnection(connection)
        val urlConnection: HttpURLConnection = connection as HttpURLConnection
        urlConnection.setRequestMethod("GET");
        cookieManager?.let{
            urlConnection.setRequestProperty("Cookie", cookieManager)
        }
        Callback.connect(urlConnection)
        val responseCode = Callback.getResponseCode(urlConnection);
        // Any code other than 200, including other 2xx codes, disconnects and returns null.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            Log.e(className,"Server returned HTTP ${Callback.getResponseCode(urlConnection)} ${Callback.getResponseMessage(urlConnection)}")
            urlConnection.disconnect()
            return null
        }
        // On success the connection is left open and the caller owns the returned stream and must
        // close it.
        return Callback.getInputStream(urlConnection)
    }
    suspend fun downloadPdfByUrl(imgUrl: String): InputStream? {
        try {
            // execute() runs synchronously on the calling thread. Any other exception is logged and
            // null is returned.
            val response = bookingClientAPI.downloadFileByUrl(imgUrl)?.execute()
            // A null call, response or body yields null; the status is not checked here, and
            // Retrofit gives a null body for unsuccessful responses.
            return response?.body()?.byteStream()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
        return null
    }
}
