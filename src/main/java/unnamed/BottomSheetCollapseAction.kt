/*
 * Builds a back-press style callback that collapses the sheet only if confirmValueChange accepts
 * Collapsed, launching the suspending collapse in scope, and always returns true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun collapseBottomSheetAction(state: BottomSheetState, scope: CoroutineScope): () -> Boolean = {
    if (state.anchoredDraggableState.confirmValueChange(BottomSheetValue.Collapsed)) {
        scope.launch {
            state.collapse()
        }
    }
    true
}
