/*
 * Static helpers that register the maxWidth and autoSizeMaxTextSize int properties with an
 * inspector PropertyMapper, returning their ids. A third helper returns the ordinal of
 * BlendMode.DST_ATOP.
 */
package unnamed;

import android.graphics.BlendMode;
import android.view.inspector.PropertyMapper;

public final class ViewHelper {

  public static int mapMaxWidth(PropertyMapper propertyMapper) {
    return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
  }

  public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int id) {
    return propertyMapper.mapInt("autoSizeMaxTextSize", id);
  }

  public static int getDstAtopBlendMode() {
    // An ordinal follows the enum's declaration order, not a stable API constant.
    return BlendMode.DST_ATOP.ordinal();
  }
}
