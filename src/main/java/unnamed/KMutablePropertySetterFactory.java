/*
 * Function0 that builds a fresh setter object for the captured mutable property each time it is
 * invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KMutableProperty2Impl;

public final class KMutablePropertySetterFactory implements Function0 {
    public final KMutableProperty2Impl property;

    public KMutablePropertySetterFactory(KMutableProperty2Impl kMutableProperty2Impl) {
        this.property = kMutableProperty2Impl;
    }

    @Override
    public final Object invoke() {
        // Touches the property class so it is initialized
        int s = KMutableProperty2Impl.s;
        // A new Setter is created on every call; nothing is cached here.
        return new KMutableProperty2Impl.Setter<>(this.property);
    }
}
