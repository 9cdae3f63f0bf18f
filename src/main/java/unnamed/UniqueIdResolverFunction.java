/*
 * Resolves one stored unique-id selector with each SelectorResolver passed in. The context comes
 * from the registry kept at construction, so every resolver sees the same context for this
 * selector.
 */
package unnamed;

import java.util.function.Function;

import org.junit.platform.engine.discovery.UniqueIdSelector;
import org.junit.platform.engine.support.discovery.SelectorResolver;

public final class UniqueIdResolverFunction implements Function {
    public final org.junit.platform.engine.support.discovery.b discoveryRegistry;
    public final UniqueIdSelector selector;

    public UniqueIdResolverFunction(org.junit.platform.engine.support.discovery.b discoveryRegistry, UniqueIdSelector uniqueIdSelector) {
        this.discoveryRegistry = discoveryRegistry;
        this.selector = uniqueIdSelector;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        SelectorResolver selectorResolver = (SelectorResolver) obj;
        org.junit.platform.engine.support.discovery.b registry = this.discoveryRegistry;
        // The context is getOrDefault on the registry's i with this selector, falling back to the
        // registry's b. Either value is cast to SelectorResolver.Context, so a value of another
        // type fails here.
        return selectorResolver.resolve(this.selector, (SelectorResolver.Context) registry.i.getOrDefault(this.selector, registry.b));
    }
}
