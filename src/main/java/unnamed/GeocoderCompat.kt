package unnamed

import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Reverse geocoding through the listener form of [Geocoder.getFromLocation] (API 33+), asking for
 * one address, as LocationData's caller expects.
 */
object GeocoderCompat {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getFromLocation(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double,
        listener: Geocoder.GeocodeListener
    ) {
        geocoder.getFromLocation(latitude, longitude, 1, listener)
    }
}
