/*
 * Calls setSystemBarsAppearance with a zero appearance and a zero mask, so no flags change.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsAppearance {
    public static void applyAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }
}
