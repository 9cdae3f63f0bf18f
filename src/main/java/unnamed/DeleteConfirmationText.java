/*
 * A composable body that draws the given text in black at the sp_18 size from ComposeDimen.
 * Compose calls it with a Composer and a changed mask. It either emits the Text, wrapped in trace
 * markers when tracing is on, or skips to the end of the group so the earlier output is kept.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.callarix.block_common_utils.ComposeDimen;
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteConfirmationText implements Function2 {
    public final String text;

    public DeleteConfirmationText(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        MyJet2ComposeUtils myJet2ComposeUtils = MyJet2ComposeUtils.INSTANCE;
        // The body runs unless the low two bits of changed equal 2 and the composer agrees to
        // skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing markers are added only while a trace is recording, and the matching
                // traceEventEnd is guarded by the same check.
                ComposerKt.traceEventStart(780095680, changed, -1, "com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils.DeleteTravelDocumentConfirmationDialog.<anonymous> (MyJet2ComposeUtils.kt:496)");
            }
            long textSize = ComposeDimen.INSTANCE.getSp_18_XSAIIZE();
            long textColor = Color.Companion.getBlack_0d7_KjU();
            // Only text, color and font size are set here; the remaining slots get null or zero
            // and are governed by the trailing flag and mask constants.
            TextKt.Text__4IGK_g(this.text, null, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previously emitted content for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
