/*
 * Compose restart lambda for the offline-mode counter badge. On invoke it calls
 * CustomCounterBadgeForOfflineMode on utils again, with the modifier, label and badge size
 * captured when the lambda was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.ui_homescreen.utils.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfflineBadgeComposable implements Function2 {

    public final ComposeUtils utils;
    public final Modifier modifier;
    public final String label;
    public final float badgeSize;
    public final int changedFlags;
    public final int defaultsFlags;

    public OfflineBadgeComposable(ComposeUtils utils, Modifier modifier, String label, float badgeSize, int changedFlags, int defaultsFlags) {
        this.utils = utils;
        this.modifier = modifier;
        this.label = label;
        this.badgeSize = badgeSize;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        ComposeUtils composeUtils = ComposeUtils.INSTANCE;
        // The runtime's changed argument is ignored. The captured changed flags get bit 0 set and
        // pass through updateChangedFlags, while defaultsFlags is passed on unchanged.
        this.utils.CustomCounterBadgeForOfflineMode_6a0pyJM(this.modifier, this.label, this.badgeSize, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
