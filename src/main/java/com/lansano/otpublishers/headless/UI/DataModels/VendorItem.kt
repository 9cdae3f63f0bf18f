package com.lansano.otpublishers.headless.UI.DataModels

/**
 * Holds the info of a particular Vendor
 */
data class VendorItem(

    val id: String,
    val name: String,
    var consentState: ConsentState

)
