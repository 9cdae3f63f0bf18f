package com.dorvotia.airwareapplianceapi

/// Various statuses that are indicated by the peripheral
enum class ScalePeripheralStatus(val value: Byte) {
    RECEIVED(0),
    ERROR(1),
    OFFLINE(2),
    COMPLETE(3),
    IDLE(4),
    RUNNING(5),
    CANCELLED(6),
    WEIGHT_CHANGED(7),
    WEIGHT_STABLE(8),
    ITEM_REMOVED(9);

    fun getDescription(): String {
        return "Status.$name"
    }

    fun getLocalizedDescription(): String {
        return "Status.$name"
    }

    /**
     * Indicate if this status is considered to be the end of a transaction
     */
    fun isCompleted(): Boolean {
        // ERROR and OFFLINE also end a transaction, while WEIGHT_CHANGED and ITEM_REMOVED do not.
        return when (this) {
            OFFLINE,
            COMPLETE,
            IDLE,
            ERROR,
            WEIGHT_STABLE,
            CANCELLED -> true
            else -> false
        }
    }

    fun isError(): Boolean {
        return !isSuccess()
    }

    /**
     * Everything except ERROR counts as success, including OFFLINE, TIMEOUT-like CANCELLED and
     * ITEM_REMOVED.
     */
    fun isSuccess(): Boolean {
        return this != ERROR
    }

    companion object {
        /**
         * Throws NoSuchElementException for any byte outside 0 to 9.
         */
        fun fromByte(value: Byte) = ScalePeripheralStatus.values().first { it.value == value }
    }
}
