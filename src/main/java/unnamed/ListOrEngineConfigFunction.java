/*
 * Function whose behaviour is chosen by kind. Kind 0 wraps a List in an unmodifiable view. Any
 * other kind takes an InitializationContext, casts its engine descriptor to
 * JupiterEngineDescriptor and constructs discovery class b from that descriptor's configuration.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.engine.descriptor.JupiterEngineDescriptor;
import org.junit.jupiter.engine.discovery.DiscoverySelectorResolver;
import org.junit.platform.engine.support.discovery.EngineDiscoveryRequestResolver;

public final class ListOrEngineConfigFunction implements Function {
    public final int kind;

    public ListOrEngineConfigFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Only 0 is special. For example, kind 1 and kind 7 both take the default branch and
        // expect an InitializationContext, so passing a List there fails with a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return Collections.unmodifiableList((List) obj);
            default:
                EngineDiscoveryRequestResolver.InitializationContext initializationContext = (EngineDiscoveryRequestResolver.InitializationContext) obj;
                EngineDiscoveryRequestResolver<JupiterEngineDescriptor> engineDiscoveryRequestResolver = DiscoverySelectorResolver.a;
                // The cast assumes the resolver was set up for the Jupiter engine; any other
                // descriptor type throws ClassCastException.
                JupiterEngineDescriptor jupiterEngineDescriptor = (JupiterEngineDescriptor) initializationContext.getEngineDescriptor();
                return new org.junit.jupiter.engine.discovery.b(jupiterEngineDescriptor.getConfiguration());
        }
    }
}
