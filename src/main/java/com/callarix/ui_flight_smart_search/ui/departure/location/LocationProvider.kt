/*
 * Gathers the fine-location helpers for the departure screen: checking and requesting the
 * permission, checking whether any location provider is on, and starting a short burst of fused
 * location updates. Callers should confirm permission before calling callLocation, since it
 * suppresses the permission lint check and only logs a SecurityException. The request codes let an
 * activity tell permission results apart.
 */
package com.callarix.ui_flight_smart_search.ui.departure.location

import android.Manifest
import android.annotation.SuppressLint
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

object LocationProvider {

    /**
     * Reset to false at the start of each callLocation; nothing in this object sets it true.
     */
    var isUpdated = false
    const val REQUEST_FOREGROUND_PERMISSIONS_REQUEST_CODE = 36
    const val REQUEST_FOREGROUND_ON_FIND_REQUEST_PERMISSIONS_REQUEST_CODE = 37
    const val REQUEST_GPS_PERMISSIONS_REQUEST_CODE = 38

    @SuppressLint("MissingPermission")
    fun callLocation(context: Context, locationCallback: LocationCallback) {
        try {
            isUpdated = false
            // Asks for at most two high-accuracy updates about 100 ms apart, skipping fixes less
            // than 10 meters from the last one.
            val locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setSmallestDisplacement(10F)
                .setInterval(100)
                .setFastestInterval(100)
                .setNumUpdates(2)
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
            // Updates arrive on the main looper, so locationCallback runs on the UI thread.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())

        } catch (permissionRevoked: SecurityException) {
            Log.e("LocationProvider", "Lost location permissions. Couldn't remove updates. $permissionRevoked")
        }
    }

    fun foregroundPermissionApproved(context: Context): Boolean {
        return PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun isLocationEnabled(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false

        // Each provider is checked in its own try, so a failure on GPS still lets the network
        // check decide the result.
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            Log.e("LocationProvider", ex.message!!)
        }

        try {
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            Log.e("LocationProvider", ex.message!!)
        }

        return gpsEnabled || networkEnabled

    }

    fun requestForegroundPermissions(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            requestCode
        )
    }

    fun showRequestPermissionRationale(activity: Activity):Boolean{
        // True when the user denied the permission before without blocking further prompts.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
