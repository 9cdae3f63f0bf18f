/*
 * Compose content lambda that draws the activity's bottom navigation. When the composer reports
 * that this group must run, it calls MainActivity.SetupBottomNav, emitting begin and end trace
 * events only while tracing is active. Otherwise it lets the composer skip the whole group. It
 * always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.callarix.holidays.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomNavContent implements Function2 {
    public final MainActivity activity;

    public BottomNavContent(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        MainActivity.Companion companion = MainActivity.Companion;
        // Checks the low bits of the changed flags. With flags 2, (2 & 3) != 2 is false, so the
        // composer may skip; with flags 0 or 1 the first argument is true and the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1053544870, intValue, -1, "com.callarix.holidays.ui.activity.MainActivity.removeMyJet2RelatedData.<anonymous> (MainActivity.kt:3895)");
            }
            this.activity.SetupBottomNav(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously composed bottom navigation in place instead of
            // calling SetupBottomNav again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
