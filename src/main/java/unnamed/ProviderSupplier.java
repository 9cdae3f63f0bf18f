/*
 * Zero-argument supplier whose result depends on the mode fixed at construction. Mode 0 returns
 * the application object from getApplication(), and any other mode returns a new
 * OverscrollConfiguration.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.urbanairship.Airship;
import com.urbanairship.actions.DeepLinkAction;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    public final int mode;

    public ProviderSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special: a mode of 1 or -5 both take the default branch.
        switch (this.mode) {
            case 0:
                DeepLinkAction.Companion companion = DeepLinkAction.Companion;
                return Airship.getApplication();
            default:
                ProvidableCompositionLocal<OverscrollConfiguration> localConfiguration = OverscrollConfiguration_androidKt.a;
                // Built anew on every call, so no two callers share an instance.
                return new OverscrollConfiguration(0L, null, 3, null);
        }
    }
}
