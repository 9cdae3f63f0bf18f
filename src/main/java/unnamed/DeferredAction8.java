/*
 * Runs one of three deferred actions on a target object, picked by the kind given at construction:
 * read a text field's state, close the add-checklist dialog on a checklist fragment, or request
 * autofill on a text field node.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.DelegatableNodeKt;

import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction8 implements Function0 {
    public final Object target;
    public final int kind;

    public DeferredAction8(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target must have the type its kind expects, or the cast throws ClassCastException;
        // any kind other than 0 or 1 takes the autofill branch.
        switch (this.kind) {
            case 0:
                // Only this branch returns a computed value; the other two return Unit.
                return CoreTextFieldKt._access$CoreTextField$lambda$16((State) this.target);
            case 1:
                ((InteractiveChecklistFragment) this.target).getViewModel().setShowAddChecklistDialog(false);
                return Unit.INSTANCE;
            default:
                DelegatableNodeKt.requestAutofill((TextFieldDecoratorModifierNode) this.target);
                return Unit.INSTANCE;
        }
    }
}
