/*
 * Bundles booking info, an image description, two texts and two button label and URL pairs.
 */
package com.callarix.ui_homescreen.model

data class HomeHeroImageData(
    val bookingInfo: BookingInfo,
    val contentDescription: String,
    val name: String,
    val subTitle: String,
    val buttonOneText: String,
    val buttonOneUrl: String,
    val buttonTwoText: String,
    val buttonTwoUrl: String
)
