/*
 * Turns on light status bar appearance. The same flag serves as both the value and the mask, so
 * only that bit changes and other appearance flags stay as they are.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
