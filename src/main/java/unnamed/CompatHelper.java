/*
 * Static wrappers for two API 28 platform calls: creating a WebView TracingConfig.Builder, and
 * giving a BottomAppBar a fully transparent outline spot shadow.
 */
package unnamed;

import android.graphics.Color;
import android.webkit.TracingConfig;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class CompatHelper {
    public static TracingConfig.Builder newBuilder() {
        return new TracingConfig.Builder();
    }

    public static void clearSpotShadowColor(BottomAppBar bar) {
        bar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }
}
