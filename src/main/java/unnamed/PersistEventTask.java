/*
 * Runnable that writes one Crashlytics session event to disk. It logs a debug line, then hands the
 * event, the session id from its metadata and the priority flag to the coordinator's report
 * persistence. All inputs are captured at construction.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

public final class PersistEventTask implements Runnable {
  public PersistEventTask(
      SessionReportingCoordinator coordinator, CrashlyticsReport.Session.Event event,
      EventMetadata eventMetadata, boolean isHighPriority) {
    this.coordinator = coordinator;
    this.event = event;
    this.metadata = eventMetadata;
    this.isHighPriority = isHighPriority;
  }

  @Override
  public final void run() {
    Logger.getLogger().d("disk worker: log non-fatal event to persistence");
    CrashlyticsReportPersistence reportPersistence = this.coordinator.b;
    String sessionId = this.metadata.getSessionId();
    // The priority flag passes through unchanged; the session id comes from the event metadata,
    // not from the event itself.
    reportPersistence.persistEvent(this.event, sessionId, this.isHighPriority);
  }

  public final SessionReportingCoordinator coordinator;
  public final CrashlyticsReport.Session.Event event;
  public final EventMetadata metadata;
  public final boolean isHighPriority;
}
