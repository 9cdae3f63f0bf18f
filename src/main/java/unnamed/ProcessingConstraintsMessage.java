/*
 * Returns the fixed text "Processing constraints" on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProcessingConstraintsMessage implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Processing constraints";
    }
}
