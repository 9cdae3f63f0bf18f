/*
 * Contract for applying status and navigation bar styles plus two flags to a window and view, and
 * for applying to a window alone.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;

import org.jetbrains.annotations.NotNull;

public interface SystemBarStyler {
    void applyStyles(@NotNull SystemBarStyle statusBarStyle, @NotNull SystemBarStyle navigationBarStyle, @NotNull Window window, @NotNull View view, boolean statusBarFlag, boolean navigationBarFlag);

    void applyToWindow(@NotNull Window window);
}
