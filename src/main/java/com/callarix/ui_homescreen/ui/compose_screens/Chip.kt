/*
 * Lists the two chip kinds as constants: text and image.
 */
package com.callarix.ui_homescreen.ui.compose_screens

enum class Chip {
    TEXT,
    IMAGE
}
