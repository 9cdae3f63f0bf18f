/*
 * A no-argument function whose behavior depends on kind. Kind 0 runs a wrapped function and
 * returns Unit. Any other kind builds a message about setting a highlighted message from a string
 * payload.
 */
package unnamed;

import com.urbanairship.messagecenter.ui.view.MessageListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker2 implements Function0 {
    public final int kind;
    public final Object payload;

    /**
     * The payload must match the kind, a Function0 for 0 and a String otherwise, or the cast in
     * invoke throws ClassCastException.
     */
    public ConditionalInvoker2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
            default:
                MessageListViewModel.Companion companion = MessageListViewModel.Companion;
                return StringConcatHelper2.concat("Setting highlighted message: ", (String) this.payload);
        }
    }
}
