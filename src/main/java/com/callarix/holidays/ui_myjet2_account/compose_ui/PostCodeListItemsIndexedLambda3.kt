/*
 * Draws one row of a lazy postcode address list. Each index is mapped to its address and shown as
 * a PostCodeItem with a 1-based number. The row is marked selected when the index matches the
 * shared selectedIndex state, which PostcodeSelectAction also receives for clicks.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.callarix.block_common_models.bookings.PostcodeAddress

class PostCodeListItemsIndexedLambda3(
    private val items: List<PostcodeAddress>, private val manualAddressEnabled: Boolean,
    private val manualAddressAction: (Boolean) -> Unit, private val manualClickAction: (Boolean) -> Unit, private val onSelect: (PostcodeAddress) -> Unit,
    private val selectedIndex: MutableState<Int>) {
    /**
     * The scope parameter is not read, so the row depends only on i and the constructor values.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val item = items[i]
        // Display numbers start at 1, so index 0 is shown as row 1 and index 4 as row 5.
        val id = i + 1
        PostCodeItem(
            index = id,
            postCode = getAddressString(item),
            isSelected = i == selectedIndex.value,
            showError = manualAddressEnabled,
            setShowPostcodeError = manualAddressAction,
            setIsPostListSelected = manualClickAction,
            // Remembered by index, item and onSelect, so the action is only rebuilt when one changes.
            onClick = remember(i, item, onSelect) { PostcodeSelectAction(i, item, onSelect, selectedIndex) }
        )
    }
}
