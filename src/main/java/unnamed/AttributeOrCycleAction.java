/*
 * A no-argument action whose behaviour depends on kind. Kind 0 writes one string attribute on the
 * Airship channel, and any other kind moves an integer state on to the next index of an array. The
 * target and argument are cast separately in each branch, so callers must pair each kind with
 * matching types.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import com.callarix.airship.utils.AirshipAttributeManager;
import com.urbanairship.Airship;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttributeOrCycleAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Serializable argument;

    public AttributeOrCycleAction(int kind, Serializable argument, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    String name = (String) this.target;
                    String value = (String) this.argument;
                    AirshipAttributeManager manager = AirshipAttributeManager.INSTANCE;
                    // The edit is staged on the editor and only takes effect when apply is called;
                    // target is the attribute name and argument is its value.
                    Airship.getChannel().editAttributes().setAttribute(name, value).apply();
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableIntState state = (MutableIntState) this.target;
                    // An empty array makes the modulo divide by zero and throw
                    // ArithmeticException; with 3 items, index 2 wraps to 0.
                    Object[] items = (Object[]) this.argument;
                    // Advance to the next item, wrapping around at the end
                    state.setIntValue((state.getIntValue() + 1) % items.length);
                    return Unit.INSTANCE;
                }
        }
    }
}
