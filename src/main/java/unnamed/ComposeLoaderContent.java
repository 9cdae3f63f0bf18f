/*
 * Replays the loader composable on the composer passed to invoke. It hands the stored enabled flag
 * and adjusted changed flags to the captured utilities object, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.utils.AppComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Lambda implementation class
public final class ComposeLoaderContent
        implements Function2 {
    public final AppComposeUtils composeUtils;
    public final boolean enabled;
    public final int changedFlags;

    public ComposeLoaderContent(AppComposeUtils composeUtils, boolean enabled, int changedFlags) {
        this.composeUtils = composeUtils;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AppComposeUtils utils = AppComposeUtils.INSTANCE;
        // For example, stored flags of 4 become 5 before the runtime adjusts them for the
        // restarted call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.composeUtils.Jet2ComposeLoader(this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
