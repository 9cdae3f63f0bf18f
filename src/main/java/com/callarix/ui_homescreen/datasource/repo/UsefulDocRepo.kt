/*
 * Declares a suspending lookup of boarding-pass data by booking reference.
 */
package com.callarix.ui_homescreen.datasource.repo

import com.callarix.block_common_models.BoardingPassData

interface UsefulDocRepo {
    suspend fun getBoardingPassDataByBookingReference(bookingReference: String): BoardingPassData?
}
