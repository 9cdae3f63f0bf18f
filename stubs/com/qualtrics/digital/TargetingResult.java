// Stand-in for Qualtrics (Digital SDK): an intercept's targeting result.
package com.qualtrics.digital;

public class TargetingResult {
    public boolean passed() { return false; }

    public Throwable getError() { return null; }

    public void recordImpression() { }

    public void recordClick() { }
}
