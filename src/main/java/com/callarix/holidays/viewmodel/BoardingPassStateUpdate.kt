/*
 * Always posts true to showOfflineScreen, then posts initialFlag true unless both the given list
 * and model.boardingPassData are empty.
 */
package com.callarix.holidays.viewmodel

import com.callarix.flow_storage.mapper.SingleAppBooking

class BoardingPassStateUpdate(private val model: SplashViewModel, private val list: java.util.ArrayList<SingleAppBooking>?) {
    suspend fun update() {
        model.showOfflineScreen.postValue(true)
        if (list.isNullOrEmpty()) {
            // boardingPassData must be non-null here, or !! throws.
            if (model.boardingPassData!!.isEmpty()) {
                model.initialFlag.postValue(false)
            } else
                model.initialFlag.postValue(true)
        } else {
            model.initialFlag.postValue(true)
        }
    }
}
