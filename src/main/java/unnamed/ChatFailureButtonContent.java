/*
 * Compose content lambda that draws a text button: it remembers a click handler built from the
 * given callback and passes it on with a shared content lambda from the dialog's singletons. When
 * the composer reports nothing changed and allows skipping, it skips the body and keeps the
 * earlier output; trace events wrap the work only while tracing is active.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.callarix.block_sprinklr.components.ComposableSingletons$ChatApiFailureDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatFailureButtonContent implements Function2 {

    public final Function0 onClick;

    public ChatFailureButtonContent(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        int intValue = (Integer) o1;
        if ((intValue & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-439668138, intValue, -1, "com.callarix.block_sprinklr.components.ChatApiFailureDialog.<anonymous> (ChatApiFailureDialog.kt:44)");
            }
            // Reuses the remembered FlightTagTask unless onClick changed or nothing is stored yet,
            // so the button gets the same handler object across recompositions.
            boolean changed = composer2.changed(this.onClick);
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FlightTagTask(this.onClick, 0);
                composer2.updateRememberedValue(rememberedValue);
            }
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, ComposableSingletons$ChatApiFailureDialogKt.INSTANCE.getLambda$1565562643$block_sprinklr_productionRelease(), composer2, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
