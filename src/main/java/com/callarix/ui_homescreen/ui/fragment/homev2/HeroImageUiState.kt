/*
 * Holds the hero image data shown at the top of the home screen.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import com.callarix.ui_homescreen.model.HomeHeroImageData

data class HeroImageUiState(
    val heroImageData: HomeHeroImageData,
)
