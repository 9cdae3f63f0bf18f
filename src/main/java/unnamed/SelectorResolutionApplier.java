package unnamed;

import java.util.function.Function;

import org.junit.platform.engine.DiscoverySelector;
import org.junit.platform.engine.support.discovery.SelectorResolver;

/**
 * Applies a SelectorResolver.Resolution to the resolver's bookkeeping:
 *  - removes the selector from the resolver's map i,
 *  - records the resolution for the selector in map f,
 *  - forwards every match in the resolution.
 */
public final class SelectorResolutionApplier implements Function {
    public final org.junit.platform.engine.support.discovery.b resolver;
    public final DiscoverySelector selector;

    public SelectorResolutionApplier(org.junit.platform.engine.support.discovery.b resolver,
                                     DiscoverySelector selector) {
        this.resolver = resolver;
        this.selector = selector;
    }

    @Override
    public final Object apply(Object resolutionObj) {
        SelectorResolver.Resolution resolution = (SelectorResolver.Resolution) resolutionObj;
        org.junit.platform.engine.support.discovery.b r = resolver;

        // Both maps are updated before any match is forwarded, so the consumer already finds this
        // selector recorded in f.
        r.i.remove(selector);
        r.f.put(selector, resolution);
        // An empty match list forwards nothing, but the selector is still recorded.
        resolution.getMatches().forEach(new MatchOrExtensionConsumer(r, 0));

        // Returns its input unchanged, so this works as a pass-through map step.
        return resolution;
    }
}
