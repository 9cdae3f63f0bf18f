/*
 * Downloads the boarding pass for each listed booking in order, then sets the
 * boarding_pass_migrate preference.
 */
package com.callarix.holidays.viewmodel

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils

class BoardingPassMigration(
    private val model: SplashViewModel,
    private val list: java.util.ArrayList<SingleAppBooking>
) {
    suspend fun migrate() {
        list.forEach {

            // A null booking reference is sent as an empty string, not skipped.
            model.mainInteractor.getAndDownloadBoardingPass(it.bookingReference ?:  "")

        }
        // Reached only if no download call threw, so a failure leaves the flag unset.
        SharedPrefUtils.putPref("boarding_pass_migrate", true)
    }
}
