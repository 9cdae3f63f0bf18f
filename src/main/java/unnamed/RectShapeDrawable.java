/*
 * A MaterialShapeDrawable whose state also carries a rectangle. setRect changes the rectangle and
 * redraws only on a real change, and mutate gives the drawable a fresh state object. The nested
 * state creates ClippedStrokeDrawable instances, which clip the rectangle out before drawing the
 * stroke, so nothing is painted inside it. shapeState is never set by the constructor; it must be
 * assigned, as newDrawable does, before setRect or drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class RectShapeDrawable extends MaterialShapeDrawable {

  public static final int DEFAULT_VALUE = 0;

  @NonNull public RectShapeState shapeState;

  public RectShapeDrawable(MaterialShapeDrawable.MaterialShapeDrawableState state) {
    super(state);
  }

  public final void setRect(float left, float top, float right, float bottom) {
    // A null shapeState at this point throws NullPointerException, because the constructor leaves
    // the field unset.
    if (left == shapeState.rect.left
        && top == shapeState.rect.top
        && right == shapeState.rect.right
        && bottom == shapeState.rect.bottom) {
      // Nothing changed, so skip the invalidateSelf call below.
      return;
    }

    shapeState.rect.set(left, top, right, bottom);

    invalidateSelf();
  }

  @NonNull
  @Override
  public final Drawable mutate() {
    shapeState = new RectShapeState(shapeState);
    return this;
  }

  public static final class RectShapeState extends MaterialShapeDrawable.MaterialShapeDrawableState {

    @NonNull public final RectF rect;

    public RectShapeState(ShapeAppearanceModel shapeAppearanceModel, RectF rect) {
      super(shapeAppearanceModel, /*elevationOverlayProvider*/ null);
      this.rect = rect;
    }

    /**
     * The rect field is assigned from state.rect, not copied into a new RectF.
     */
    public RectShapeState(RectShapeState state) {
      super(state);
      this.rect = state.rect;
    }

    @NonNull
    @Override
    public final Drawable newDrawable() {
      ClippedStrokeDrawable rectShapeDrawable = new ClippedStrokeDrawable(this);
      // The superclass constructor receives the state only as a MaterialShapeDrawableState, so the
      // typed field must be assigned here, or setRect and drawStrokeShape would find it null.
      rectShapeDrawable.shapeState = this;
      rectShapeDrawable.invalidateSelf();
      return rectShapeDrawable;
    }
  }

  // Only the outside stroke should be drawn - use software clipping to prevent this Drawable from
  // drawing the stroke "inside" the rect.
  public static final class ClippedStrokeDrawable extends RectShapeDrawable {

    public ClippedStrokeDrawable(MaterialShapeDrawable.MaterialShapeDrawableState state) {
      super(state);
    }

    @Override
    public final void drawStrokeShape(@NonNull Canvas canvas) {
      // An empty rectangle has nothing to clip out, so the stroke is drawn as normal.
      if (shapeState.rect.isEmpty()) {
        super.drawStrokeShape(canvas);
        return;
      }
      // save and restore wrap the clip so that it does not carry over to later drawing on the same
      // canvas.
      canvas.save();
      // API 26 and up use the clip-out helper; older levels get the same result from clipRect with
      // Region.Op.DIFFERENCE.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        CanvasCompat2.clipOutRect(canvas, shapeState.rect);
      } else {
        canvas.clipRect(shapeState.rect, Region.Op.DIFFERENCE);
      }
      super.drawStrokeShape(canvas);
      canvas.restore();
    }
  }
}
