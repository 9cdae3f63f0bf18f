/*
 * Lists the kinds of network and converts each one to and from a short text label. The two
 * mappings mirror each other, so a label made by toStringRepresentation parses back to the same
 * constant.
 */
package com.dynatrace.agent.common.connectivity

import com.dynatrace.android.agent.util.Utility

enum class NetworkType {
    WIFI, CELLULAR, ETHERNET, OTHER, NONE;

    /** returns textual representation of enum used as network type value */
    fun toStringRepresentation(): String = when (this) {
        WIFI -> "wifi"
        CELLULAR -> "cell"
        ETHERNET -> "wired"
        OTHER -> "unknown"
        NONE -> "unavailable"
    }

    companion object {
        fun fromString(value: String): NetworkType {
            return when (value) {
                "wifi" -> WIFI
                "cell" -> CELLULAR
                "wired" -> ETHERNET
                "unknown" -> OTHER
                "unavailable" -> NONE
                else -> {
                    // Any other text, including a different case such as "WiFi", is logged and
                    // becomes NONE instead of throwing.
                    Utility.devLog("dtxEnrichment", "failed to resolve network type '$value'")
                    NONE
                }
            }
        }
    }
}
