/*
 * Chooses one of three actions on invoke, based on the kind given at construction. The three
 * actions are a message about an unmet audience hash, a call to a boolean callback with true, and
 * a retry message built from an operation name.
 */
package unnamed;

import com.urbanairship.audience.AudienceSelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction02 implements Function0 {
    public final int kind;
    public final Object value;

    /**
     * The value comes first and the kind second, and the value must match the cast its case uses;
     * for example, kind 1 needs a Function1.
     */
    public DispatchingFunction02(final Object value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AudienceSelector.Companion companion = AudienceSelector.Companion;
                return "Hash condition not met for audience: " + (AudienceSelector) this.value;
            case 1:
                ((Function1) this.value).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here, so kind 5 also treats the value as an
            // operation name string.
            default:
                return MessageFormatter2.concat("Operation ", (String) this.value, " failed with exception. Retrying");
        }
    }
}
