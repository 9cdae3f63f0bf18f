/*
 * Checks and requests the fine-location permission, tells whether GPS or network location is on,
 * and starts fused location updates into a caller's callback. The three request codes let a
 * permission-result handler tell apart which request it sent. callLocation needs the permission
 * already granted; otherwise the SecurityException is only logged and the callback never fires.
 */
package com.callarix.smart_search.geo_location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

/**
 * A utility object providing methods to obtain the current location.
 */
object LocationProvider {

    private val logTag = LocationProvider::class.java.name
    /**
     * Public, process-wide flag that every callLocation call clears before it asks for updates.
     */
    var isUpdated = false

    // request codes
    const val REQUEST_FOREGROUND_PERMISSIONS_REQUEST_CODE = 36
    const val REQUEST_FOREGROUND_ON_FIND_REQUEST_PERMISSIONS_REQUEST_CODE = 37
    const val REQUEST_GPS_PERMISSIONS_REQUEST_CODE = 38

    /**
     * Checks only ACCESS_FINE_LOCATION, so coarse permission alone returns false.
     */
    fun foregroundPermissionApproved(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isLocationEnabled(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gps_enabled = false
        var network_enabled = false

        // Each provider is checked in its own try, so a throw from one does not hide the other,
        // and a throwing check counts as disabled.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            Log.e(logTag, ex.localizedMessage)
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            Log.e(logTag, ex.localizedMessage)
        }

        return gps_enabled || network_enabled
    }

    /**
     * The result arrives asynchronously in the activity's permission-result callback, tagged with
     * this requestCode.
     */
    fun requestForegroundPermissions(activity: Activity, requestCode: Int) {
        activity.let {
            ActivityCompat.requestPermissions(
                it,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                requestCode
            )
        }
    }

    /**
     * True when the user has denied before without choosing not to be asked again.
     */
    fun showRequestPermissionRationale(activity : Activity) : Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    fun callLocation(context: Context, locationCallback: LocationCallback) {
        try {
            isUpdated = false
            // High accuracy with a 100 ms interval and updates only after 10 m of movement, and
            // the request ends by itself after two fixes.
            val locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setSmallestDisplacement(10f)
                .setInterval(100)
                .setFastestInterval(100)
                .setNumUpdates(2)

            val client = LocationServices.getFusedLocationProviderClient(context)

            // The callback runs on the main thread, and nothing here removes the updates, so the
            // two-update limit is what ends them.
            client.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (unlikely: SecurityException) {
            Log.e(
                logTag, "Lost location permissions. Couldn't remove updates. $unlikely"
            )
        }
    }
}
