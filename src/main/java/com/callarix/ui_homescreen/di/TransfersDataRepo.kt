/*
 * Loads a booking's collection time; null means it could not be loaded.
 */
package com.callarix.ui_homescreen.di

import com.callarix.block_common_models.transfers.TransfersCollectionTime

interface TransfersDataRepo {
    suspend fun getTransfersData(bookingReference: String?): TransfersCollectionTime?
}
