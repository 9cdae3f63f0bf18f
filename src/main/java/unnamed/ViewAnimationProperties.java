/*
 * Routes view transition operations through one implementation chosen at class load:
 * ModernTransitionImpl on Android 10 (API 29) and above, LegacyTransitionImpl below. The static
 * setters and the alpha property all delegate to it, while the clip bounds property talks to the
 * view directly.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;

public final class ViewAnimationProperties {
  public static LegacyTransitionImpl impl;

  static {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      impl = new ModernTransitionImpl();
    } else {
      impl = new LegacyTransitionImpl();
    }
  }

  public static void setLeftTopRightBottom(
      @NonNull View view, int left, int top, int right, int bottom) {
    impl.setLeftTopRightBottom(view, left, top, right, bottom);
  }

  public static void setTransitionAlpha(@NonNull View view, float alpha) {
    impl.setTransitionAlpha(view, alpha);
  }

  public static void setTransitionVisibility(@NonNull View view, int visibility) {
    impl.setTransitionVisibility(view, visibility);
  }

  /**
   * Lets animators drive transition alpha; reads go to impl, writes pass through
   * setTransitionAlpha, and a null Float fails when unboxed.
   */
  public static final Property<View, Float> TRANSITION_ALPHA =
      new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(@NonNull View view) {
          return ViewAnimationProperties.impl.getTransitionAlpha(view);
        }

        @Override
        public void set(@NonNull View view, Float alpha) {
          ViewAnimationProperties.setTransitionAlpha(view, alpha);
        }
      };

  /**
   * Reads and writes the view's own clip bounds, with no per-version choice.
   */
  public static final Property<View, Rect> CLIP_BOUNDS =
      new Property<View, Rect>(Rect.class, "clipBounds") {
        @Override
        public Rect get(@NonNull View view) {
          return view.getClipBounds();
        }

        @Override
        public void set(@NonNull View view, Rect clipBounds) {
          view.setClipBounds(clipBounds);
        }
      };

}
