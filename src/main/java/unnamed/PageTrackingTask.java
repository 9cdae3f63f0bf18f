/*
 * Deferred page-tracking step. When run, it passes the page name and properties to analytics.j if
 * analytics.g is true, and otherwise only logs an error.
 */
package unnamed;

import com.dorvotia.appcenter.analytics.Analytics;
import com.dorvotia.appcenter.utils.AppCenterLog;

import java.util.HashMap;
import java.util.Map;

public final class PageTrackingTask implements Runnable {
public final Map properties;
public final String pageName;
public final Analytics analytics;

public PageTrackingTask(Analytics analytics, String pageName, HashMap properties) {
    this.analytics = analytics;
    this.pageName = pageName;
    this.properties = properties;
}

@Override // java.lang.Runnable
public final void run() {
    // The flag is read when run executes, not when the task is created.
    if (this.analytics.g) {
        this.analytics.j(this.pageName, this.properties);
    } else {
        AppCenterLog.error(
                "AppCenterAnalytics", "Cannot track page if not started from app.");
    }
}
}
