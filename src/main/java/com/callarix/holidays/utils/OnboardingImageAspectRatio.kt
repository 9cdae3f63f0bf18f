/*
 * Width-to-height ratios for onboarding images on phones and on tablets in each orientation.
 */
package com.callarix.holidays.utils

enum class OnboardingImageAspectRatio(val value: Float) {
    MOBILE(1.5f), TABLET_PORTRAIT(1.64f), TABLET_LANDSCAPE(3.33f)
}
