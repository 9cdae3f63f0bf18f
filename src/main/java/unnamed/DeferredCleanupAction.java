/*
 * Zero-argument callback that runs one of two actions chosen by caseIndex. Case 0 unregisters a
 * profiling-results consumer from a ProfilingManager; any other index calls a close callback and
 * then reports a close click through a five-argument tracking function.
 */
package unnamed;

import android.os.ProfilingManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class DeferredCleanupAction implements Function0 {
    public final Object first;
    public final int caseIndex;
    public final Object second;

    /**
     * first and second must have the types the chosen case casts them to, or invoke throws
     * ClassCastException.
     */
    public DeferredCleanupAction(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ((ProfilingManager) this.first).unregisterForAllProfilingResults((ProfilingResultConsumer) this.second);
                return Unit.INSTANCE;
            default:
                Function0 onClose = (Function0) this.first;
                Function5 trackEvent = (Function5) this.second;
                // Close runs first, so an exception from it skips the tracking call.
                onClose.invoke();
                trackEvent.invoke("click", "close", "predefined_checklist", null, null);
                return Unit.INSTANCE;
        }
    }
}
