/*
 * Click callback that collapses the menu, then reports the chosen item's id.
 */
package com.callarix.custom_elements.components.hotel_card

import androidx.compose.runtime.MutableState

class ItemClickHandler(
    val onSelect: (String) -> Unit,
    val item: MoreMenuItem,
    val expandedState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Closes the menu before onSelect runs.
        expandedState.value = false
        onSelect(item.id)
    }

}
