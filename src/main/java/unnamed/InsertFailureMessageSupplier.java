/*
 * Returns the same fixed failure message text on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InsertFailureMessageSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return "Failed to insert message!";
    }
}
