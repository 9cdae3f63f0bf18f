// Stand-in for Qualtrics (Digital SDK): callback.
package com.qualtrics.digital;

public interface IQualtricsCallback {
    void run(TargetingResult result);
}
