// Stand-in for Qualtrics (Digital SDK): a project's set-up result.
package com.qualtrics.digital;

public class InitializationResult {
    private final boolean passed;
    private final String message;

    public InitializationResult(boolean passed, String message) { this.passed = passed; this.message = message; }

    public boolean passed() { return passed; }

    public String getMessage() { return message; }
}
