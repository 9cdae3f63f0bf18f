/*
 * On API 29 and up, fills matrixValues with a matrix mapping the view's local coordinates to
 * window coordinates. transformMatrixToGlobal maps to the screen, then the root's
 * window-minus-screen offset is added. For example, a root at screen (0, 80) and window (0, 0)
 * adds (0, -80).
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt;

import org.jetbrains.annotations.NotNull;

@RequiresApi(29)
public final class ViewToScreenMatrix implements MatrixTransformer {
    @NotNull
    public final Matrix matrix = new Matrix();
    @NotNull
    public final int[] location = new int[2];

    @Override
    @DoNotInline
    public void calculateMatrixToWindow(@NotNull View view, @NotNull float[] matrixValues) {
        Matrix transform = this.matrix;
        transform.reset();
        view.transformMatrixToGlobal(transform);
        // Walk up to the root view of the hierarchy
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
            // Climbs one level per pass and stops at the first parent that is not a View, leaving
            // view as the root.
            view = (View) parent;
        }
        // One array holds the screen position and then the window position, so i and i2 copy the
        // first position before it is overwritten.
        int[] position = this.location;
        view.getLocationOnScreen(position);
        int i = position[0];
        int i2 = position[1];
        view.getLocationInWindow(position);
        transform.postTranslate((float) (position[0] - i), (float) (position[1] - i2));
        AndroidMatrixConversions_androidKt.setFrom_tU_YjHk(matrixValues, transform);
    }
}
