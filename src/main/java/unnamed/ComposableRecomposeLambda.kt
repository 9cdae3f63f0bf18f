/*
 * Holds every argument for ThreeLineListItem.ListItem so that call can be replayed later as a
 * parameterless composable. Each value is passed through unchanged, including the nullable header,
 * footer, prefix and suffix slots.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

class ComposableRecomposeLambda(
	val owner: ThreeLineListItem,
	val modifier: Modifier,
	val headerContent: @Composable (() -> Unit)?,
	val footerContent: @Composable (() -> Unit)?,
	val bodyContent: ComposableLambda,
	val prefixContent: @Composable (() -> Unit)?,
	val suffixContent: @Composable (() -> Unit)?,
) : @Composable () -> Unit {

	@Composable
	override fun invoke() {
		owner.ListItem(modifier, headerContent, footerContent, bodyContent, prefixContent, suffixContent)
	}
}
