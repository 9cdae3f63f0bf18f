/*
 * Draws a width-wrapping text button with the label inside, whose click runs a haptic click action
 * built from the feedback and the confirm callback.
 */
package unnamed

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback

class DeleteConfirmButtonContent(
	private val hapticFeedback: HapticFeedback,
	private val onConfirm: () -> Unit,
	private val label: String,
) {

	@Composable
	operator fun invoke() {
		// Keyed on both inputs, so the action is rebuilt only when one of them changes.
		val remembered = remember(hapticFeedback, onConfirm) {
			HapticClickAction(hapticFeedback, onConfirm)
		}
		TextButton(
				onClick = remembered,
				modifier = Modifier.wrapContentWidth()
		) {
			DeleteButtonLabel(label)(this)
		}
	}
}
