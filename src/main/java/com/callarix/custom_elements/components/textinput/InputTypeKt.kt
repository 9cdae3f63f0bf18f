/*
 * Chooses the Compose keyboard type for an input type; because the when is exhaustive, a new
 * InputType entry fails to compile until it is mapped here.
 */
@file:JvmName("InputTypeKt")

package com.callarix.custom_elements.components.textinput

import androidx.compose.ui.text.input.KeyboardType

fun keyboardType(inputType: InputType): KeyboardType {
    return when (inputType) {
        InputType.TEXT -> KeyboardType.Text
        InputType.EMAIL -> KeyboardType.Email
        InputType.PHONE -> KeyboardType.Phone
        InputType.NUMBER -> KeyboardType.Number
        InputType.PASSWORD -> KeyboardType.Password
        InputType.NUMERIC_PASSWORD -> KeyboardType.NumberPassword
        InputType.URL -> KeyboardType.Uri
        // These four get no specific keyboard here and fall back to plain text.
        InputType.SEARCH, InputType.DATE, InputType.TIME, InputType.DATE_TIME -> KeyboardType.Text
    }
}
