/*
 * Maps an animation fraction to a bounce-out curve made of four parabolic arcs with the same
 * curvature 7.5625; each arc ends exactly at 1.0, and each dip between arcs is shallower than the
 * last.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class BounceEasing implements Easing {
   public final float transform(float fraction) {
      CubicBezierEasing ease = EasingFunctionsKt.a;
      // Piecewise parabolas that bounce towards 1.
      if (fraction < 0.36363637F) {
         // At the first boundary, 0.36363637 (4/11), this gives 7.5625 × (4/11)² = 1.0, so the
         // first arc rises from 0 to exactly 1.
         return 7.5625F * fraction * fraction;
      }
      if (fraction < 0.72727275F) {
         float shifted = fraction - 0.54545456F;
         return 7.5625F * shifted * shifted + 0.75F;
      }
      if (fraction < 0.90909094F) {
         float shifted = fraction - 0.8181818F;
         return 7.5625F * shifted * shifted + 0.9375F;
      }
      float shifted = fraction - 0.95454544F;
      // The last arc dips only to 0.984375 and reaches 1.0 at fraction 1, because 7.5625 ×
      // 0.04545456² ≈ 0.015625.
      return 7.5625F * shifted * shifted + 0.984375F;
   }
}
