/*
 * ViewDrawable that carries a view's settings for delay, sticky and primary.
 */
package com.lanvotro.instrument.internal;

import android.view.View;

import androidx.annotation.NonNull;

public final class SessionViewDrawable extends ViewDrawable {
    @NonNull
    private final ResumeAnalyticsGroupsRunnable.Settings config;

    public SessionViewDrawable(View view, @NonNull ResumeAnalyticsGroupsRunnable.Settings config) {
        super(view);
        this.config = config;
    }

    public final boolean hasDelay() {
        return this.config.delay > 0;
    }

    public final int getDelay() {
        // Never less than 500 ms: a delay of 200 gives 500, and so does 0, even though hasDelay is
        // then false.
        return Math.max(this.config.delay, 500);
    }

    public final boolean isSticky() {
        return this.config.sticky;
    }

    public final boolean isPrimary() {
        return this.config.primary;
    }
}
