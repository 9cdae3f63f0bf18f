/*
 * TimeSource returning wall-clock milliseconds since the epoch.
 */
package com.lanvotro.instrument.internal;

public final class SystemClock2 implements TimeSource {

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
