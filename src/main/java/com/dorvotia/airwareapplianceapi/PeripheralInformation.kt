/*
 * Pairs two single-byte values with an optional, mutable list of peripheral configuration
 * key-value entries.
 */
package com.dorvotia.airwareapplianceapi

internal data class PeripheralInformation(
    val T: Byte,
    val S: Byte,
    val C: ArrayList<PeripheralConfiguration>?
)
