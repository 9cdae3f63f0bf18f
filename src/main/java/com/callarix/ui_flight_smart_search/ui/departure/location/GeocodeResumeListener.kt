/*
 * Bridges the Geocoder callback to a suspended coroutine: found addresses resume it with the list,
 * and an error resumes it with null instead of throwing.
 */
package com.callarix.ui_flight_smart_search.ui.departure.location

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CancellableContinuation

class GeocodeResumeListener(private val continuation: CancellableContinuation<MutableList<Address>?>) :
    Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        continuation.resume(addresses, null)
    }

    override fun onError(errorMessage: String?) {
        continuation.resume(null, null)
    }
}
