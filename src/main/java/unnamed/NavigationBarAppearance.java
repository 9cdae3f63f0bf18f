package unnamed;

import android.view.WindowInsetsController;

public final class NavigationBarAppearance {

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // The mask limits the change to the light-navigation-bar flag. A value of 0 clears it and
        // leaves all other appearance flags untouched.
        windowInsetsController.setSystemBarsAppearance(0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
