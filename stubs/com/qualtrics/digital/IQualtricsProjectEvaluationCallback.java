// Stand-in for Qualtrics (Digital SDK): callback.
package com.qualtrics.digital;

public interface IQualtricsProjectEvaluationCallback {
    void run(java.util.Map<String, TargetingResult> results);
}
