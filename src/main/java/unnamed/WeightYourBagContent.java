/*
 * Compose content lambda for the bag-weighing screen. When the composer reports that this group
 * must run, it draws a Scaffold whose content is supplied by WeightYourBagContent2 for the same
 * fragment. Trace events are emitted only while tracing is active. Otherwise it lets the composer
 * skip the group.
 */
package unnamed;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.callarix.ui_dorvotia.fragment.WeightYourBagFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WeightYourBagContent implements Function2 {
    public final WeightYourBagFragment fragment;

    public WeightYourBagContent(WeightYourBagFragment weightYourBagFragment) {
        this.fragment = weightYourBagFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        WeightYourBagFragment.Companion companion = WeightYourBagFragment.Companion;
        // With changed flags 2, (2 & 3) != 2 is false and the composer may skip; flags 0 or 1 make
        // the body run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-343353510, intValue, -1, "com.callarix.ui_dorvotia.fragment.WeightYourBagFragment.onCreateView.<anonymous>.<anonymous> (WeightYourBagFragment.kt:418)");
            }
            // Every Scaffold slot except content keeps its default. The content is a remembered
            // composable lambda that wraps WeightYourBagContent2 for this fragment, so the same
            // lambda instance is kept across recompositions.
            ScaffoldKt.Scaffold_27mzLpw(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(1107091352, true, new WeightYourBagContent2(this.fragment), composer, 54), composer, 0, 12582912, 131071);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
