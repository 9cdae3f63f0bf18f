// Stand-in for Dynatrace OneAgent: its build plugin instruments network calls through this class; the
// project's files only import it, so it has no members.
package com.dynatrace.android.callback;

public final class Callback {
}
