// Stand-in for the Dorvotia appliance SDK (not served): what a peripheral reports back, and what is sent to it.
package com.dorvotia.airwareapplianceapi

open class DorvotiaStatusResult<T>(val status: T, val message: String = "")

class BagTagPrinterStatusResult(status: BagTagPrinterPeripheralStatus, message: String = "") :
    DorvotiaStatusResult<BagTagPrinterPeripheralStatus>(status, message)

class MultiPurposePrinterStatusResult(status: MultiPurposePrinterPeripheralStatus, message: String = "") :
    DorvotiaStatusResult<MultiPurposePrinterPeripheralStatus>(status, message)

class GateStatusResult(status: GatePeripheralStatus, message: String = "") :
    DorvotiaStatusResult<GatePeripheralStatus>(status, message)

class ConveyorBeltStatusResult(status: ConveyorBeltPeripheralStatus, val conveyorBeltData: String?, message: String = "") :
    DorvotiaStatusResult<ConveyorBeltPeripheralStatus>(status, message)

class BarcodeReaderStatusResult(status: BarcodeReaderPeripheralStatus, val barcodeData: BarcodeReaderData?, message: String = "") :
    DorvotiaStatusResult<BarcodeReaderPeripheralStatus>(status, message)

class BarcodeReaderData(val data: String, val type: String)

/** JSON payloads of the status updates: scale weight and unit, barcode data and type. */
internal class ApplianceScaleData(val w: Float, val u: Byte)
internal class ApplianceBarcodeData(val d: String?, val t: String?)

/** One field of a message to a peripheral: a key byte and its value. */
class DorvotiaDataElement(val key: Byte, val value: ByteArray)

open class DorvotiaDataClass(val dorvotiaData: Array<DorvotiaDataElement>)

/** A print job: its kind, and its fields (field 0 names the template). */
class DorvotiaPrintData(val type: String, data: Array<DorvotiaDataElement>) : DorvotiaDataClass(data)

class DorvotiaGateData(val data: String) : DorvotiaDataClass(arrayOf(DorvotiaDataElement(0, data.toByteArray())))

class DorvotiaConveyorBeltData(val data: String) : DorvotiaDataClass(arrayOf(DorvotiaDataElement(0, data.toByteArray())))
