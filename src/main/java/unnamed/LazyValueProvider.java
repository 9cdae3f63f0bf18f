/*
 * A zero-argument supplier whose invoke switches on the kind code fixed at construction. It
 * returns either a constant String or a freshly built WindowInsets.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

import com.urbanairship.iam.assets.DefaultAirshipCachedAssets;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {
    // 0 supplies an error message; any other value supplies empty window insets
    public final int kind;

    public LazyValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DefaultAirshipCachedAssets.CREATOR creator = DefaultAirshipCachedAssets.CREATOR;
                return "Failed to write cached asset metadata to parcel!";
            default:
                final ProvidableModifierLocal<WindowInsets> providableModifierLocal = WindowInsetsPaddingKt.a;
                // Each call builds a new WindowInsets with all four sides set to 0, so callers get
                // no padding from it.
                return WindowInsetsKt.WindowInsets(0, 0, 0, 0);
        }
    }
}
