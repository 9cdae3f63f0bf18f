package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import com.callarix.block_common_models.FcpCustomErrorConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Dialog body: a white Surface with 16 dp rounded corners holding FcpErrorDialogContent.
 */
public final class FcpErrorDialogComposable implements Function2 {
    public final Function1 onDismiss;
    public final Function1 onClick;
    public final FcpCustomErrorConfig errorConfig;

    public FcpErrorDialogComposable(Function1 function1, Function1 function12, FcpCustomErrorConfig fcpCustomErrorConfig) {
        this.onDismiss = function1;
        this.onClick = function12;
        this.errorConfig = fcpCustomErrorConfig;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Runs when parameters changed (changed & 3 != 2) or bit 0 forces it; otherwise the group
        // is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1161671087, changed, -1, "com.callarix.ui_smart_search.ui.compose_screen.FCPFreeHolidayDialog.<anonymous> (FCPFreeHolidayDialog.kt:45)");
            }
            // Mask 57 (bits 0, 3, 4, 5) tells Surface to default modifier, contentColor, border
            // and elevation, so the null and zero arguments there are ignored. The content lambda
            // is remembered under a fixed key, so recomposition reuses it.
            SurfaceKt.Surface_F_jzlyU(null, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16)), Color.Companion.getWhite_0d7_KjU(), 0L, null, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1603454733, true, new FcpErrorDialogContent(this.onDismiss, this.onClick, this.errorConfig), composer, 54), composer, 1573248, 57);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
