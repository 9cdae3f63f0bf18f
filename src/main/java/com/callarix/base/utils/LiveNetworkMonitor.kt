/*
 * LiveData of connectivity. While it has active observers, it registers a callback for
 * internet-capable networks, tracks which of them are up, and posts true when one appears and
 * false when the last one is lost. onActive first posts false at once if no usable network exists,
 * and true comes only from the callback.
 */
package com.callarix.base.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import java.util.Collections

class LiveNetworkMonitor(context: Context?) : MutableLiveData<Boolean?>() {
    val connectivityManager: ConnectivityManager? = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    override fun onActive() {
        super.onActive()
        // On P and above, a network counts only with Wi-Fi, cellular or Ethernet transport; older
        // releases use the NetworkInfo connected check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (connectivityManager != null
            ) {
                val network = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities == null || !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    this.postValue(false)
                }
            }
            else {
                this.postValue(false)
            }
        }
        else {
            val activeNetworkInfo = connectivityManager?.activeNetworkInfo
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                this.postValue(false)
            }
        }
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // Registered in onActive and unregistered in onInactive, so the callback exists only while
        // the monitor is observed.
        connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        // Cleared because the next registration receives onAvailable again for networks that are
        // still up.
        availableNetworks.clear()
    }

    /**
     * Synchronized because the callbacks arrive on a system thread rather than the main thread;
     * for the same reason, values go through postValue.
     */
    private val availableNetworks: MutableSet<Network> = Collections.synchronizedSet(HashSet<Network>())

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            val networkCapabilities = connectivityManager?.getNetworkCapabilities(network)
            val hasInternet =
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            if (hasInternet) {
                availableNetworks.add(network)
                postValue(true)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // False is posted only when no other network with internet is still up.
            availableNetworks.remove(network)
            if (availableNetworks.isEmpty()) {
                postValue(false)
            }
        }
    }

    companion object {
        private var instance: WeakReference<LiveNetworkMonitor>? = null
        /**
         * Returns the monitor held by the weak reference if it is still alive, otherwise builds a
         * new one from context.
         */
        fun getInstance(context: Context?): LiveNetworkMonitor {
            val monitor = if (instance != null) instance!!.get() else null
            return monitor ?: LiveNetworkMonitor(context)
        }
    }
}
