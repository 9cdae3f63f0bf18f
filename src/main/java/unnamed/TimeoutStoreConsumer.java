/*
 * Saves a Timeout2 into the extension context's store for a fixed namespace, under a single key.
 */
package unnamed;

import java.util.function.Consumer;

import org.junit.jupiter.api.extension.ExtensionContext;

public final class TimeoutStoreConsumer implements Consumer {
    public final ExtensionContext extensionContext;

    public TimeoutStoreConsumer(ExtensionContext extensionContext) {
        this.extensionContext = extensionContext;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // put replaces any earlier value stored under this key, and an argument that is not a
        // Timeout2 fails the cast before anything is stored.
        this.extensionContext.getStore(TimeoutNamespaces.NAMESPACE).put("testable_method_timeout_from_annotation", (Timeout2) obj);
    }
}
