/*
 * Sets a trace tag on a JobInfo builder.
 */
package unnamed;

import android.app.job.JobInfo;

public final class JobTraceTagSetter {
    public static void setTraceTag(JobInfo.Builder builder, String jobTraceTag) {
        builder.setTraceTag(jobTraceTag);
    }
}
