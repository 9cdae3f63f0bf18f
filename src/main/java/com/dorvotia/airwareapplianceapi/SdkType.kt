/*
 * Identifies the SDK variant; toString gives its short label, such as "AgentApi".
 */
package com.dorvotia.airwareapplianceapi

/// Types of SDK implementations
enum class SdkType(private val description: String) {
    SDK_TYPE_PASSENGER_API("PassengerApi"),
    SDK_TYPE_AGENT_API("AgentApi"),
    SDK_TYPE_MAINTENANCE_API("MaintenanceApi");

    override fun toString(): String {
        return description
    }
}
