/*
 * Save handler for a checklist name field that either flags an empty name or commits the name. On
 * an empty name it marks the field as an error, calls onSaved with the open list's id and logs a
 * validation event naming the add or edit modal. Otherwise it logs a Done click and calls onSaved
 * with the checklist id. It then passes the name to onUpdate together with editingId when
 * isEditing is set, and to onAdd when it is not.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.callarix.custom_elements.components.textinput.InputState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ChecklistSaveAction implements Function0 {
    public final MutableState nameState;
    public final MutableState errorState;
    public final Function2 onSaved;
    public final Context context;
    public final String openListId;
    public final Function3 trackClick;
    public final String checklistId;
    public final Function2 onUpdate;
    public final Function1 onAdd;
    public final Function3 trackEvent;
    public final String editingId;
    public final boolean isEditing;

    /**
     * Parameter order differs from field order: trackEvent comes sixth and trackClick eighth, and
     * both are Function3, so swapping them at a call site still compiles.
     */
    public ChecklistSaveAction(
        MutableState nameState,
        MutableState errorState,
        Function2 onSaved,
        Context context,
        String openListId,
        Function3 trackEvent,
        boolean isEditing,
        Function3 trackClick,
        String checklistId,
        Function2 onUpdate,
        String editingId,
        Function1 onAdd
    ) {
        this.nameState = nameState;
        this.errorState = errorState;
        this.onSaved = onSaved;
        this.context = context;
        this.openListId = openListId;
        this.trackEvent = trackEvent;
        this.isEditing = isEditing;
        this.trackClick = trackClick;
        this.checklistId = checklistId;
        this.onUpdate = onUpdate;
        this.editingId = editingId;
        this.onAdd = onAdd;
    }

    @Override
    public final Object invoke() {
        // A value that is zero-length after trimming counts as missing. Any other value is trimmed
        // before it is passed to onUpdate or onAdd.
        if (StringsKt.trim((CharSequence) nameState.getValue()).length() == 0) {
            errorState.setValue(InputState.Error);
            onSaved.invoke(context, openListId);
            String modalName = isEditing ? "edit_checklist_modal" : "add_checklist_modal";
            trackEvent.invoke("please_enter_a_checklist_name", modalName, null);
        } else {
            // In both branches the tracking call and onSaved run before the name is handed on.
            if (isEditing) {
                trackClick.invoke("click", "Done", null);
                onSaved.invoke(context, checklistId);
                String newName = StringsKt.trim((String) nameState.getValue()).toString();
                onUpdate.invoke(editingId, newName);
            } else {
                trackClick.invoke("click", "Done", null);
                onSaved.invoke(context, checklistId);
                String newName = StringsKt.trim((String) nameState.getValue()).toString();
                onAdd.invoke(newName);
            }
        }
        return Unit.INSTANCE;
    }
}
