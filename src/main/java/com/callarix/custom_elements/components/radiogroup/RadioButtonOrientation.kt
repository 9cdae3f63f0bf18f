package com.callarix.custom_elements.components.radiogroup

/**
 * Defines the orientation of the radio buttons in a group.
 */
enum class RadioButtonOrientation {
    /**
     * Radio buttons are displayed vertically, stacked one after another.
     */
    Vertical,

    /**
     * Radio buttons are displayed horizontally, side by side.
     */
    Horizontal
}
