/*
 * Lazy-list item content that draws desciptionDetails for the given reconsent config and passes
 * onAction on as its click callback; the item scope itself is unused.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.callarix.block_common_models.OneTrustReconsentConfig
import com.callarix.ui_homescreen.ui.compose_screen.desciptionDetails

class OneTrustDescriptionItem(
    val config: OneTrustReconsentConfig,
    val onAction: Function1<Any?, Unit>
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        desciptionDetails(
            config = config,
            onActionClicked = onAction
        )
    }
}
