/*
 * Draws one carousel item's content inside a constraint layout that fills the space it is given.
 * The measurer, the constraint scope and a boolean remeasure flag are remembered, so the same
 * instances survive recomposition. rememberConstraintLayoutMeasurePolicy combines them into the
 * measure policy and an onHelpersChanged callback. The content lambda receives the scope and that
 * callback, together with the item data, view binding, adapter and cid. The semantics lambda reads
 * the same measurer.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import com.callarix.block_common_models.single_app.CarouselContentItem
import com.callarix.ui_homescreen.databinding.CarouselContentItemLayoutBinding
import com.callarix.ui_homescreen.ui.adapter.CarouselContentAdapter
import com.callarix.ui_homescreen.ui.adapter.DesignInfoSemanticsLambda
import com.callarix.ui_homescreen.ui.adapter.ShortlistHolidayConstraintLambda

/**
 * Full-size constraint layout hosting the shortlisted holiday content of a carousel item.
 */
class ConstraintLayoutContentLambda(
    private val cid: Int,
    private val data: CarouselContentItem?,
    private val binding: CarouselContentItemLayoutBinding,
    private val adapter: CarouselContentAdapter
) {
    @Composable
    operator fun invoke() {
        val constraintLayoutModifier =
            Modifier.fillMaxSize().fillMaxHeight()
        // Remembered so that measurement reuses one Measurer across recompositions instead of
        // building a new one on each pass.
        val constraintLayoutMeasurer: Measurer = remember { Measurer() }
        val constraintLayoutScope: ConstraintLayoutScope = remember { ConstraintLayoutScope() }
        val remeasureRequesterState = remember { mutableStateOf(false) }
        val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
            257,
            constraintLayoutScope,
            remeasureRequesterState,
            constraintLayoutMeasurer
        )
        // MultiMeasureLayout is deprecated, and the suppression keeps this call from raising that
        // warning.
        @Suppress("DEPRECATION")
        MultiMeasureLayout(
            modifier = constraintLayoutModifier.semantics(
                properties = DesignInfoSemanticsLambda(constraintLayoutMeasurer)
            ),
            content = ShortlistHolidayConstraintLambda(constraintLayoutScope, 6, onHelpersChanged, data, binding, adapter, cid),
            measurePolicy = measurePolicy
        )
    }
}
