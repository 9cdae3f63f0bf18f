/*
 * Zero-argument callback whose kind, fixed at construction, picks one of two actions. The target
 * is cast to the type that kind expects, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.text.input.ImeAction;

import com.urbanairship.embedded.AirshipEmbeddedView;

import kotlin.jvm.functions.Function0;

public final class ActionDispatch implements Function0 {

    public final int kind;
    public final Object target;

    public ActionDispatch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AirshipEmbeddedView.b((AirshipEmbeddedView) this.target);
            default:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = (CoreTextFieldSemanticsModifierNode) this.target;
                // Every kind other than 0 lands here. It passes the IME action read from target.i,
                // boxed, to the onImeActionPerformed callback of target.c, then returns TRUE.
                coreTextFieldSemanticsModifierNode.c.getOnImeActionPerformed().invoke(ImeAction.box_impl(coreTextFieldSemanticsModifierNode.i.getImeAction_eUduSuo()));
                return Boolean.TRUE;
        }
    }
}
