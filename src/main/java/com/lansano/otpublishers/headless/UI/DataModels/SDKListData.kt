/*
 * Carries the display settings for an SDK list: whether descriptions show, colours as nullable
 * strings, a consent label, text properties for the summary and allow-all toggle, and search bar,
 * list and PcUIProperty settings.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.PcUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.SdkListUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.SearchBarUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextUIProperty

/**
 * Only the colour strings and otPCUIProperty are nullable; every other field must be supplied.
 */
data class SDKListData(
    val showSdkDescription: Boolean,
    val backButtonColor: String?,
    val backgroundColor: String?,
    val filterOnColor: String?,
    val filterOffColor: String?,
    val dividerColor: String?,
    val toggleThumbColorOn: String?,
    val toggleThumbColorOff: String?,
    val toggleTrackColor: String?,
    val consentLabel: String,
    val summaryTitle: TextUIProperty,
    val summaryDescription: TextUIProperty,
    val searchBarProperty: SearchBarUIProperty,
    val allowAllToggleTextProperty: TextUIProperty,
    val otSdkListUIProperty: SdkListUIProperty,
    val otPCUIProperty: PcUIProperty?
)
