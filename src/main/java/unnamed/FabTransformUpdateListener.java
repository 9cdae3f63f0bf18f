/*
 * Animator update listener that moves a floating action button between start and end values for
 * alpha, scale and image-matrix scale as the animated value runs. Each update interpolates every
 * pair from the same fraction and writes alpha and scale straight to the button taken from impl.v.
 * It passes the matrix scale to impl.p and, with the shared matrix, to a, then sets that matrix as
 * the button's image matrix.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTransformUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final com.google.android.material.floatingactionbutton.h impl;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScaleX;
    public final float endScale;
    public final float startScaleY;
    public final float startMatrixScale;
    public final float endMatrixScale;
    public final Matrix matrix;


    public FabTransformUpdateListener(com.google.android.material.floatingactionbutton.h impl, float startAlpha, float endAlpha, float startScaleX, float endScale, float startScaleY, float startMatrixScale, float endMatrixScale, Matrix matrix)
    {
        super();
        this.impl = impl;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScale = endScale;
        this.startScaleY = startScaleY;
        this.startMatrixScale = startMatrixScale;
        this.endMatrixScale = endMatrixScale;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = (Float) animator.getAnimatedValue();
        // For alpha, a fraction of 0.1 gives the midpoint of startAlpha and endAlpha, and any
        // fraction of 0.2 or more gives endAlpha.
        FloatingActionButton view = this.impl.v;

        // Alpha finishes within the first fifth of the animation
        view.setAlpha(AnimationUtils.lerp(this.startAlpha, this.endAlpha, 0.0F, 0.2F, fraction));
        // X and Y start from separate values but both end at endScale.
        float scaleX = AnimationUtils.lerp(this.startScaleX, this.endScale, fraction);
        view.setScaleX(scaleX);
        float scaleY = AnimationUtils.lerp(this.startScaleY, this.endScale, fraction);
        view.setScaleY(scaleY);
        this.impl.p = AnimationUtils.lerp(this.startMatrixScale, this.endMatrixScale, fraction);
        float matrixScale = AnimationUtils.lerp(this.startMatrixScale, this.endMatrixScale, fraction);
        // The matrix is filled before setImageMatrix so the button shows this frame's scale.
        this.impl.a(matrixScale, this.matrix);
        view.setImageMatrix(this.matrix);
    }
}
