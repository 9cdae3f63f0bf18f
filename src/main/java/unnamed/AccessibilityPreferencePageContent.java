/*
 * Compose restart lambda that stores the arguments of one AccessibilityPreferencePageUI call. Each
 * time the runtime invokes it with a Composer, it repeats that call with the same view model,
 * scope, data model, content, dismiss callback and save callback. The Composer is the only value
 * taken from each invocation; the changed flags come from the value captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.accessibility_preference.AccessibilityPreferenceDataModel;
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccessibilityPreferencePageUIKt;
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Recompose callback that re-invokes AccessibilityPreferencePageUI with the captured arguments.
public final class AccessibilityPreferencePageContent implements Function2 {

    public final MyJet2AccountViewModel viewModel;
    public final CoroutineScope scope;
    public final AccessibilityPreferenceDataModel dataModel;
    public final Function2 content;
    public final Function0 onDismiss;
    public final Function1 onSave;
    /**
     * Changed-flags bitmask captured from the original call. It is reused on every re-invocation
     * instead of being read from the invoke argument.
     */
    public final int changedBits;

    public AccessibilityPreferencePageContent(MyJet2AccountViewModel viewModel,
                                               CoroutineScope scope,
                                               AccessibilityPreferenceDataModel dataModel,
                                               Function2 content,
                                               Function0 onDismiss,
                                               Function1 onSave,
                                               int changedBits) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.dataModel = dataModel;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Sets the lowest bit of the captured mask before RecomposeScopeImplKt.updateChangedFlags
        // adjusts it, so every restart from this lambda passes the same derived flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        AccessibilityPreferencePageUIKt.AccessibilityPreferencePageUI(
                this.viewModel, this.scope, this.dataModel,
                this.content, this.onDismiss, this.onSave,
                composer, changedFlags);
        return Unit.INSTANCE;
    }
}
