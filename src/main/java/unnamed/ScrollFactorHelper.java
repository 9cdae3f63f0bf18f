/*
 * Static wrappers that read the scaled horizontal and vertical scroll factors from a
 * ViewConfiguration. The annotation restricts them to API 26 and up, where those getters exist.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@RequiresApi(26)
public final class ScrollFactorHelper {

    public static float getHorizontalScrollFactor(@NotNull ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(@NotNull ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

}
