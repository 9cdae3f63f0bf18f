/*
 * Function2 whose kind field selects one of two behaviours. Kind 0 acts as a composable lambda
 * body that only opens and closes a trace event. Any other kind pairs its two arguments with
 * TuplesKt.to.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.callarix.ui_homescreen.ui.compose_screens.ComposableSingletons$InResortSupportScreenKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaFunction implements Function2 {
    public final int kind;

    public ComposableLambdaFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                ComposableSingletons$InResortSupportScreenKt composableSingletons$InResortSupportScreenKt = ComposableSingletons$InResortSupportScreenKt.INSTANCE;
                // The second argument carries Compose change bits. (changed & 3) != 2 says whether
                // anything may have changed, and changed & 1 is the force bit. For example,
                // changed = 2 passes false and 0, so the composer may skip.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(980702196, changed, -1, "com.callarix.ui_homescreen.ui.compose_screens.ComposableSingletons$InResortSupportScreenKt.lambda$980702196.<anonymous> (InResortSupportScreen.kt:91)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the group still has to be closed so the composer's position
                    // in its slot table stays consistent.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 returns a Pair of the two arguments in the order given.
                return TuplesKt.to(obj, obj2);
        }
    }
}
