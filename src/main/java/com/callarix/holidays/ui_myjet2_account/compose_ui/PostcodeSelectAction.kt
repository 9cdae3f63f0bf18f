/*
 * Click handler for one postcode address row. It records the row's index as selected in shared
 * state, then hands a trimmed copy of the address to onSelect.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.PostcodeAddress

class PostcodeSelectAction(
    private val index: Int,
    private val address: PostcodeAddress,
    private val onSelect: (PostcodeAddress) -> Unit,
    private val selectedIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Set before onSelect, so the selection is already updated when the callback runs.
        selectedIndex.value = index
        // Only the first two lines and the post town are passed on.
        onSelect(
            PostcodeAddress(
                lineOne = address.lineOne,
                lineTwo = address.lineTwo,
                postTown = address.postTown
            )
        )
    }

}
