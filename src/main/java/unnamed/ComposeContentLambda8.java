/*
 * Supplies Compose content for one of three screens, chosen by the kind value fixed at
 * construction. Kind 0 draws an inspirational bottom sheet from a fragment's state and callbacks,
 * kind 1 draws a dialog title from a string, and any other kind draws a QR scanner screen and
 * reacts to its validation result. The target is cast to the type the chosen branch expects, so
 * kind and target must be passed as a matching pair or the cast fails. Each branch checks the
 * changed flags, remembers callbacks keyed on the target, then emits content.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontWeight;

import com.callarix.block_common_utils.ComposeDimen;
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;
import com.callarix.ui_dorvotia.fragment.QRCameraFragment;
import com.callarix.ui_dorvotia.fragment.QRCameraFragment$ValidationResultHandler;
import com.callarix.ui_dorvotia.fragment.QRCameraFragmentKt;
import com.callarix.ui_dorvotia.model.QRValidationResult;
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel;
import com.callarix.ui_smart_search.model.FCPFieldModel;
import com.callarix.ui_smart_search.ui.compose.BottomSheetContentKt;
import com.callarix.ui_smart_search.ui.fragment.InspirationalBottomSheetFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda8 implements Function2 {
    /**
     * Selects the branch in invoke; 0 and 1 are matched exactly and every other value, including
     * negative ones, takes the QR scanner branch.
     */
    public final int kind;
    /**
     * A fragment for kind 0 and the default branch, a String for kind 1; cast without checks in
     * invoke.
     */
    public final Object target;

    public ComposeContentLambda8(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                InspirationalBottomSheetFragment inspirationalBottomSheetFragment = (InspirationalBottomSheetFragment) this.target;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                InspirationalBottomSheetFragment.Companion companion = InspirationalBottomSheetFragment.Companion;
                // Flags whose low bits equal 2, for example 6 (6 & 3 = 2), let the composer skip
                // this sheet; other values compose it.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1259775079, iIntValue, -1, "com.callarix.ui_smart_search.ui.fragment.InspirationalBottomSheetFragment.onCreateView.<anonymous>.<anonymous> (InspirationalBottomSheetFragment.kt:87)");
                    }
                    State<FCPFieldModel> state = inspirationalBottomSheetFragment.fieldModelState;
                    Function1<String, Unit> function1 = inspirationalBottomSheetFragment.onValueChanged;
                    // The ScheduledActionThunk for the fragment is created once per fragment
                    // instance and kept in the slot table, so BottomSheetContent receives the same
                    // callback object across recompositions.
                    boolean zChangedInstance = composer.changedInstance(inspirationalBottomSheetFragment);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ScheduledActionThunk(inspirationalBottomSheetFragment, 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // Field state, the value-change callback, sheet config and actions are read
                    // straight from the fragment on each composition and are not remembered here.
                    BottomSheetContentKt.BottomSheetContent(state, function1, (Function0) objRememberedValue, inspirationalBottomSheetFragment.sheetConfig, inspirationalBottomSheetFragment.sheetActions, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                String str = (String) this.target;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                MyJet2ComposeUtils myJet2ComposeUtils = MyJet2ComposeUtils.INSTANCE;
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1316188836, iIntValue2, -1, "com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils.AndroidDefaultDialog.<anonymous> (MyJet2ComposeUtils.kt:150)");
                    }
                    // Only the text, a 20 sp size from ComposeDimen and a semibold weight are set;
                    // every other argument is left at Text's defaults.
                    TextKt.Text__4IGK_g(str, null, 0L, ComposeDimen.INSTANCE.getSp_20_XSAIIZE(), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131030);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                QRCameraFragment qRCameraFragment = (QRCameraFragment) this.target;
                // The view model is read through the fragment's Lazy, so both uses below get the
                // same instance once it has been created.
                Lazy lazy = qRCameraFragment.dorvoTiaViewModelLazy;
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2115133660, iIntValue3, -1, "com.callarix.ui_dorvotia.fragment.QRCameraFragment.onCreateView.<anonymous>.<anonymous> (QRCameraFragment.kt:71)");
                    }
                    // Collecting as state makes this content recompose whenever a new validation
                    // result is collected from the view model.
                    State validationState = SnapshotStateKt.collectAsState(((DorvoTiaViewModel) lazy.getValue()).getQrValidationResult(), null, composer3, 0, 1);
                    // Each remember block reads the next slot in order, so the two callbacks and
                    // the effect handler must stay in this sequence for recompositions to find
                    // their stored objects.
                    boolean zChangedInstance2 = composer3.changedInstance(qRCameraFragment);
                    Object objRememberedValue2 = composer3.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new FragmentResultCallback(qRCameraFragment, 1);
                        composer3.updateRememberedValue(objRememberedValue2);
                    }
                    boolean zChangedInstance3 = composer3.changedInstance(qRCameraFragment);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new FragmentActionThunk(qRCameraFragment, 2);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    // QRScannerScreen receives the remembered result callback as a Function1 and
                    // the remembered action as a Function0, along with the same view model
                    // instance.
                    QRCameraFragmentKt.QRScannerScreen((Function1) objRememberedValue2, (Function0) objRememberedValue3, (DorvoTiaViewModel) lazy.getValue(), composer3, 0);
                    QRValidationResult qRValidationResult = (QRValidationResult) validationState.getValue();
                    // The handler is rebuilt when the State object or the fragment changes, not
                    // when the result value changes; value changes are handled by the effect key
                    // below.
                    boolean zChanged = composer3.changed(validationState) | composer3.changedInstance(qRCameraFragment);
                    Object objRememberedValue4 = composer3.rememberedValue();
                    if (zChanged || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new QRCameraFragment$ValidationResultHandler(qRCameraFragment, validationState, null);
                        composer3.updateRememberedValue(objRememberedValue4);
                    }
                    // Keyed on the current result, so each distinct validation result cancels the
                    // previous run and launches the handler again, while an equal result keeps it
                    // running.
                    EffectsKt.LaunchedEffect(qRValidationResult, (Function2) objRememberedValue4, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
