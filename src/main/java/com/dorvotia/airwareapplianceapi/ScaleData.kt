package com.dorvotia.airwareapplianceapi

/// The data received from the weighing scales
class ScaleData(
    val weight: Float,
    val weightUnit: WeightUnit
)
