/*
 * Three mutually exclusive input states; any exhaustive when over them must cover all three.
 */
package com.callarix.custom_elements.components.textinput

enum class InputState {
    Default,
    Error,
    Disabled,
}
