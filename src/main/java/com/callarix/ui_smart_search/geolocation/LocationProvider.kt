/*
 * Wraps fine-location permission helpers and Google Play fused location calls in one singleton.
 * isLocationEnabled asks LocationManager whether GPS or network positioning is on. callLocation
 * starts a short stream of high-accuracy updates to the caller's LocationCallback.
 * getCurrentLocation and getLastLocation each fetch a single fix and pass it to onResult, or null
 * when there is none. None of these fetch methods checks the permission itself.
 */
package com.callarix.ui_smart_search.geolocation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.RequiresPermission
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource

object LocationProvider {

    private val logTag = LocationProvider::class.java.name

    /**
     * Shared mutable flag on the singleton; callLocation resets it to false each time it starts a
     * request.
     */
    var isUpdated = false
    /**
     * Request codes for requestForegroundPermissions; they must stay distinct so each permission
     * result can be matched to the request that asked for it.
     */
    const val REQUEST_FOREGROUND_PERMISSIONS_REQUEST_CODE = 36
    const val REQUEST_FOREGROUND_ON_FIND_REQUEST_PERMISSIONS_REQUEST_CODE = 37
    const val REQUEST_GPS_PERMISSIONS_REQUEST_CODE = 38

    /**
     * Returns true when the platform advises showing a rationale for fine location, as it does
     * after an earlier denial that was not permanent.
     */
    fun showRequestPermissionRationale(activity: Activity) =
        ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    /**
     * Each provider check has its own try, so a failure on one leaves that flag false and the
     * other is still checked; returns true if either is enabled.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            Log.e(logTag, e.localizedMessage)
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            Log.e(logTag, e.localizedMessage)
        }

        return gpsEnabled || networkEnabled
    }

    /**
     * With these values the request asks for a fix every 100 ms, no closer than 100 ms apart, only
     * after 10 m of movement, and ends itself after two fixes.
     */
    const val NUMBER_OF_UPDATES = 2
    const val UPDATE_INTERVAL_MILLISECOND: Long = 100
    const val DISPLACEMENT_METER = 10f

    /**
     * Permission is not checked here; a SecurityException from the request is caught and only
     * logged. Updates arrive on the main looper, so the callback runs on the UI thread.
     */
    @SuppressLint("MissingPermission")
    fun callLocation(context: Context, locationCallback: LocationCallback) {
        try {
            isUpdated = false
            val locationRequest =
                LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MILLISECOND)
                    .setMinUpdateIntervalMillis(UPDATE_INTERVAL_MILLISECOND)
                    .setMinUpdateDistanceMeters(DISPLACEMENT_METER)
                    .setMaxUpdates(NUMBER_OF_UPDATES)
                    .build()

            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (securityException: SecurityException) {
            Log.e(
                logTag,
                "Lost location permissions. Couldn't remove updates. $securityException"
            )
        }
    }

    fun foregroundPermissionApproved(context: Context): Boolean = PackageManager.PERMISSION_GRANTED ==
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

    fun requestForegroundPermissions(activity: Activity, requestCode: Int) =
        ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                requestCode)

    /**
     * A main-thread timer cancels the token after timeoutMillis, which cancels the task and
     * reports null. Every listener removes the timer first so it cannot cancel a finished task.
     * With the 4000 ms default, a fix at 1500 ms yields the location, and no fix by 4000 ms yields
     * null.
     */
    @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    fun getCurrentLocation(
        context: Context,
        priority: Int = Priority.PRIORITY_BALANCED_POWER_ACCURACY,
        timeoutMillis: Long = 4000,
        onResult: (Location?) -> Unit,
    ) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

        val cancellationTokenSource = CancellationTokenSource()
        val handler = Handler(Looper.getMainLooper())

        // Cancels the request if no location arrives within timeoutMillis
        val pendingTimeoutRunnable = Runnable { cancellationTokenSource.cancel() }
        handler.postDelayed(pendingTimeoutRunnable, timeoutMillis)

        fusedLocationProviderClient.getCurrentLocation(priority, cancellationTokenSource.token)
            .addOnSuccessListener { location ->
                handler.removeCallbacks(pendingTimeoutRunnable)
                onResult(location)
            }
            .addOnFailureListener {
                handler.removeCallbacks(pendingTimeoutRunnable)
                onResult(null)
            }
            .addOnCanceledListener {
                handler.removeCallbacks(pendingTimeoutRunnable)
                onResult(null)
            }
    }

    /**
     * Reads the cached last known fix without requesting a new one; success may carry null when
     * none is cached, and failure is mapped to null.
     */
    @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    fun getLastLocation(
        context: Context,
        onResult: (Location?) -> Unit,
    ) {
        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnSuccessListener { location ->
                onResult(location)
            }
            .addOnFailureListener {
                onResult(null)
            }
    }
}
