/*
 * Timer task that runs every check of its PeriodicChecker on each tick, through static accessors.
 * Once settings are disabled or the SDK is stopped, it cancels and clears the timer and empties
 * the check list.
 */
package com.lanvotro.instrument.internal;

import java.util.TimerTask;

final class PeriodicChecker$2 extends TimerTask {

    private PeriodicChecker owner;

    public PeriodicChecker$2(PeriodicChecker checker) {
        owner = checker;
    }

    @Override
    public final void run() {

        // Any throwable is swallowed; a failing check also skips the remaining checks and the
        // shutdown test for that tick.
        try {
            for (PeriodicChecker.Check check : PeriodicChecker.getChecks(owner)) {
                PeriodicChecker.runCheck(owner, check);
            }

            if (!PeriodicChecker.getSettings(owner).isEnabled() || SdkStatus.isStopped()) {
                PeriodicChecker.getTimer(owner).cancel();
                PeriodicChecker.clearTimer(owner);
                PeriodicChecker.getChecks(owner).clear();
            }
        } catch (Throwable t) {
            // errors in a timer tick are ignored
        }
    }
}
