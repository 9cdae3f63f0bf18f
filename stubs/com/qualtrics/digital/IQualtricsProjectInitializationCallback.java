// Stand-in for Qualtrics (Digital SDK): callback.
package com.qualtrics.digital;

public interface IQualtricsProjectInitializationCallback {
    void run(java.util.Map<String, InitializationResult> results);
}
