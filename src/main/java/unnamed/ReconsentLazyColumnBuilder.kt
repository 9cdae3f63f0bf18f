/*
 * Fills a lazy list with exactly one item that shows the OneTrust reconsent description, passing
 * the config and action callback through unchanged.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import com.callarix.block_common_models.OneTrustReconsentConfig

class ReconsentLazyColumnBuilder(
    private val config: OneTrustReconsentConfig, private val onAction: (action: ReconsentAction) -> Unit
): Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            OneTrustDescriptionItem(config = config, onAction = onAction)
        }
    }
}
