/*
 * Static helper that passes the raw value 0 to a view's content-sensitivity setter.
 */
package unnamed;

import android.view.View;

public final class ContentSensitivityHelper {

  public static void disableContentSensitivity(View view) {
    view.setContentSensitivity(0);
  }
}
