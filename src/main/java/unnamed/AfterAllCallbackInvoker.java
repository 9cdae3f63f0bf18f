/*
 * Turns each after-all callback it is given into an AfterAllInvocation and runs it through the
 * shared ThrowableCollector, so a callback that throws has its failure recorded by the collector
 * rather than thrown out of accept.
 */
package unnamed;

import java.util.function.Consumer;

import org.junit.jupiter.api.extension.AfterAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.engine.descriptor.ClassBasedTestDescriptor;
import org.junit.jupiter.engine.execution.ExecutableInvoker;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class AfterAllCallbackInvoker implements Consumer {
    /**
     * Supplied by the caller; failures from every callback passed to accept accumulate in this one
     * collector.
     */
    public final ThrowableCollector collector;
    public final ExtensionContext context;

    public AfterAllCallbackInvoker(ThrowableCollector throwableCollector, ExtensionContext extensionContext) {
        this.collector = throwableCollector;
        this.context = extensionContext;
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer takes Object, so anything other than an AfterAllCallback fails here
        // with ClassCastException before the collector is involved.
        AfterAllCallback afterAllCallback = (AfterAllCallback) obj;
        ExecutableInvoker invoker = ClassBasedTestDescriptor.m;
        this.collector.execute(new AfterAllInvocation(afterAllCallback, this.context));
    }
}
