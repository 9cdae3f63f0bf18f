/*
 * Marquee spacing that ignores both the content width and the container width and returns the
 * fixed spacing, rounded to whole pixels at the current density.
 */
package unnamed;

import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class FixedMarqueeSpacing implements MarqueeSpacing {
   public final float spacing;

   public FixedMarqueeSpacing(float spacing) {
      this.spacing = spacing;
   }

   public final int calculateSpacing(Density density, int contentWidth, int containerWidth) {
      return density.roundToPx_0680j_4(this.spacing);
   }
}
