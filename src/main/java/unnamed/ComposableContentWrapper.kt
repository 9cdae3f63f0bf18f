/*
 * Captures a ListItemTwoLine owner, a modifier and five composable slots, and when invoked as a
 * composable calls the owner's ListItem with all of them, passing each stored value to the
 * parameter of the same name.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableContentWrapper(
    val owner: ListItemTwoLine,
    val modifier: Modifier,
    val leading: @Composable () -> Unit,
    val trailing: @Composable () -> Unit,
    val center: @Composable () -> Unit,
    val extra: @Composable () -> Unit,
    val footer: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        this.owner.ListItem(
            modifier = modifier,
            leading = leading,
            trailing = trailing,
            center = center,
            extra = extra,
            footer = footer,
        )
    }
}
