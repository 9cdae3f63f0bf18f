/*
 * Runnable that calls resumeGroup with a null second argument for group_analytics and then
 * group_analytics_critical, on the objects Analytics.c and Analytics.d return.
 */
package unnamed;

import com.dorvotia.appcenter.analytics.Analytics;

public final class ResumeAnalyticsGroupsRunnable implements Runnable {
    public final Analytics analytics;

    public ResumeAnalyticsGroupsRunnable(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Analytics.c(this.analytics).resumeGroup("group_analytics", null);
        Analytics.d(this.analytics).resumeGroup("group_analytics_critical", null);
    }
}
