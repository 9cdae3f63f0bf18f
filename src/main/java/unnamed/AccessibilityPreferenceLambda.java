/*
 * Keeps the arguments of one call to the accessibility preference question-and-answer composable
 * so Compose can repeat that call when its scope restarts. The constructor stores the view model,
 * the preference model, the answer text, the bottom-sheet state, the coroutine scope, the dismiss
 * callback, the spacing and both bitmasks. invoke passes them all back to
 * AccessibilityPreferenceQuestionAnswerUI_au3_HiA, together with the composer it receives.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.accessibility_preference.FnFAccessibilityPreferenceModel;
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccessibilityPreferencePageUIKt;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AccessibilityPreferenceLambda implements Function2 {
    public final FnFAccessibilityPreferenceModel model;
    public final MyJet2AccountViewModel viewModel;
    public final String answer;
    public final Function0<Unit> onDismiss;
    public final ModalBottomSheetState sheetState;
    public final CoroutineScope scope;
    public final float spacing;

    /**
     * Changed-parameter bitmask from the first call, kept so that every restart passes the same
     * stability bits.
     */
    public final int changed;
    /**
     * Passed through unchanged on each restart, so the parameters that took defaults the first
     * time take them again.
     */
    public final int defaultsMask;

    public AccessibilityPreferenceLambda(MyJet2AccountViewModel viewModel, FnFAccessibilityPreferenceModel fnFAccessibilityPreferenceModel, final String answer, final ModalBottomSheetState modalBottomSheetState, final CoroutineScope coroutineScope, final Function0<Unit> onDismiss, final float spacing, final int changed, final int defaultsMask) {
        this.viewModel = viewModel;
        this.model = fnFAccessibilityPreferenceModel;
        this.answer = answer;
        this.sheetState = modalBottomSheetState;
        this.scope = coroutineScope;
        this.onDismiss = onDismiss;
        this.spacing = spacing;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // ORing in bit 1 marks the restart as forced so the composable does not skip. For example,
        // a stored value of 4 becomes 5 before updateChangedFlags adjusts it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AccessibilityPreferencePageUIKt.AccessibilityPreferenceQuestionAnswerUI_au3_HiA(this.viewModel, this.model, this.answer, this.sheetState, this.scope, this.onDismiss, this.spacing, composer, updatedFlags, this.defaultsMask);
        return Unit.INSTANCE;
    }
}
