/*
 * Turns off the system-enforced contrast behind the navigation bar for the given window.
 */
package unnamed;

import android.view.Window;

public final class WindowStyleUtils {
    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
