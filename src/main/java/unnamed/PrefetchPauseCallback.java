/*
 * Pause check that records the handle's p as a resume time, then tests o against the averaged
 * pause time plus resume time with g.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.Averages;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.runtime.ShouldPauseCallback;

public final class PrefetchPauseCallback implements ShouldPauseCallback {
    public final Averages averages;
    public final PrefetchHandleProvider.HandleAndRequestImpl handle;

    public PrefetchPauseCallback(PrefetchHandleProvider.HandleAndRequestImpl handle, Averages averages) {
        this.handle = handle;
        this.averages = averages;
    }

    @Override // androidx.compose.runtime.ShouldPauseCallback
    public final boolean shouldPause() {
        PrefetchHandleProvider.HandleAndRequestImpl handle = this.handle;
        // Once r is true, later calls return it without calling h again; while r is false, each
        // call recomputes it.
        if (!handle.r) {
            handle.h();
            long elapsed = handle.p;
            Averages averages = this.averages;
            averages.saveResumeTimeNanos(elapsed);
            long available = handle.o;
            long resumeTimeNanos = averages.getResumeTimeNanos();
            // Example: averages of 2000000 ns pause and 1000000 ns resume pass 3000000 to g along
            // with o, and r becomes true only if g returns false.
            handle.r = !handle.g(available, averages.getPauseTimeNanos() + resumeTimeNanos);
        }
        return handle.r;
    }
}
