/*
 * Names analytic events by readable labels and maps each peripheral kind to its event name,
 * falling back to an unknown entry for the rest.
 */
package com.dorvotia.airwareapplianceapi

/// Names of Analytic Events to log
enum class SdkEventName(val description: String) {
    SDK_TYPE("Sdk Type"),
    CONNECTION_STATUS("Connection Status"),
    CONNECTION_TIME("Connection Time"),
    COMPLETION_COUNT("Completion"),
    PERIPHERAL_BARCODE_READER("Barcode Reader"),
    PERIPHERAL_GATE("Gate"),
    PERIPHERAL_CONVEYOR_BELT("Conveyor Belt"),
    PERIPHERAL_BAG_TAG_PRINTER("Bag Tag Printer"),
    PERIPHERAL_MULTI_PURPOSE_PRINTER("Multi Purpose Printer"),
    PERIPHERAL_SCALE("Scale"),
    PERIPHERAL_UNKNOWN("Unknown"),
    BLUETOOTH_SCAN("Bluetooth"),
    BLUETOOTH_TIME("Bluetooth Time"),
    FAILED_BY_APPLIANCE("Failed by Appliance");

    /**
     * Returns the label, so string templates and logging show text such as "Bag Tag Printer"
     * instead of the constant name.
     */
    override fun toString(): String {
        return description
    }

    companion object {
        /**
         * Six peripheral kinds have their own event names; every other Peripheral value yields
         * PERIPHERAL_UNKNOWN.
         */
        fun forPeripheral(peripheral: Peripheral): SdkEventName {
            return when (peripheral) {
                Peripheral.BARCODEREADER -> PERIPHERAL_BARCODE_READER
                Peripheral.GATE -> PERIPHERAL_GATE
                Peripheral.CONVEYORBELT -> PERIPHERAL_CONVEYOR_BELT
                Peripheral.BAGTAGPRINTER -> PERIPHERAL_BAG_TAG_PRINTER
                Peripheral.MULTIPURPOSEPRINTER -> PERIPHERAL_MULTI_PURPOSE_PRINTER
                Peripheral.SCALE -> PERIPHERAL_SCALE
                else -> PERIPHERAL_UNKNOWN
            }
        }

    }
}
