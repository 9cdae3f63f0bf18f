/*
 * Gathers fixed timeout and retry-delay values as Long properties on a companion object, read
 * without creating an instance.
 */
package com.dorvotia.airwareapplianceapi

class DorvotiaApiSettings {
    // Various timeouts in the API
    companion object {
        val scanTimeout = 10_000L
        val sendSessionKeyTimeout = 6_000L
        /**
         * Both retry delays share one value.
         */
        val subscribeRetryDelay = 3_000L
        val writeRetryDelay = 3_000L
        val multiPurposePrinterTimeout = 6_000L
        val bagTagPrinterTimeout = 6_000L
        val conveyorBeltTimeout = 6_000L
        val scanFailsafeTimeout = 7_000L
    }
}
