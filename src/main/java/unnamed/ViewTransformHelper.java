/*
 * Builds the matrix that maps a view's local coordinates to window coordinates. It resets the
 * matrix to identity, then recurses up to the top-most View ancestor. On the way back down it
 * pre-applies each level's negative scroll, its position and, when not identity, the view's own
 * matrix. matrixBuffer and locationBuffer are scratch arrays reused on every call, so concurrent
 * calls on one instance would overwrite each other's data.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.platform.AndroidComposeView_androidKt;

import org.jetbrains.annotations.NotNull;

public final class ViewTransformHelper implements MatrixTransformer {

    @NotNull
    public final float[] matrixBuffer;
    @NotNull
    public final int[] locationBuffer;

    public ViewTransformHelper(@NotNull final float[] matrixBuffer) {
        this.matrixBuffer = matrixBuffer;
        locationBuffer = new int[2];
    }

    @Override
    public final void computeTransform(@NotNull final View view, @NotNull final float[] matrix) {
        // Without the reset, accumulateTransform would compose onto whatever the caller's array
        // already held.
        Matrix.reset_impl(matrix);
        this.accumulateTransform(view, matrix);
    }

    public final void accumulateTransform(final View view, final float[] matrix) {
        ViewParent parent = view.getParent();
        final float[] buffer;
        // False for the root, whose parent is not a View or is null, which ends the recursion.
        // Recursion depth therefore equals hierarchy depth.
        if (parent instanceof View) {
            // Ancestors must be applied before this view's own steps, so the parent chain goes
            // first.
            this.accumulateTransform((View) parent, matrix);
            buffer = this.matrixBuffer;
            AndroidComposeView_androidKt._access$preTranslate_cG2Xzmc(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), this.matrixBuffer);
            AndroidComposeView_androidKt._access$preTranslate_cG2Xzmc(matrix, (float) view.getLeft(), (float) view.getTop(), this.matrixBuffer);
        } else {
            // The top view takes its offset from its window location instead of left and top, e.g.
            // a root drawn at (0, 63) in the window is translated by (0, 63).
            view.getLocationInWindow(this.locationBuffer);
            buffer = this.matrixBuffer;
            AndroidComposeView_androidKt._access$preTranslate_cG2Xzmc(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), this.matrixBuffer);
            AndroidComposeView_androidKt._access$preTranslate_cG2Xzmc(matrix, (float) this.locationBuffer[0], (float) this.locationBuffer[1], this.matrixBuffer);
        }

        android.graphics.Matrix viewMatrix = view.getMatrix();
        // Untransformed views skip converting into the buffer; both branches use matrixBuffer as
        // scratch.
        if (!viewMatrix.isIdentity()) {
            AndroidMatrixConversions_androidKt.setFrom_tU_YjHk(buffer, viewMatrix);
            AndroidComposeView_androidKt._access$preTransform_JiSxe2E(matrix, buffer);
        }

    }
}
