// Stand-in for Dynatrace OneAgent (not served): the click hooks that instrumented listeners call; they record nothing.
package com.dynatrace.android.callback;

import android.view.View;

public final class Callback {
    private Callback() {
    }

    public static void onClick_enter(View view) {
    }

    public static void onClick_exit() {
    }
}
