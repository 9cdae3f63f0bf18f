/*
 * Produces a fixed error message, built only on invoke, saying embedded views need an Activity
 * that implements LifecycleOwner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LifecycleOwnerErrorSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return "Airship Embedded Views must be hosted by an Activity that implements LifecycleOwner!";
    }
}
