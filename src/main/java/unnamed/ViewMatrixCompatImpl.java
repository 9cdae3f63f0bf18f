/*
 * Applies view matrix operations on API 21 and above by calling the API 29 View methods through
 * the nested MatrixApi29 class, and does nothing once a method proves absent. Each of the three
 * public methods checks its own flag, tries the call, and on NoSuchMethodError clears that flag so
 * later calls skip the attempt. The flags are static, so every instance in the process shares
 * them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class ViewMatrixCompatImpl extends ViewUtilsApi19 {
    // Each flag is cleared once the platform method turns out to be missing
    public static boolean animationMatrixEnabled = true;
    public static boolean globalMatrixEnabled = true;
    public static boolean localMatrixEnabled = true;

    @SuppressLint("NewApi")
    public void applyAnimationMatrix(@NonNull View v, @Nullable Matrix animationMatrix) {
        if (animationMatrixEnabled) {
            try {
                MatrixApi29.applyAnimationMatrix(v, animationMatrix);
            } catch (NoSuchMethodError e) {
                // Only NoSuchMethodError is caught, so other errors from the view call still
                // propagate.
                animationMatrixEnabled = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void applyGlobalMatrix(@NonNull View v, @NonNull Matrix globalInvert) {
        if (globalMatrixEnabled) {
            try {
                MatrixApi29.applyGlobalTransform(v, globalInvert);
            } catch (NoSuchMethodError e) {
                globalMatrixEnabled = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void applyLocalMatrix(@NonNull View view, @NonNull Matrix localInvert) {
        if (localMatrixEnabled) {
            try {
                MatrixApi29.applyLocalTransform(view, localInvert);
            } catch (NoSuchMethodError e) {
                localMatrixEnabled = false;
            }
        }
    }

    /**
     * DoNotInline keeps the optimizer from inlining these calls into the outer class, so the API
     * 29 View references stay confined to this class.
     */
    @RequiresApi(29)
    public static final class MatrixApi29 {
        @DoNotInline
        public static void applyAnimationMatrix(View view, Matrix matrix) {
            view.setAnimationMatrix(matrix);
        }

        @DoNotInline
        public static void applyGlobalTransform(View view, Matrix matrix) {
            view.transformMatrixToGlobal(matrix);
        }

        @DoNotInline
        public static void applyLocalTransform(View view, Matrix matrix) {
            view.transformMatrixToLocal(matrix);
        }
    }
}
