/*
 * Passing an empty side mask leaves the window fitting system insets on no side.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowFitInsetsHelper {
    public static void disableFitInsetsSides(WindowManager.LayoutParams layoutParams) {
        layoutParams.setFitInsetsSides(0);
    }
}
