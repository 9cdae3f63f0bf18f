/*
 * Fills a text field's context menu: reads the current item availability once, then adds Cut,
 * Copy, Paste and Select All entries, plus Autofill on API 26 and above, each through
 * TextFieldSelectionState_androidKt.a with the shared menu state, action callback and selection
 * state.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.MenuItemsAvailability;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuBuilder implements Function1 {
    /**
     * Holds a MenuItemsAvailability and is read on every invoke, so the menu reflects the value at
     * the moment it is built.
     */
    public final State $availability;
    public final ContextMenuState $menuState;
    public final Function2 $onAction;
    public final TextFieldSelectionState $selectionState;

    public ContextMenuBuilder(TextFieldSelectionState textFieldSelectionState, ContextMenuState contextMenuState, State state, Function2 onAction) {
        this.$availability = state;
        this.$menuState = contextMenuState;
        this.$onAction = onAction;
        this.$selectionState = textFieldSelectionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContextMenuScope contextMenuScope = (ContextMenuScope) obj;
        // Reading the state once and unboxing it to the raw int gives all items the same snapshot;
        // each getCan..._impl call then derives its own item's flag from that int.
        int unbox_impl = ((MenuItemsAvailability) this.$availability.getValue()).unbox_impl();
        // Only the item and its flag change from call to call; the scope, menu state, action
        // callback and selection state are the same for every item.
        TextFieldSelectionState_androidKt.a(contextMenuScope, this.$menuState, this.$onAction, this.$selectionState, TextContextMenuItems.Cut, MenuItemsAvailability.getCanCut_impl(unbox_impl));
        TextFieldSelectionState_androidKt.a(contextMenuScope, this.$menuState, this.$onAction, this.$selectionState, TextContextMenuItems.Copy, MenuItemsAvailability.getCanCopy_impl(unbox_impl));
        TextFieldSelectionState_androidKt.a(contextMenuScope, this.$menuState, this.$onAction, this.$selectionState, TextContextMenuItems.Paste, MenuItemsAvailability.getCanPaste_impl(unbox_impl));
        TextFieldSelectionState_androidKt.a(contextMenuScope, this.$menuState, this.$onAction, this.$selectionState, TextContextMenuItems.SelectAll, MenuItemsAvailability.getCanSelectAll_impl(unbox_impl));
        // Autofill is skipped below API 26, the level where Android's autofill framework was
        // added, so older devices never get that entry.
        if (Build.VERSION.SDK_INT >= 26) {
            TextFieldSelectionState_androidKt.a(contextMenuScope, this.$menuState, this.$onAction, this.$selectionState, TextContextMenuItems.Autofill, MenuItemsAvailability.getCanAutofill_impl(unbox_impl));
        }
        return Unit.INSTANCE;
    }
}
