// Stand-in for Google Wallet (play-services-pay, not served): a device/sign-in service; here the wallet is not
// available on the device, so the app offers download only, and a save opens nothing.
package com.google.android.gms.pay

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PayClient {
    fun getPayApiAvailabilityStatus(requestType: Int): Task<Int> =
        Tasks.forResult(PayApiAvailabilityStatus.NOT_ELIGIBLE)

    fun savePassesJwt(jwt: String, activity: Activity, requestCode: Int) {}
}
