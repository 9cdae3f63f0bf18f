/*
 * Wraps a text-field decorator node as a no-argument Kotlin function, so each invoke asks Compose
 * to request autofill for that node and then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutofillRequester implements Function0 {
    public final TextFieldDecoratorModifierNode node;

    public AutofillRequester(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode) {
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        DelegatableNodeKt.requestAutofill(this.node);
        return Unit.INSTANCE;
    }
}
