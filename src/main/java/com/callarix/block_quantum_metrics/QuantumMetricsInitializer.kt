package com.callarix.block_quantum_metrics

import android.app.Application
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.lanvotro.instrument.LanvoTro
import okhttp3.Interceptor

object QuantumMetricsInitializer
{
    // Read once when the object is first used; later changes apply on the next launch.
    private val quantumMetricsEnabled = SharedPrefUtils.getPref(Constants.IS_QUANTUM_METRICS_ENABLED, false)

    fun initialize(context: Application)
    {
        LanvoTro.initialize(
            Constants.SUBSCRIPTION_NAME,
            "YOUR_QUANTUM_METRICS_API_KEY",
            context
        ).start()

        // Only the stored preference changes here; quantumMetricsEnabled keeps the value read at
        // first use.
        SharedPrefUtils.putPref(Constants.IS_QUANTUM_METRICS_ENABLED, true)
    }

    // Obtained at first use even when the stored flag is false. It is handed out only while
    // quantumMetricsEnabled is true.
    private val okHttpInterceptor: Interceptor = LanvoTro.getOkHttp3Interceptor()

    /**
     * Get quantum metrics interceptor.
     *
     * @return the interceptor, or null when quantum metrics is disabled
     */
    fun getQuantumMetricsInterceptor(): Interceptor?
    {
        return if (quantumMetricsEnabled) okHttpInterceptor else null
    }

    /**
     * Stop quantum metrics and disable it.
     */
    fun stop(context: Application)
    {
        if (SharedPrefUtils.getPref(Constants.IS_QUANTUM_METRICS_ENABLED, false))
        {
            LanvoTro.stop()
        }
        // Cleared whether or not LanvoTro.stop ran, so the preference reads false afterwards.
        SharedPrefUtils.putPref(Constants.IS_QUANTUM_METRICS_ENABLED, false)
    }

    fun session()
    {
        // Each call registers a new listener instance.
        LanvoTro.addSessionCookieOnChangeListener(SessionCookieListener())
    }

    fun sendEvent(key: Int, value: String)
    {
        LanvoTro.sendEvent(key, value)

    }
}
