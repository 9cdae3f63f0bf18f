package com.lansano.otpublishers.headless.UI.DataModels

/**
 * Data class for storing an SDK info
 */
data class SDKItem(
    val id: String,
    val name: String,
    val description: String?,
    val consentState: ConsentStatus
)
