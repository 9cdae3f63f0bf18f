/*
 * Renders GenericTopAppBar with the configured page title, a modifier that joins focusRequester
 * and interactionSource, and a click lambda that forwards to onBack.
 */
package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.callarix.ui_homescreen.model.InResortSupportConfigUIModel
import com.callarix.ui_homescreen.ui.composables.GenericTopAppBar

class InResortSupportTopBarContent(

    private val config: InResortSupportConfigUIModel?,
    private val focusRequester: FocusRequester,
    private val interactionSource: MutableInteractionSource,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // A null config or a null pageTitle gives an empty title.
        val title = config?.pageTitle ?: ""
        val modifier = Modifier
            .focusRequester(focusRequester)
            .focusable(interactionSource = interactionSource)
        // Keeps one lambda instance across recompositions until onBack changes, so the bar is not
        // handed a new callback on every recomposition.
        val onBackClick = remember(onBack) { { onBack() } }
        GenericTopAppBar(
            title,
            onBackClick,
            modifier,
        ) { }
    }
}
