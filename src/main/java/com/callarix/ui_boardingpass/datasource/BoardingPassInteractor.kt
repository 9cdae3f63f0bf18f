package com.callarix.ui_boardingpass.datasource

import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_boardingpass.datasource.repo.BoardingPassRepo
import java.io.InputStream

class BoardingPassInteractor(private val boardingPassRepo: BoardingPassRepo) {

    suspend fun getBoardingPassData(): List<BoardingPassData>? = boardingPassRepo.getBoardingPassData()

    suspend fun getBoardingPassDataByBookingReference(bookingReference: String): BoardingPassData? =
        boardingPassRepo.getBoardingPassDataByBookingReference(bookingReference = bookingReference)

    suspend fun getPLFStatus(boardingPassData: BoardingPassData?): BoardingPassData? =
        boardingPassRepo.getPLFStatus(boardingPassData)

    /**
     * Tries downloadPdfData first. Any Exception is logged and the download is retried by URL. If
     * the retry fails, its exception reaches the caller, and a null result is passed on.
     */
    suspend fun getPasses(pdfUrl: String): InputStream? {
        // Falls back to downloading by URL when fetching the PDF data fails
        val pdfStream = try {
            boardingPassRepo.downloadPdfData(pdfUrl)
        } catch (exception: Exception) {
            Jet2Log.Log.e(exception.stackTraceToString())
            boardingPassRepo.downloadPdfByUrl(pdfUrl)
        }
        return pdfStream
    }

    suspend fun updateBoardingPassData(
        outDepTime: String,
        outArriveTime: String,
        inDepTime: String,
        inArriveTime: String,
        bookingRef: String
    ) {
        // Arguments are positional, so their order must match the repository's parameter order.
        boardingPassRepo.updateBoardingPassData(
            outDepTime,
            outArriveTime,
            inDepTime,
            inArriveTime,
            bookingRef
        )
    }

    /**
     * Written from its caller (the splash screen runs it until "boarding_pass_migrate" is set): the stored pass of
     * each kept booking is read again with its PLF status, then the migration is marked done.
     */
    suspend fun migrateBoardingPassData(bookings: List<SingleAppBooking>) {
        bookings.forEach { booking ->
            getPLFStatus(getBoardingPassDataByBookingReference(booking.bookingReference ?: ""))
        }
        SharedPrefUtils.putPref("boarding_pass_migrate", true)
    }
}
