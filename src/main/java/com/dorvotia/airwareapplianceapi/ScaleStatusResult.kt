/*
 * Extends the generic status result with optional scale data; the message defaults to an empty
 * string.
 */
package com.dorvotia.airwareapplianceapi

class ScaleStatusResult : DorvotiaStatusResult<ScalePeripheralStatus> {

    val scaleData: ScaleData?
    constructor(status: ScalePeripheralStatus, scaleData: ScaleData?, message: String = "") : super(
        status,
        message
    ) {
        this.scaleData = scaleData
    }
}
