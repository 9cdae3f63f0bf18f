/*
 * Composable body for the welcome fragment's view. Unless the composer lets it skip, it lays out a
 * Material Scaffold with default settings and takes its content from a remembered
 * WelcomeContentScaffold lambda. Trace start and end markers surround the work while tracing is
 * active.
 */
package unnamed;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.callarix.ui_dorvotia.fragment.DorvotiaWelcomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WelcomeScaffoldContent implements Function2 {
    public final DorvotiaWelcomeFragment this$0;

    public WelcomeScaffoldContent(DorvotiaWelcomeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        DorvotiaWelcomeFragment.Companion companion = DorvotiaWelcomeFragment.Companion;
        // When ($changed & 3) equals 2, the composer may skip this body, and skipToGroupEnd below
        // then keeps the earlier output; any other value runs the body.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-887284804, $changed, -1, "com.callarix.ui_dorvotia.fragment.DorvotiaWelcomeFragment.onCreateView.<anonymous>.<anonymous> (DorvotiaWelcomeFragment.kt:135)");
            }
            // The content lambda is remembered under a fixed key, so recompositions reuse the same
            // instance instead of building a new one each time.
            ScaffoldKt.Scaffold_27mzLpw(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(1420823674, true, new WelcomeContentScaffold(this.this$0), $composer, 54), $composer, 0, 12582912, 131071);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
