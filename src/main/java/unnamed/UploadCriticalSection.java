/*
 * Runs as one critical section under a synchronization guard: it records a failure for the given
 * persisted events in the uploader's event store, then stores the transport context's next call
 * time, and returns null.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable persistedEvents;
    public final TransportContext transportContext;
    public final long delta;

    public UploadCriticalSection(Uploader uploader, Iterable persistedEvents, TransportContext transportContext, long delta) {
        this.uploader = uploader;
        this.persistedEvents = persistedEvents;
        this.transportContext = transportContext;
        this.delta = delta;
    }

    public final Object execute() {
        EventStore eventStore = this.uploader.c;
        // The failure is recorded before the next call time is set, and both steps happen within
        // this one guarded section.
        eventStore.recordFailure(this.persistedEvents);
        // The next call time is the uploader's clock reading plus delta; for example, a clock at
        // 1000 with a delta of 30000 gives 31000, in the clock's units.
        long nextCallTime = this.uploader.g.getTime() + this.delta;
        eventStore.recordNextCallTime(this.transportContext, nextCallTime);
        return null;
    }
}
