/*
 * No-argument callback that reads and negates the shared expanded flag held in Compose
 * MutableState.
 */
package com.callarix.custom_elements.components.select

import androidx.compose.runtime.MutableState

private class SelectDropdownToggle(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
        expanded.value = !expanded.value
    }
}
