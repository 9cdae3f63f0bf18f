/*
 * Categorises analytic events; the label is private and shows only through toString, so SDK prints
 * as "App".
 */
package com.dorvotia.airwareapplianceapi

/// Types of Analytic Events to log
enum class SdkEventType(private val description: String) {
    SDK("App"),
    APPLIANCE("Appliance"),
    BLUETOOTH("Bluetooth"),
    CONNECTION("Connection"),
    PERIPHERAL("Peripheral"),
    HANDLED_EXCEPTION("Error");

    override fun toString(): String {
        return description
    }
}
