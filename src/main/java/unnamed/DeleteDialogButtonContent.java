/*
 * Draws the confirm button of a delete dialog as a Compose content lambda. When the composer says
 * the group must run, it emits a TextButton that calls onConfirm, labelled by a remembered lambda
 * that shows the message. Otherwise the group is skipped. Trace events surround the emit only
 * while tracing is active.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeleteDialogButtonContent implements Function2 {
    public final Function0 onConfirm;
    public final String message;

    public DeleteDialogButtonContent(String message, Function0 onConfirm) {
        this.onConfirm = onConfirm;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) num).intValue();
        // When the low two bits equal 2, nothing changed and the composer may skip. For example,
        // flags 2 gives false, while flags 0 or 1 gives true. flags & 1 is passed as the force
        // bit.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1358901280, flags, -1, "com.callarix.ui_homescreen.utility.DeleteDialog.<anonymous> (Jet2DialogUtils.kt:248)");
            }
            // rememberComposableLambda keeps one label lambda for this call site across
            // recompositions, with the message captured when it is first created.
            ButtonKt.TextButton(this.onConfirm, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1421780771, true, new TextButtonLabelLambda(this.message), composer, 54), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the button drawn by the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
