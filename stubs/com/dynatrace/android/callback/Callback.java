// Stand-in for Dynatrace OneAgent: its build plugin wraps click handlers with these calls to time user
// actions; without the agent they record nothing.
package com.dynatrace.android.callback;

import android.view.View;

public final class Callback {
    public static void onClick_enter(View view) {
    }

    public static void onClick_exit() {
    }
}
