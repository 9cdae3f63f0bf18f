/*
 * A Compose layout modifier node that hands all measuring and placing of its child to the
 * foundation library's alignment-line offset routine. Each call passes the stored alignment line
 * and the two distances.
 */
package unnamed;

import androidx.compose.foundation.layout.AlignmentLineKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

import org.jetbrains.annotations.NotNull;

public final class AlignmentLineOffsetModifier extends Modifier.Node implements LayoutModifierNode {
   @NotNull
   public AlignmentLine alignmentLine;
   /**
    * The distances before and after the line are plain mutable fields, read fresh on every
    * measure, so updating them changes the next layout without creating a new node.
    */
   public float before;
   public float after;

   @NotNull
   public final MeasureResult measure_3p2s80s(@NotNull MeasureScope scope, @NotNull Measurable measurable, long constraints) {
      return AlignmentLineKt._access$alignmentLineOffsetMeasure_tjqqzMA(scope, this.alignmentLine, this.before, this.after, measurable, constraints);
   }
}
