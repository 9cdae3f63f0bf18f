/*
 * Immutable radio option; id identifies it, and isSelected defaults to false.
 */
package com.callarix.custom_elements.components.radiogroup

data class RadioOptionModel(
    val label: String,
    val id: String,
    val isSelected: Boolean = false
)
