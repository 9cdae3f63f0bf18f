/*
 * Function that takes a SelectorResolver, resolves the selector fixed at construction with it, and
 * returns whatever that resolve call returns. It first finds the context for the selector, then
 * calls the resolve overload that matches the selector's concrete type.
 */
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
        // getOrDefault uses b only when the map in i has no entry for this selector; an entry
        // mapped to null yields a null context.
        SelectorResolver.Context context = (SelectorResolver.Context) this.context.i.getOrDefault(this.selector, this.context.b);
        // Overloads are chosen at compile time, so each cast is what routes the call to a specific
        // resolve method. The checks run in the order written and the first match wins. A selector
        // of none of these eleven types goes to the general DiscoverySelector overload.
        return this.selector instanceof ClasspathResourceSelector ? selectorResolver.resolve((ClasspathResourceSelector) this.selector, context) : this.selector instanceof ClasspathRootSelector ? selectorResolver.resolve((ClasspathRootSelector) this.selector, context) : this.selector instanceof ClassSelector ? selectorResolver.resolve((ClassSelector) this.selector, context) : this.selector instanceof NestedClassSelector ? selectorResolver.resolve((NestedClassSelector) this.selector, context) : this.selector instanceof DirectorySelector ? selectorResolver.resolve((DirectorySelector) this.selector, context) : this.selector instanceof FileSelector ? selectorResolver.resolve((FileSelector) this.selector, context) : this.selector instanceof MethodSelector ? selectorResolver.resolve((MethodSelector) this.selector, context) : this.selector instanceof NestedMethodSelector ? selectorResolver.resolve((NestedMethodSelector) this.selector, context) : this.selector instanceof ModuleSelector ? selectorResolver.resolve((ModuleSelector) this.selector, context) : this.selector instanceof PackageSelector ? selectorResolver.resolve((PackageSelector) this.selector, context) : this.selector instanceof UriSelector ? selectorResolver.resolve((UriSelector) this.selector, context) : selectorResolver.resolve(this.selector, context);
    }
}
