package com.dorvotia.airwareapplianceapi

/// A simple struct to provide configuration information about a connected peripheral
data class PeripheralConfiguration(
    val K: String,
    val V: String
)
