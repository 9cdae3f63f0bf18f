/*
 * Composable body that draws the done bar of an add-item modal. It reads the item count, remembers
 * a submit action built from the captured callbacks and state, and passes the localized done
 * label, title, visibility flag, count and that action to ModalBottomBar. The action is rebuilt
 * only on first composition or when one of the compared inputs changes. Otherwise the cached
 * instance is reused, so ModalBottomBar sees a stable callback.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.callarix.block_common_models.interactive_checklist.ChecklistTask;
import com.callarix.ui_homescreen.ui.composables.ModalBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class AddItemModalBottomBar implements Function2 {
    public final String title;
    public final boolean showBar;
    public final Function5 onConfirm;
    public final boolean allowSubmit;
    public final Function2 onItemChanged;
    public final Context context;
    public final String itemId;
    public final Function3 onSelect;
    public final MutableState selectedDate;
    public final MutableState selectedTime;
    public final ChecklistTask task;
    public final boolean isEditing;
    public final Function3 onAction;
    public final String subtitle;
    public final String description;
    public final MutableIntState count;
    public final MutableState errorState;
    public final MutableState chipState;
    public final MutableState modalState;
    public AddItemModalBottomBar(
            String title, boolean showBar, Function5 onConfirm, boolean allowSubmit, Function2 onItemChanged,
            Context context, String itemId, Function3 onSelect, MutableState selectedDate,
            MutableState selectedTime, ChecklistTask task, boolean isEditing, Function3 onAction,
            String subtitle, String description, MutableIntState count, MutableState errorState,
            MutableState chipState, MutableState modalState) {
        this.title = title;
        this.showBar = showBar;
        this.onConfirm = onConfirm;
        this.allowSubmit = allowSubmit;
        this.onItemChanged = onItemChanged;
        this.context = context;
        this.itemId = itemId;
        this.onSelect = onSelect;
        this.selectedDate = selectedDate;
        this.selectedTime = selectedTime;
        this.task = task;
        this.isEditing = isEditing;
        this.onAction = onAction;
        this.subtitle = subtitle;
        this.description = description;
        this.count = count;
        this.errorState = errorState;
        this.chipState = chipState;
        this.modalState = modalState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits of the changed flags equal 2, the caller saw no input change. In
        // that case shouldExecute may let the composer skip, and the else branch keeps the
        // previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1936513423, intValue, -1,
                        "com.callarix.ui_homescreen.ui.compose_screens.AddItemContent.<anonymous> (AddItemModal.kt:257)");
            }
            String stringResource = StringResources_androidKt.stringResource(com.callarix.ui_homescreen.R.string.done_button, composer, 0);
            // Reading the int state during composition registers it, so a later count change
            // recomposes this body.
            int intValue2 = count.getIntValue();
            // The non-short-circuit | makes every changed call run, because each one consumes a
            // slot in the composer; stopping early would misalign later slot reads.
            boolean changed = composer.changed(onConfirm)
                    | composer.changed(allowSubmit)
                    | composer.changed(onItemChanged)
                    | composer.changedInstance(context)
                    | composer.changed(itemId)
                    | composer.changed(onSelect)
                    | composer.changed(selectedDate)
                    | composer.changed(selectedTime)
                    | composer.changedInstance(task)
                    | composer.changed(isEditing)
                    | composer.changed(onAction)
                    | composer.changed(subtitle)
                    | composer.changed(description);
            Object rememberedValue = composer.rememberedValue();
            // Empty is the sentinel for a slot that was never written, so the action is created on
            // the first pass as well as after any compared input differs.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AddItemSubmitAction(onConfirm, allowSubmit, errorState, chipState,
                        onItemChanged, context, itemId, onSelect, task, isEditing, onAction,
                        subtitle, description, selectedDate, selectedTime, modalState);
                composer.updateRememberedValue(rememberedValue);
            }
            // The cast to Function0 relies on this slot holding only the AddItemSubmitAction
            // written above.
            ModalBottomBarKt.ModalBottomBar(stringResource, title, showBar, intValue2, (Function0) rememberedValue, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the bar from the previous composition in place without rebuilding
            // the action.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
