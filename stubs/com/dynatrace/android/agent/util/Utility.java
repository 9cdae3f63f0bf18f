// Stand-in for Dynatrace (OneAgent SDK): the agent's developer log, written to logcat.
package com.dynatrace.android.agent.util;

import android.util.Log;

public final class Utility {
    private Utility() {}

    public static void devLog(String tag, String message) { Log.d(tag, message); }
}
