package com.callarix.ui_homescreen.model

import androidx.compose.ui.Modifier

/**
 * Mobile and landscape paddings are kept as separate Modifiers for each section.
 * holidayInfoBoxPadding is the only one without a layout variant.
 */
data class HolidayInfoModifiers(
    val holidayInfoBoxPadding: Modifier,
    val mobileHandyLinkPadding: Modifier,
    val mobileCarousalPadding: Modifier,
    val mobileLanguageTranslatorPadding: Modifier,
    val landScapeCarousalPadding: Modifier,
    val landScapeHandyLinkPadding: Modifier,
    val landScapeLanguageTranslatorPadding: Modifier
)
