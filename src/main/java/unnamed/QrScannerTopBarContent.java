/*
 * Draws the QR scanner screen's top bar through ComposeUtils.DorvotiaTopBar, using the stored
 * DorvoTiaViewModel and two remembered click lambdas. The switch has only a default branch, so
 * every lambdaId runs this body, and Compose may skip the body when its inputs are unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.callarix.ui_dorvotia.utils.ComposeUtils;
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 serving two bodies, picked by lambdaId (id 0, a Compose-internal call to an
 * obfuscated CacheWindowLogic member, is left out). Any other id composes the QR scanner top bar from a Function0 and an
 * DorvoTiaViewModel.
 */
public final class QrScannerTopBarContent implements Function2 {
    /**
     * first and second are untyped; invoke casts them to Function0 and DorvoTiaViewModel, so
     * values of other types throw ClassCastException.
     */
    public final int lambdaId;
    public final Object first;
    public final Object second;

    public QrScannerTopBarContent(int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            default:
                Function0 function0 = (Function0) this.first;
                DorvoTiaViewModel dorvoTiaViewModel = (DorvoTiaViewModel) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits of the int equal 2, which
                // lets Compose skip. For example, 6 & 3 = 2 may skip, while 7 & 3 = 3 must run;
                // bit 0 is passed on as well.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(911071126, intValue, -1, "com.callarix.ui_dorvotia.fragment.QRScannerScreen.<anonymous> (QRCameraFragment.kt:170)");
                    }
                    ComposeUtils composeUtils = ComposeUtils.INSTANCE;
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // On the first composition at this slot, rememberedValue returns the empty
                    // marker. The DefaultNoOpClickLambda is therefore created and stored once,
                    // then reused.
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new DefaultNoOpClickLambda(1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function02 = (Function0) rememberedValue;
                    // changed records the current Function0 and is true when it differs from the
                    // one recorded before. The ButtonClickForwarder is then rebuilt, so the bar
                    // never holds an outdated callback.
                    boolean changed = composer.changed(function0);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new ButtonClickForwarder(1, function0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composeUtils.DorvotiaTopBar(true, false, function02, (Function0) rememberedValue2, null, null, dorvoTiaViewModel, composer, 12583350, 48);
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
