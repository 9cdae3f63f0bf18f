// Stand-in for Google Wallet (play-services-pay, not served): the entry point hands out the client.
package com.google.android.gms.pay

import android.content.Context

object Pay {
    @JvmStatic
    fun getClient(context: Context): PayClient = PayClient()
}
