/*
 * Compose restart lambda that draws CustomProgressBar again with the captured progress value
 * whenever its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.compose_ui.ProgressBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarComposable implements Function2 {
    public final float progress;
    public final int changed;

    public ProgressBarComposable(float progress, int changed) {
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the captured flags feed the call, with the lowest bit set: a captured 2 becomes 3
        // before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProgressBarKt.CustomProgressBar(this.progress, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
