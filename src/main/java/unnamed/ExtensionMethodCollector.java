/*
 * Consumer that hands each Method it receives, together with the registry captured at
 * construction, to ExtensionRegistrationHelper.registerExtensions.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import org.junit.jupiter.engine.extension.MutableExtensionRegistry;

public final class ExtensionMethodCollector implements Consumer {
    public final MutableExtensionRegistry registry;

    public ExtensionMethodCollector(MutableExtensionRegistry mutableExtensionRegistry) {
        this.registry = mutableExtensionRegistry;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Any input that is not a Method fails with ClassCastException.
        Method method = (Method) obj;
        ExtensionRegistrationHelper.registerExtensions(this.registry, method);
    }
}
