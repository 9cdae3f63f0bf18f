/*
 * Layout step that reports a size inferred from the incoming constraints to the size observer,
 * then measures the child with those same constraints and sizes the layout to the child's measured
 * width and height.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.bumptech.glide.integration.compose.SizeObserver
import com.bumptech.glide.integration.compose.inferredGlideSize

class GlideSizeLayout(val sizeObserver: SizeObserver) :
  Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
  override fun invoke(
    measureScope: MeasureScope,
    measurable: Measurable,
    constraints: Constraints,
  ): MeasureResult {
    // When no size can be inferred, the observer is left unchanged and measuring still goes ahead.
    inferredGlideSize(constraints)?.also { size -> sizeObserver.setSize(size) }
    val placeable = measurable.measure(constraints)
    return measureScope.layout(placeable.width, placeable.height, PlaceablePlacer(placeable))
  }
}
