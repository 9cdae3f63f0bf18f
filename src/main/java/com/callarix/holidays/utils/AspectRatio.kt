package com.callarix.holidays.utils

/** Written from its caller (SplashActivity's splash image layout): the sides of the 16:9 image ratio. */
enum class AspectRatio(val value: Int) {
    SIXTEEN(16), NINE(9)
}
