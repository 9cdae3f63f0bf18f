/*
 * Contract for loading a booking's transfer collection time and its bus details, where the bus
 * lookup may return null.
 */
package com.callarix.ui_homescreen.repo

import com.callarix.block_common_models.transfers.TransfersCollectionTime
import com.callarix.ui_homescreen.model.BusInformation

interface TransfersRepo {
    suspend fun getTransfersData(bookingReference:String?):TransfersCollectionTime
    suspend fun getBusInformationData(bookingReference:String?): BusInformation?

}
