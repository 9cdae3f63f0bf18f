// Stand-in for Google Wallet (play-services-pay, not served): the availability codes the app compares with.
package com.google.android.gms.pay

object PayApiAvailabilityStatus {
    const val AVAILABLE = 0
    const val NOT_ELIGIBLE = 2
}
