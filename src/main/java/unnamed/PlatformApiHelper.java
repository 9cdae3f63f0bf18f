/*
 * Static wrappers over newer platform APIs: one maps the contentInsetEnd int property for view
 * inspection and returns its property id, and the other starts a font family builder from a single
 * font.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.inspector.PropertyMapper;

public final class PlatformApiHelper {
    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetEnd", i);
    }

    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }
}
