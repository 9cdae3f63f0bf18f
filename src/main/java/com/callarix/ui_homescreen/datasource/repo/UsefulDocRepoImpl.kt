/*
 * Reads boarding-pass data from storage by booking reference. There is no error handling, so
 * storage exceptions reach the caller.
 */
package com.callarix.ui_homescreen.datasource.repo

import com.callarix.block_common_models.BoardingPassData
import com.callarix.flow_storage.StorageIntf

class UsefulDocRepoImpl(private val storageIntf: StorageIntf): UsefulDocRepo {

    override suspend fun getBoardingPassDataByBookingReference(bookingReference: String): BoardingPassData? {
       return storageIntf.getBoardingPassDataByBookingReference(bookingReference)
    }

}
