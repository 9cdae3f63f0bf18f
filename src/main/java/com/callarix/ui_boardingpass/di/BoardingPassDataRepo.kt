/*
 * Declares the boarding-pass data source as suspend functions, so every call has to be made from a
 * coroutine. Each method returns a nullable result, leaving callers to treat null as no data.
 * getPlFStatus takes a possibly null BoardingPassData, such as one returned by the
 * booking-reference lookup, and returns a BoardingPassData. BookingModule binds
 * BoardingPassDataRepoImpl to this interface and passes it to every use case in
 * BoardingPassUseCases.
 */
package com.callarix.ui_boardingpass.di

import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_models.BoardingPassRequest
import com.callarix.block_common_models.SamsungWalletSupportAPI
import com.callarix.block_common_models.WalletBPAPIResponse
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.ui_boardingpass.model.BookingDataPassengerName
import java.io.InputStream

/**
 * A single implementation is provided as a singleton, so every use case works on the same instance
 * and shares any state that instance keeps.
 */
interface BoardingPassDataRepo {
    suspend fun getBoardingPassDataByBookingReference(bookingReference: String): BoardingPassData?
    suspend fun getPlFStatus(boardingPassData: BoardingPassData?): BoardingPassData?
    suspend fun getBookingDataByBookingRef(bookingReference: String): BookingData?
    suspend fun getFlightBookingDataByBookingRef(bookingReference: String): FlightBookingResponse?
    suspend fun getPasses(pdfUrl: String): InputStream?
    suspend fun getWalletBPAPIResponse(
        header: String,
        productPersonId: String,
        passengerNameReference: String,
        surname: String,
        isGoogleWallet: Boolean?
    ): WalletBPAPIResponse?

    suspend fun getWalletMultiBPAPIResponse(
        header: String,
        passengers: List<BoardingPassRequest>,
        isGoogleWalletClick: Boolean
    ): WalletBPAPIResponse?

    suspend fun getSamsungWalletSupportResponse(
        serviceType: String,
        modelName: String,
        countryCode: String
    ): SamsungWalletSupportAPI?

    suspend fun getHolidayPassengerNameFromBookingData(
        passengers: ArrayList<BoardingPassPassenger>,
        bookingReference: String
    ): ArrayList<BookingDataPassengerName>?


    suspend fun getFlightPassengerNameFromBookingData(
        flightId: String,
        passengers: ArrayList<BoardingPassPassenger>,
        bookingReference: String
    ): ArrayList<BoardingPassPassenger>?


}
