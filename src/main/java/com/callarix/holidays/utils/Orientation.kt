/*
 * Names the two screen orientations, portrait and landscape, as enum values.
 */
package com.callarix.holidays.utils

enum class Orientation{
    PORTRAIT,
    LANDSCAPE
}
