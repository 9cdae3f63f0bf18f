/*
 * Supplier returning the constant event name "onTapTextField" on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TapTextFieldEventName implements Function0 {
    @Override
    public final Object invoke() {
        return "onTapTextField";
    }
}
