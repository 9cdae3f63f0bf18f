package com.dorvotia.airwareapplianceapi

/// The weight unit used by the weighing scales
enum class WeightUnit(val value: Byte) {
    Unknown(0x00),
    Kg(0x01),
    Lbs(0x02);

    companion object {
        /**
         * Throws NoSuchElementException for any byte other than 0, 1 or 2.
         */
        fun fromByte(value: Byte) = values().first { it.value == value }
    }
}
