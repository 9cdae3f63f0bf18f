// Stand-in for the Dorvotia appliance SDK (not served): the peripherals of an appliance and their status codes.
package com.dorvotia.airwareapplianceapi

enum class Peripheral(val value: Byte) {
    UNKNOWN(0), GATE(1), BARCODEREADER(2), MULTIPURPOSEPRINTER(3), BAGTAGPRINTER(4), CONVEYORBELT(5), SCALE(6);

    companion object {
        fun fromByte(value: Byte) = values().first { it.value == value }
    }
}

enum class BagTagPrinterPeripheralStatus(val value: Byte) {
    RECEIVED(0), ERROR(1), OFFLINE(2), COMPLETE(3), IDLE(4), RUNNING(5), CANCELLED(6), PRINTING(7), PRINTED(8), OUT_OF_PAPER(9), PAPER_JAM(10);

    companion object {
        fun fromByte(value: Byte) = values().first { it.value == value }
    }
}

enum class MultiPurposePrinterPeripheralStatus(val value: Byte) {
    RECEIVED(0), ERROR(1), OFFLINE(2), COMPLETE(3), IDLE(4), RUNNING(5), CANCELLED(6), PRINTING(7), PRINTED(8), OUT_OF_PAPER(9), PAPER_JAM(10);

    companion object {
        fun fromByte(value: Byte) = values().first { it.value == value }
    }
}

enum class BarcodeReaderPeripheralStatus(val value: Byte) {
    RECEIVED(0), ERROR(1), OFFLINE(2), COMPLETE(3), IDLE(4), RUNNING(5), CANCELLED(6), BARCODE_READ(7);

    companion object {
        fun fromByte(value: Byte) = values().first { it.value == value }
    }
}

enum class ConveyorBeltPeripheralStatus(val value: Byte) {
    RECEIVED(0), ERROR(1), OFFLINE(2), COMPLETE(3), IDLE(4), RUNNING(5), CANCELLED(6), OVERSIZE(7), NO_BAG_PRESENT(8);

    companion object {
        fun fromByte(value: Byte) = values().first { it.value == value }
    }
}

enum class GatePeripheralStatus(val value: Byte) {
    RECEIVED(0), ERROR(1), OFFLINE(2), COMPLETE(3), IDLE(4), RUNNING(5), CANCELLED(6), OPENING(7), CLOSING(8);

    companion object {
        fun fromByte(value: Byte) = values().first { it.value == value }
    }
}
