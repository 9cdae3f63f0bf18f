/*
 * Lists the peripheral statuses, each tied to a fixed byte code from 0 to 22, and turns a received
 * byte back into its status.
 */
package com.dorvotia.airwareapplianceapi

/// Various statuses that are indicated by the peripheral
enum class PeripheralStatus(val value: Byte) {
    RECEIVED(0),
    ERROR(1),
    OFFLINE(2),
    COMPLETE(3),
    IDLE(4),
    RUNNING(5),
    CANCELLED(6),
    PRINTING(7),
    PRINTED(8),
    OUT_OF_PAPER(9),
    PAPER_JAM(10),
    WEIGHT_CHANGED(11),
    WEIGHT_STABLE(12),
    ITEM_REMOVED(13),
    BARCODE_READ(14),
    OVERSIZE(15),
    NOTREADY(16),
    PAPERLOW(17),
    OPENING(18),
    CLOSING(19),
    CLEARED(20),
    TIMEOUT(21),
    NO_BAG_PRESENT(22);

    companion object {
        /**
         * Returns the first entry in declaration order whose code matches; any byte without an
         * entry, such as 23, throws NoSuchElementException.
         */
        fun fromByte(value: Byte) = values().first { it.value == value }
    }
}
