/*
 * A Consumer applied to each TestWatcher to report how a test ended. It chooses the callback from
 * the status ordinal. For failed and aborted tests it passes the result's throwable, or null when
 * the result has none.
 */
package unnamed;

import java.util.function.Consumer;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestWatcher;
import org.junit.jupiter.engine.descriptor.TestMethodTestDescriptor;
import org.junit.platform.engine.TestExecutionResult;

public final class TestWatcherResultDispatcher implements Consumer {
    public final ExtensionContext context;
    public final TestExecutionResult.Status status;
    public final TestExecutionResult result;

    public TestWatcherResultDispatcher(TestExecutionResult.Status status, ExtensionContext context, TestExecutionResult result) {
        this.status = status;
        this.context = context;
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        TestWatcher testWatcher = (TestWatcher) obj;
        String str = TestMethodTestDescriptor.SEGMENT_TYPE;
        // Ordinals follow the declaration order of TestExecutionResult.Status, SUCCESSFUL, ABORTED
        // and FAILED, so 0, 1 and 2 map to those outcomes.
        int ordinal = this.status.ordinal();
        if (ordinal == 0) {
            testWatcher.testSuccessful(this.context);
            return;
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                // Any other ordinal calls no watcher method.
                return;
            }
            // A failed result without a throwable still calls testFailed, with null as the cause.
            testWatcher.testFailed(this.context, this.result.getThrowable().orElse(null));
        } else {
            testWatcher.testAborted(this.context, this.result.getThrowable().orElse(null));
        }
    }
}
