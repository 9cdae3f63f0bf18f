/*
 * Measures its child at an exact size built from two optional integer states multiplied by a scale
 * factor. For each dimension, a state whose value is not Int.MAX_VALUE sets both the minimum and
 * the maximum of the child's constraints to the rounded scaled value; otherwise the incoming
 * constraints pass through unchanged. The node takes the child's measured size as its own and
 * places it at the origin. The three fields are assigned from outside and read on every measure
 * pass.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

class `ScaledSizeModifierNode` : LayoutModifierNode, Modifier.Node() {


   @JvmField var scale: Float = 0f

   @JvmField var minWidthState: State<Int>? = null

   @JvmField var minHeightState: State<Int>? = null

   override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints
   ): MeasureResult {
      // A state holding Int.MAX_VALUE (or no state) leaves that dimension to the incoming constraints.
      var minWidth = `Int`.`MAX_VALUE`
      // The state value is read inside measure, so Compose measures again whenever that state
      // changes.
      val scaledMinWidth = minWidthState
      if (scaledMinWidth != null && scaledMinWidth.value != `Int`.`MAX_VALUE`) {
         // For example, scale 1.5 and a value of 41 give round(61.5) = 62, fixing the width at
         // exactly 62 pixels whatever the incoming bounds.
         minWidth = `Math`.round(scale * scaledMinWidth.value.toFloat())
      }
      var minHeight = `Int`.`MAX_VALUE`
      val scaledMinHeight = minHeightState
      if (scaledMinHeight != null && scaledMinHeight.value != `Int`.`MAX_VALUE`) {
         minHeight = `Math`.round(scale * scaledMinHeight.value.toFloat())
      }
      val constrainedMinWidth = if(minWidth == `Int`.`MAX_VALUE`) constraints.minWidth else minWidth
      val constrainedMinHeight = if(minHeight == `Int`.`MAX_VALUE`) constraints.minHeight else minHeight

      // A pinned dimension uses the same value for minimum and maximum, so the child cannot pick
      // another size in that direction.
      val placeable = measurable.measure(
         Constraints(
            minWidth = constrainedMinWidth,
            maxWidth = if(minWidth == `Int`.`MAX_VALUE`) constraints.maxWidth else minWidth,
            minHeight = constrainedMinHeight,
            maxHeight = if(minHeight == `Int`.`MAX_VALUE`) constraints.maxHeight else minHeight
         )
      )
      // placeRelative mirrors the position for right-to-left layouts, though at offset zero the
      // child still fills the node exactly.
      return layout(placeable.width, placeable.height) {
         placeable.placeRelative(0, 0)
      }
   }
}
