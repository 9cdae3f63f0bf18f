/*
 * Consumer applied to each TestInstancePreDestroyCallback: each callback is wrapped with the
 * extension context in a DeleteMessageAction and run through the ThrowableCollector, so one
 * callback's failure is collected and the remaining callbacks still run.
 */
package unnamed;

import java.util.function.Consumer;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestInstancePreDestroyCallback;
import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.jupiter.engine.execution.ExecutableInvoker;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class PreDestroyCallbackConsumer implements Consumer {
    public final ThrowableCollector throwableCollector;
    public final ExtensionContext extensionContext;

    public PreDestroyCallbackConsumer(ThrowableCollector throwableCollector, ExtensionContext context) {
        this.throwableCollector = throwableCollector;
        this.extensionContext = context;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object element) {
        TestInstancePreDestroyCallback callback = (TestInstancePreDestroyCallback) element;
        ExecutableInvoker executableInvoker = ClassBasedTestDescriptor.m;
        // A new action per callback, all sharing the same context; the collector runs it straight
        // away.
        DeleteMessageAction action = new DeleteMessageAction(callback, extensionContext);
        throwableCollector.execute(action);
    }
}
