/*
 * Holds appliance metadata alongside a mutable list of peripheral information.
 */
package com.dorvotia.airwareapplianceapi

import java.util.ArrayList

internal data class APIApplianceInfo(val MD: ApplianceMetadata, val P: ArrayList<PeripheralInformation>)
