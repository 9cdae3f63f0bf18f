/*
 * Flow collector that switches a text field decorator node's autofill highlight off on every
 * emission. The emitted value is cast to String but not otherwise read, and each emit returns Unit
 * at once without suspending.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AutofillHighlightCollector<T> implements FlowCollector
{
    public final TextFieldDecoratorModifierNode node;
    
    public AutofillHighlightCollector(final TextFieldDecoratorModifierNode node) {
        this.node = node;
    }
    
    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final String s = (String)o;
        TextFieldDecoratorModifierNode._access$setAutofillHighlightOn(this.node, false);
        return Unit.INSTANCE;
    }
}
