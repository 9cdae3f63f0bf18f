/*
 * A composable lambda with two bodies chosen by kind. Kind 0 renders a text button whose click
 * handler is a SwitchedAction wrapping the captured Function0, remembered so it is rebuilt only
 * when that function changes. Any other kind sets up the MainActivity bottom navigation and then
 * calls afterBottomNavSetup. Both bodies can skip their group based on the low bits of the flags,
 * and both wrap their work in trace events while tracing is on.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.callarix.block_sprinklr.components.ComposableSingletons$ChatApiFailureDialogKt;
import com.callarix.holidays.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposable implements Function2 {
    public final int kind;
    public final Object target;

    public SwitchedComposable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.kind) {
            case 0:
                {
                    Function0 function = (Function0) this.target;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flags;
                    // The group is skipped only when the low two bits of the flags equal 2 and the
                    // composer reports it is skipping; flags of 6, for example, have low bits
                    // equal to 2.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-866222636, intValue, -1,
                                    "com.callarix.block_sprinklr.components.ChatApiFailureDialog.<anonymous> (ChatApiFailureDialog.kt:60)");
                        }
                        // The action is recreated when the function differs from the one recorded
                        // on the previous composition, or when nothing has been remembered yet.
                        // The new value is then stored for later runs.
                        boolean changed = composer.changed(function);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new SwitchedAction(0, function);
                            composer.updateRememberedValue(remembered);
                        }
                        // The click handler is the remembered action, not the raw function, so the
                        // button keeps the same handler across recompositions while the function
                        // is unchanged.
                        ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null,
                                ComposableSingletons$ChatApiFailureDialogKt.INSTANCE.getLambda$1139008145$block_sprinklr_productionRelease(),
                                composer, 805306368, 510);
                        // traceEventEnd runs under the same tracing check as the start, which
                        // keeps start and end paired.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MainActivity activity = (MainActivity) this.target;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flags;
                    MainActivity.Companion companion = MainActivity.Companion;
                    // shouldExecute decides from the same flag test, with the low bit as its
                    // second argument, whether to run the body or skip the group.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(330664729, intValue, -1,
                                    "com.callarix.holidays.ui.activity.MainActivity.setObserver.<anonymous>.<anonymous> (MainActivity.kt:1316)");
                        }
                        activity.SetupBottomNav(composer, 0);
                        // afterBottomNavSetup runs right after SetupBottomNav in the same pass, so
                        // it follows every execution of the body and is skipped along with it.
                        activity.afterBottomNavSetup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
