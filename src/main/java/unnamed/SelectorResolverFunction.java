package unnamed;

import java.util.function.Function;

import org.junit.platform.engine.DiscoverySelector;
import org.junit.platform.engine.discovery.ClassSelector;
import org.junit.platform.engine.discovery.ClasspathResourceSelector;
import org.junit.platform.engine.discovery.ClasspathRootSelector;
import org.junit.platform.engine.discovery.DirectorySelector;
import org.junit.platform.engine.discovery.FileSelector;
import org.junit.platform.engine.discovery.MethodSelector;
import org.junit.platform.engine.discovery.ModuleSelector;
import org.junit.platform.engine.discovery.NestedClassSelector;
import org.junit.platform.engine.discovery.NestedMethodSelector;
import org.junit.platform.engine.discovery.PackageSelector;
import org.junit.platform.engine.discovery.UriSelector;
import org.junit.platform.engine.support.discovery.SelectorResolver;

/**
 * Resolves one selector against a given resolver. It uses the selector's own context from i,
 * falling back to b when the selector has no entry.
 */
public final class SelectorResolverFunction implements Function {
    public final org.junit.platform.engine.support.discovery.b context;
    public final DiscoverySelector selector;

    public SelectorResolverFunction(org.junit.platform.engine.support.discovery.b resolution, DiscoverySelector discoverySelector) {
        this.context = resolution;
        this.selector = discoverySelector;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        SelectorResolver selectorResolver = (SelectorResolver) obj;
        org.junit.platform.engine.support.discovery.b resolution = this.context;
        SelectorResolver.Context context = (SelectorResolver.Context) resolution.i.getOrDefault(this.selector, resolution.b);
        DiscoverySelector discoverySelector = this.selector;
        // Java picks an overload from the static type, so without these casts every selector would
        // reach the generic resolve. Selector types not listed still fall through to
        // resolve(DiscoverySelector, context).
        return discoverySelector instanceof ClasspathResourceSelector ? selectorResolver.resolve((ClasspathResourceSelector) discoverySelector, context) : discoverySelector instanceof ClasspathRootSelector ? selectorResolver.resolve((ClasspathRootSelector) discoverySelector, context) : discoverySelector instanceof ClassSelector ? selectorResolver.resolve((ClassSelector) discoverySelector, context) : discoverySelector instanceof NestedClassSelector ? selectorResolver.resolve((NestedClassSelector) discoverySelector, context) : discoverySelector instanceof DirectorySelector ? selectorResolver.resolve((DirectorySelector) discoverySelector, context) : discoverySelector instanceof FileSelector ? selectorResolver.resolve((FileSelector) discoverySelector, context) : discoverySelector instanceof MethodSelector ? selectorResolver.resolve((MethodSelector) discoverySelector, context) : discoverySelector instanceof NestedMethodSelector ? selectorResolver.resolve((NestedMethodSelector) discoverySelector, context) : discoverySelector instanceof ModuleSelector ? selectorResolver.resolve((ModuleSelector) discoverySelector, context) : discoverySelector instanceof PackageSelector ? selectorResolver.resolve((PackageSelector) discoverySelector, context) : discoverySelector instanceof UriSelector ? selectorResolver.resolve((UriSelector) discoverySelector, context) : selectorResolver.resolve(discoverySelector, context);
    }
}
