/*
 * Wraps the backdrop's back layer transition call as a composable lambda, keeping the backdrop
 * value and both layer contents so the call can be repeated with the same arguments.
 */
package unnamed

import androidx.compose.material.BackdropValue
import androidx.compose.material.`_access$BackLayerTransition`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes the backdrop's back layer transition with the captured content and change flags. */
class BackdropLayerLambda(
    private val backdropValue: BackdropValue,
    private val backLayerContent: Function2<Composer, Int, Unit>,
    private val frontLayerContent: Function2<Composer, Int, Unit>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the captured changedFlags with the lowest bit set
        // are passed through updateChangedFlags instead.
        `_access$BackLayerTransition`(
            backdropValue,
            backLayerContent,
            frontLayerContent,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
