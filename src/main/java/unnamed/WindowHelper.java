/*
 * Static helpers that set system window insets on a WindowInsets builder and return the ordinal of
 * BlendMode.MODULATE.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowHelper {

  public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemWindowInsets(insets);
  }

  public static int getModulateBlendMode() {
    return BlendMode.MODULATE.ordinal();
  }
}
