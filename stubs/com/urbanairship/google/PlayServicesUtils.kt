// Stand-in for the Airship SDK's Play Services helper: there is no Play Store here.
package com.urbanairship.google

import android.content.Context

object PlayServicesUtils {
    @JvmStatic
    fun isGooglePlayStoreAvailable(context: Context): Boolean = false

    @JvmStatic
    fun handleAnyPlayServicesError(context: Context) {}
}
