/*
 * Critical section run under a SynchronizationGuard. It asks the uploader's work scheduler to
 * schedule the transport context again with the attempt count raised by one. It returns null
 * because the caller gets no result from it.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;

    public ScheduleCriticalSection(Uploader uploader, TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        WorkScheduler workScheduler = this.uploader.d;
        // Attempt 0 schedules attempt 1, attempt 1 schedules 2, and so on; no limit is applied in
        // this method.
        workScheduler.schedule(this.transportContext, this.attempt + 1);
        return null;
    }
}
