/*
 * Composable text button that confirms a delete. On click it plays long-press haptic feedback and
 * then runs onDeleteConfirm, and its width wraps to the label.
 */
package unnamed

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class DeleteConfirmButtonContent2(
    private val hapticFeedback: HapticFeedback,
    private val onDeleteConfirm: () -> Unit,
    private val confirmText: String
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onDeleteConfirm()
            },
            modifier = Modifier.wrapContentWidth()
        ) {
            Text(text = confirmText)
        }
    }
}
