package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.callarix.block_common_models.bookings.PostcodeAddress

class PostCodeListItemsIndexedLambda3(
    private val items: List<PostcodeAddress>, private val manualAddressEnabled: Boolean,
    private val manualAddressAction: (String) -> Unit, private val manualClickAction: (Boolean) -> Unit, private val onSelect: (Boolean) -> Unit,
    private val selectedIndex: MutableState<Int>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val item = items[i]
        // The shown id is one-based, so index 0 is shown as 1.
        val id = i + 1
        // Reading selectedIndex here means changing it recomposes the rows and moves the
        // highlight.
        PostCodeItem(
            id = id,
            postCode = getAddressString(item),
            selected = i == selectedIndex.value,
            manualAddressEnabled = manualAddressEnabled,
            manualAddressAction = manualAddressAction,
            manualClickAction = manualClickAction,
            action = remember(i, item, onSelect) {
                {
                    // Remembered by index, item and onSelect, so the lambda is only rebuilt when
                    // one changes.
                    PostcodeSelectAction(i, item, onSelect, selectedIndex)
                }
            }
        )
    }
}
