/*
 * Runs a per-watcher action on each TestWatcher it receives and turns a failing call into a logged
 * warning, so the failure does not propagate to the caller of accept. The descriptor and execution
 * context are kept only to describe such a failure.
 */
package unnamed;

import java.util.function.Consumer;

import org.junit.jupiter.api.extension.TestWatcher;
import org.junit.jupiter.engine.descriptor.MethodBasedTestDescriptor;
import org.junit.jupiter.engine.execution.JupiterEngineExecutionContext;
import org.junit.platform.commons.logging.Logger;
import org.junit.platform.commons.util.UnrecoverableExceptions;

public final class ExceptionLoggingConsumer implements Consumer {

    public final MethodBasedTestDescriptor descriptor;

    public final JupiterEngineExecutionContext context;

    public final Consumer action;

    public ExceptionLoggingConsumer(MethodBasedTestDescriptor methodBasedTestDescriptor, Consumer consumer, JupiterEngineExecutionContext jupiterEngineExecutionContext) {
        this.descriptor = methodBasedTestDescriptor;
        this.action = consumer;
        this.context = jupiterEngineExecutionContext;
    }

    @Override
    public final void accept(Object obj) {
        TestWatcher watcher = (TestWatcher) obj;
        Logger logger = MethodBasedTestDescriptor.k;
        try {
            this.action.accept(watcher);
        } catch (Throwable th) {
            // Errors that JUnit treats as unrecoverable are rethrown first. Only the remaining
            // throwables reach the warning, whose message is built from the descriptor, the
            // watcher and the extension context.
            UnrecoverableExceptions.rethrowIfUnrecoverable(th);
            MethodBasedTestDescriptor.k.warn(th, new ExceptionLogMessage(this.descriptor, watcher, this.context.getExtensionContext()));
        }
    }
}
