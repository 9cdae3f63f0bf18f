package com.dorvotia.airwareapplianceapi

import android.app.Application
import android.os.Build
import android.util.Log
import com.dorvotia.appcenter.AppCenter
import com.dorvotia.appcenter.analytics.Analytics
import com.dorvotia.appcenter.crashes.Crashes
import kotlin.math.ceil

/**
 * DorvotiaAnalytics - wrapper for calls to AppCenter SDK
 *
 */
class DorvotiaAnalytics(application: Application, sdkType: SdkType, analyticsEnabled: Boolean = true) {
    private val LogLevel = 8

    /**
     * All tracking state lives here, so every caller and every instance shares one filter, one
     * switch and one set of metadata.
     */
    companion object {
        const val TAG = "DorvotiaAnalytics"
        private const val APPCENTER_SDK_KEY = "<APPCENTER_SDK_KEY>"

        fun hasAppCenterClass(): Boolean {
            return true
        }

        private fun testCrash(): Boolean {
            return false
        }

        // Test to see if Analytics functionality should be attempted
        fun hasAppCenterKey() : Boolean {
            val result = APPCENTER_SDK_KEY.isNotBlank()
            if (!result)
                Log.e(TAG, "AppCenter reporting is disabled - appcenter_sdk_key was not defined in gradle.properties")
            return result
        }

        // internal mechanism to enable or disable tracking against AppCenter
        var isEnabled: Boolean = true

        // Lets the user turn on/off the filter to prevent duplicate event reporting
        var filterDuplicates: Boolean = true

        // for internal duplication filter
        private var agentLocation: String = ""
        private var agentVersion: String = ""

        /** List of captured event names that are filtered as duplicates.
         */
        private var capturedEvents: MutableList<String> = ArrayList()

        // Used for analytics to report the peripheral device being connected to
        var deviceName: String = ""

        private var analyticsGenerated: Boolean = false
        private val debugLogging = false

        ///////////////////////////////////////////////////////////
        // Configuration Methods
        ///////////////////////////////////////////////////////////

        fun resetFilter() {
            // Metadata is cleared too, so no version or location events are sent until
            // updateAgentMetadata runs again.
            agentLocation = ""
            agentVersion = ""
            capturedEvents.clear()
        }

        ///////////////////////////////////////////////////////////
        // Basic internal reporting methods
        ///////////////////////////////////////////////////////////

        fun generateAnalytics() {
            Log.e(TAG, "generateAnalytics can only be called in debug builds")
        }

        fun trackSdkInit(appName: String, sdkType: SdkType) {
            if (debugLogging) {
                Log.d(TAG, "trackEvent sdkInit $appName tracked=" + isEnabled)
            }
            if (isEnabled) {
                // create an "App-library-version" description
                val properties = hashMapOf("App" to "$appName Sdk 1.4.5.0")
                Analytics.trackEvent(SdkEventType.SDK.toString(), properties, 2)

                // The package name is the property key and the value is the API level, e.g.
                // "Android API 33".
                val apiProperties = hashMapOf(appName to "Android API ${Build.VERSION.SDK_INT}")
                Analytics.trackEvent(SdkEventType.SDK.toString(), apiProperties, 1)
            }
        }

        // internal tracking mechanism has one high-level on/off switch and ability to filter duplicates.
        private fun internalTrackEvent(priority: Int, eventType: SdkEventType, eventName: String, eventValue: String) {
            // The filter keys on type, name and value together, so the same name with a new value
            // is still sent.
            val trackedName = "$eventType-$eventName-$eventValue"
            if (debugLogging) {
                Log.d(TAG, "trackEvent $trackedName tracked=" + isEnabled)
            }
            if (isEnabled) {
                // Check duplication filter. If the filter is active and contains the event name, skip it
                if (filterDuplicates && capturedEvents.contains(trackedName)) {
                    if (debugLogging) {
                        Log.d(TAG, "trackEvent skipping already recorded event $trackedName")
                    }
                } else {
                    // Stored even while filterDuplicates is off, so turning the filter on later
                    // suppresses events already sent. The list grows until resetFilter.
                    capturedEvents.add(trackedName)
                    val properties = hashMapOf(eventName to eventValue)
                    Analytics.trackEvent(eventType.toString(), properties, priority)
                }
            }
        }

        ///////////////////////////////////////////////////////////
        // API Report Methods
        ///////////////////////////////////////////////////////////

        // updateAgentMetadata - accept connection metadata to help filter successive duplicate failures
        fun updateAgentMetadata(location: String, version: String) {
            // older versions are reduced to major.minor.x
            agentLocation = location
            agentVersion = version
            val versionComponents = version.split(".")
            // Only versions with at least three parts and numeric major and minor are reduced.
            // "1.11.3" becomes "1.11.x" and "0.15.2" becomes "0.15.x", while "1.12.0" and "2.5.1"
            // are kept.
            if (versionComponents.size >= 3) {
                val major = versionComponents[0].toIntOrNull()
                val minor = versionComponents[1].toIntOrNull()
                if (major != null && minor != null && (major < 1 || (major == 1 && minor < 12)))
                {
                    agentVersion = "${major}.${minor}.x"
                }
            }
        }

        fun trackConnectionEvent(connectionStatus: ConnectionStatus, elapsedMs: Long?) {
            if (isEnabled) {
                internalTrackEvent(1, SdkEventType.CONNECTION, SdkEventName.CONNECTION_STATUS.description, connectionStatus.toString())

                if (connectionStatus == ConnectionStatus.CONNECTION_SUCCESSFUL) {
                    internalTrackEvent(1, SdkEventType.CONNECTION, SdkEventName.COMPLETION_COUNT.toString(), SdkEventValue.COMPLETION_CONNECTION.toString())
                    val timeForScanTime = durationString(elapsedMs)
                    if (timeForScanTime != null) {
                        internalTrackEvent(1, SdkEventType.CONNECTION, SdkEventName.CONNECTION_TIME.toString(), timeForScanTime)
                    }
                }

                // prevent duplication across all analytics by "V-All"
                internalTrackEvent(1, SdkEventType.CONNECTION, "V-All", connectionStatus.toString())
                // The reduced version is used here, so every "1.11.*" build falls under one
                // "V-1.11.x" key.
                if (agentVersion.isNotBlank()) {
                    // prevent duplication across same-version builds through by "V-<version>"
                    internalTrackEvent(1, SdkEventType.CONNECTION, "V-$agentVersion", connectionStatus.toString())
                }

                // DISCONNECTED and SESSION_ENDED are only recorded by V-All or V-<version>
                if (agentLocation.isNotBlank() &&
                    connectionStatus != ConnectionStatus.CONNECTION_SUCCESSFUL &&
                    connectionStatus != ConnectionStatus.DISCONNECTED &&
                    connectionStatus != ConnectionStatus.SESSION_ENDED)
                {
                    // report failures by device location
                    internalTrackEvent(1, SdkEventType.CONNECTION, SdkEventName.FAILED_BY_APPLIANCE.toString(), "$agentLocation-$deviceName")
                }
            }
        }

        fun trackBluetoothEvent(bluetoothEvent: SdkEventValue, elapsedMs: Long? = null) {
            // internalTrackEvent checks isEnabled itself, so this call is skipped when tracking is
            // off.
            internalTrackEvent(1, SdkEventType.BLUETOOTH, SdkEventName.BLUETOOTH_SCAN.toString(), bluetoothEvent.toString())
            if (isEnabled) {
                val timeForScanTime = durationString(elapsedMs)
                if (timeForScanTime != null) {
                    internalTrackEvent(1, SdkEventType.BLUETOOTH, SdkEventName.BLUETOOTH_TIME.toString(), timeForScanTime)
                }
                if (bluetoothEvent == SdkEventValue.BLUETOOTH_SCAN_TIMEOUT) {
                    // With the filter on, each device name is reported once until resetFilter.
                    internalTrackEvent(1, SdkEventType.BLUETOOTH, SdkEventName.FAILED_BY_APPLIANCE.toString(), deviceName)
                }
            }
        }

        fun trackPeripheralEvent(eventType: SdkEventType, eventName: SdkEventName, eventValue: SdkEventValue) {
            // Other values are not reported. Both outcomes share COMPLETION_COUNT, so the filter
            // keeps one of each.
            if (eventValue == SdkEventValue.PERIPHERAL_COMPLETED || eventValue == SdkEventValue.PERIPHERAL_ERROR) {
                internalTrackEvent(1, SdkEventType.CONNECTION, SdkEventName.COMPLETION_COUNT.toString(), eventValue.toString())
            }
        }

        private fun durationString(elapsedNanoSeconds: Long?): String? {
            // try and place the elapsed time into one of six buckets to enable creating a histogram
            return if (elapsedNanoSeconds != null && elapsedNanoSeconds > -1) {
                // Divides by 1e9 and truncates. For example, 3_500_000_000 gives 3s and "< 5s",
                // and 150s gives ceil(2.5), which is "3 min". 2s is still "< 2s". Null or negative
                // input returns null, and no time event is sent.
                val seconds = elapsedNanoSeconds / 1000000000
                if (seconds < 1) {
                    "0s"
                } else if (seconds <= 2) {
                    "< 2s"
                } else if (seconds <= 5) {
                    "< 5s"
                } else if (seconds < 10) {
                    "5-10s"
                } else if (seconds < 60) {
                    "< 1min"
                } else {
                    val minutes = ceil(seconds.toDouble() / 60).toInt()
                    "$minutes min"
                }
            } else {
                null
            }
        }

        ///////////////////////////////////////////////////////////
        // Peripheral-independent High-level methods
        ///////////////////////////////////////////////////////////

        public fun trackHandledException(exception: Exception?, propertyName: String, propertyValue: String = "") {
            if (isEnabled) {
                // A non-null exception always wins: its message, or TRUE if the message is null,
                // with propertyValue ignored. Without an exception, a non-blank propertyValue is
                // used, else TRUE.
                val value = if (exception != null) exception.message ?: SdkEventValue.TRUE.toString() else if (propertyValue.isNotBlank()) propertyValue else SdkEventValue.TRUE.toString()
                internalTrackEvent(2, SdkEventType.HANDLED_EXCEPTION, propertyName, value)
            }
        }

        /**
         * This goes straight to Crashes and bypasses the duplicate filter, so every non-null
         * exception is sent.
         */
        public fun trackException(exception: Exception?) {
            if (isEnabled && exception != null) {
                Crashes.trackError(exception)
            }
        }

    }

    ///////////////////////////////////////////////////////////
    // Instantiation
    ///////////////////////////////////////////////////////////

    init {
        // This overwrites the shared switch, so the latest instance decides tracking for all
        // static calls. A blank key turns it off.
        isEnabled = analyticsEnabled && hasAppCenterKey() && hasAppCenterClass()
        if (isEnabled) {
            try {
                // AppCenter is started only if nothing has configured it yet. The log level and
                // the init event are applied either way.
                if (AppCenter.isConfigured()) {
                    Log.e(TAG, "AppCenter is already configured")
                } else {
                    AppCenter.start(application, APPCENTER_SDK_KEY, Analytics::class.java, Crashes::class.java)
                }
                AppCenter.setLogLevel(LogLevel)
                val sourceApp = application.packageName

                // track that we have initialized the SDK
                trackSdkInit(sourceApp, sdkType)

            } catch(e: Exception) {
                Log.e(TAG, "AppCenter.start failed", e)
            }
        }
    }
}
