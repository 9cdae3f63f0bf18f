/*
 * Takes the full size when both max width and max height are bounded, and places content through
 * RectRulersPlacement. Otherwise it reports a 0 by 0 layout and leaves placement to
 * ScreenEventRouter.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.unit.Constraints

public class RectRulersMeasurePolicy2(val rulers: RectRulers) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
	override fun invoke(scp: MeasureScope, msr: Measurable, conns: Constraints): MeasureResult {
		if (conns.hasBoundedWidth && conns.hasBoundedHeight) {
			val width = conns.maxWidth
			val height = conns.maxHeight
			return scp.layout(width, height, placementBlock = RectRulersPlacement(rulers, width, height, msr))
		}
		// Constraints that are unbounded on either axis end up here. For example, inside a
		// vertical scroll the height is unbounded, so the size is 0 by 0.
		return scp.layout(0, 0, placementBlock = ScreenEventRouter(msr, 1))
	}
}
