/*
 * Compares the current scroll value on each axis with the one stored in the observation scope.
 * Only when either axis moved does it update the delegate's accessibility data: the screen bounds
 * of two stored nodes, a view redraw, and the axis ranges recorded for the scrolled node. It
 * always finishes by storing the current values, so the next call measures from there.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope

/**
 * After a scroll, refreshes the focused node bounds, records pending scroll events
 * and stores the current scroll values.
 */
class ScrollObservationUpdater(
    val delegate: AndroidComposeViewAccessibilityDelegateCompat,
    val scrollObservationScope: ScrollObservationScope
) : Function0<Unit> {

    override fun invoke() {
        var deltaY = 0.0f;
        var deltaX = 0.0f;

        val horizontalAxis = scrollObservationScope.horizontalScrollAxisRange;
        val verticalAxis = scrollObservationScope.verticalScrollAxisRange
        val oldX = scrollObservationScope.oldXValue
        val oldY = scrollObservationScope.oldYValue


        // An axis with no range or no earlier value adds no change; for example, an old value of
        // 100 and a current value of 140 give a delta of 40.
        if (horizontalAxis != null && oldX != null) {
            deltaX = horizontalAxis.value.invoke().toFloat() - oldX.toFloat();
        }

        if (verticalAxis != null && oldY != null) {
            deltaY = verticalAxis.value.invoke().toFloat() - oldY.toFloat();
        }

        if (deltaX != 0.0f || deltaY != 0.0f) {
            var i = this.delegate.p(scrollObservationScope.semanticsNodeId);

            val parentAdjustedNode = this.delegate.i().get(this.delegate.q);

            if (parentAdjustedNode != null) {
                // Each bounds update is guarded separately, so a failure for the first node does
                // not stop the second.
                try {
                    val compat = this.delegate.s
                    if (compat != null) {
                        compat.setBoundsInScreen(this.delegate.b(parentAdjustedNode))
                    }
                } catch (ex: IllegalStateException) {
                    // a failure to update the bounds is ignored
                }

            }

            val parentAdjustedNode2 = this.delegate.i().get(this.delegate.r);

            if (parentAdjustedNode2 != null) {
                try {
                    val compat2 = this.delegate.t
                    if (compat2 != null) {
                        compat2.setBoundsInScreen(this.delegate.b(parentAdjustedNode2))
                    }
                } catch (ex: IllegalStateException) {
                    // a failure to update the bounds is ignored
                }

            }

            // Invalidating the view makes it redraw after the scroll.
            this.delegate.view.invalidate();
            val adjustedNode = this.delegate.i().get(i);


            if (adjustedNode != null) {
                val semanticsNode = adjustedNode.semanticsNode
                val layoutNode = semanticsNode?.layoutNode

                // Axis ranges are recorded, and the layout node passed on, only when the node
                // still has a layout node.
                if (layoutNode != null) {
                    if (horizontalAxis != null) {
                        this.delegate.v.set(i, horizontalAxis)
                    }
                    if (verticalAxis != null) {
                        this.delegate.w.set(i, verticalAxis)
                    }

                    this.delegate.l(layoutNode)
                }
            }
        }

        // The values are stored even when nothing moved, so the next call compares with the latest
        // position rather than an older one.
        if (horizontalAxis != null) {
            scrollObservationScope.oldXValue = horizontalAxis.value.invoke()
        }
        if (verticalAxis != null) {
            scrollObservationScope.oldYValue = verticalAxis.value.invoke()
        }

    }
}
