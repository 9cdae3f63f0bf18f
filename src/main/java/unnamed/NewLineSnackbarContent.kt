package unnamed

import androidx.compose.material.NewLineButtonSnackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposition callback that redraws the snackbar with its button on a new line. */
class NewLineSnackbarContent(
    val actionContent: @Composable () -> Unit,
    val messageContent: @Composable () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int): kotlin.Unit {
        // Replays the captured flags with the lowest bit set. The incoming changed value is
        // ignored.
        return NewLineButtonSnackbar(actionContent, messageContent, composer, updateChangedFlags(changedFlags or 1))
    }
}
