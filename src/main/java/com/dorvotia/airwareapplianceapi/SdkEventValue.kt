/*
 * Lists analytic event values; their private labels show only through toString.
 */
package com.dorvotia.airwareapplianceapi

/// Values of Analytic Events to log
enum class SdkEventValue(private val description: String) {
    PERIPHERAL_COMPLETED("Peripheral Completed"),
    PERIPHERAL_ERROR("Peripheral Error"),
    BLUETOOTH_SCAN_SUCCESS("Success"),
    BLUETOOTH_SCAN_TIMEOUT("No Device Found"),
    BLUETOOTH_NOT_ENABLED("Bluetooth not enabled"),
    BLUETOOTH_NOT_PERMITTED("Bluetooth not permitted"),
    BLUETOOTH_LOCATION_NOT_PERMITTED("Location not permitted"),
    COMPLETION_CONNECTION("Connection"),
    /**
     * TRUE and FALSE render as lowercase "true" and "false", the same text Kotlin gives for
     * Boolean values.
     */
    TRUE("true"),
    FALSE("false");

    override fun toString(): String {
        return description
    }
}
