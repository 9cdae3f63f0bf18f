/*
 * Handles each match found while resolving discovery selectors. When the match expands into
 * further selectors, they are added to the resolver's h collection, and each one is passed to a
 * SelectorRegistrar together with a context built from the match's test descriptor.
 */
package unnamed;

import java.util.Set;
import java.util.function.Consumer;

import org.junit.platform.engine.support.discovery.SelectorResolver;

public final class MatchConsumer implements Consumer {
    public final org.junit.platform.engine.support.discovery.b resolver;

    public MatchConsumer(org.junit.platform.engine.support.discovery.b resolver) {
        this.resolver = resolver;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object o) {
        SelectorResolver.Match match = (SelectorResolver.Match) o;
        Set expand = match.expand();
        // Nothing to expand ends here, so no context is built.
        if (expand.isEmpty()) {
            return;
        }
        // Queue the expanded selectors and register each with a context for the match's descriptor.
        this.resolver.h.addAll(expand);
        org.junit.platform.engine.support.discovery.b.a_2 context = this.resolver.new a_2(match.getTestDescriptor());
        expand.forEach(new SelectorRegistrar(this.resolver, context));
    }
}
