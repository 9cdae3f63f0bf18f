/*
 * Enumerates the four states a button can take.
 */
package com.callarix.custom_elements.components.button

enum class ButtonState {
    None,
    Active,
    Disabled,
    Loading
}
