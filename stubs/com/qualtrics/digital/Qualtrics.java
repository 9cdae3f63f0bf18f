// Stand-in for Qualtrics (Digital SDK): no survey service here; a project set up reports an "Error" result.
package com.qualtrics.digital;

import android.content.Context;
import java.util.Collections;

/**
 * No project ever initializes here: set-up answers with one failed result keyed "Error",
 * evaluation gives no results, and no intercept displays or passes.
 */
public class Qualtrics {
    private static final Qualtrics INSTANCE = new Qualtrics();
    public final Properties properties = new Properties();

    public static Qualtrics instance() { return INSTANCE; }

    public void setLogLevel(QualtricsLogLevel level) { }

    public void initializeProject(String brandId, String projectId, String extRefId, Context context,
                                  IQualtricsProjectInitializationCallback callback) {
        callback.run(Collections.singletonMap("Error", new InitializationResult(false, "Qualtrics is not available")));
    }

    public void registerViewVisit(String viewName) { }

    public void evaluateProject(IQualtricsProjectEvaluationCallback callback) {
        callback.run(Collections.<String, TargetingResult>emptyMap());
    }

    public boolean displayIntercept(Context context, String interceptId) { return false; }

    public void evaluateIntercept(String interceptId, IQualtricsCallback callback) {
        callback.run(new TargetingResult());
    }

    public static class Properties {
        public void setString(String key, String value) { }
    }
}
