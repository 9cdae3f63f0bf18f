/*
 * Composable lambda body shared by three call sites: kind chooses which one runs and target holds
 * its single input. Kind 0 draws a semi-bold title text from a string, kind 1 draws a text button
 * that calls a Function0, and any other kind draws a Material 3 time picker for a TimePickerState.
 * Each branch reads the composer and change flags from the invoke arguments. Each skips its whole
 * group when nothing changed and skipping is allowed.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import com.callarix.block_common_utils.ComposeDimen;
import com.callarix.block_sprinklr.components.ComposableSingletons$LeaveChatDialogKt;
import com.callarix.ui_dorvotia.utils.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogComposableContent implements Function2 {
    public final int kind;

    public final Object target;

    /**
     * The target's type must match kind: a String for 0, a Function0 for 1 and a TimePickerState
     * otherwise, or the cast in invoke fails.
     */
    public DialogComposableContent(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                ComposeUtils composeUtils = ComposeUtils.INSTANCE;
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1624750028, iIntValue, -1, "com.callarix.ui_dorvotia.utils.ComposeUtils.dorvotiaAlertDialog.<anonymous> (ComposeUtils.kt:443)");
                    }
                    // The title's font size comes from ComposeDimen's sp_20 value, and its weight
                    // is semi-bold.
                    TextKt.Text__4IGK_g(str, null, 0L, ComposeDimen.INSTANCE.getSp_20_XSAIIZE(), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131030);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) this.target;
                Composer composer2 = (Composer) obj;
                int iIntValue1 = ((Integer) obj2).intValue();
                // Unlike the other branches, this one checks getSkipping directly: it runs when
                // the change bits are not 2 or when the composer is not skipping.
                if ((iIntValue1 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1285460870, iIntValue1, -1, "com.callarix.block_sprinklr.components.LeaveChatDialog.<anonymous> (LeaveChatDialog.kt:44)");
                    }
                    // The click wrapper is remembered, so a new one is built only when the
                    // callback instance changes or nothing has been stored yet. Otherwise the same
                    // wrapper is reused across recompositions, which keeps the button's onClick
                    // stable.
                    boolean zChanged = composer2.changed(function0);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new CallbackWrapper(function0, 4);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    // The button's label comes from a prebuilt singleton composable rather than
                    // being built here.
                    ButtonKt.TextButton((Function0) objRememberedValue, null, false, null, null, null, null, null, null, ComposableSingletons$LeaveChatDialogKt.INSTANCE.getLambda$_1889719945$block_sprinklr_productionRelease(), composer2, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                TimePickerState timePickerState = (TimePickerState) this.target;
                Composer composer3 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1063953447, iIntValue2, -1, "com.callarix.ui_homescreen.ui.composables.TimePicker.<anonymous> (TimePicker.kt:84)");
                    }
                    // Only the state is passed; the picker's other parameters are given as null or
                    // 0.
                    TimePickerKt.TimePicker_mT9BvqQ(timePickerState, null, null, 0, composer3, 0, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
