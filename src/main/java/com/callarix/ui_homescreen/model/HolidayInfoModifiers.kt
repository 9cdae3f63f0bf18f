/*
 * Groups the Compose modifiers that pad each part of a holiday info area, with separate portrait
 * and landscape values.
 */
package com.callarix.ui_homescreen.model

import androidx.compose.ui.Modifier

/**
 * Only the three mobile paddings are required; each landscape padding copies its mobile one, and
 * modifierHolidayDetailPadding copies holidayInfoBoxPadding, since Kotlin defaults may read
 * earlier parameters.
 */
data class HolidayInfoModifiers(
    val holidayInfoBoxPadding: Modifier = Modifier,
    val mobileHandyLinkPadding: Modifier,
    val mobileCarousalPadding: Modifier,
    val mobileLanguageTranslatorPadding: Modifier,
    val landScapeCarousalPadding: Modifier = mobileCarousalPadding,
    val landScapeHandyLinkPadding: Modifier = mobileHandyLinkPadding,
    val landScapeLanguageTranslatorPadding: Modifier = mobileLanguageTranslatorPadding,
    // the names the offline page (OfflineBookedStateScreen, another version) gives its paddings
    val modifierHolidayDetailPadding: Modifier = holidayInfoBoxPadding,
    val mobilePaddingTitle: Modifier = Modifier,
    val mobilePaddingSubTitle: Modifier = Modifier,
    val mobilePaddingContent: Modifier = Modifier,
)
