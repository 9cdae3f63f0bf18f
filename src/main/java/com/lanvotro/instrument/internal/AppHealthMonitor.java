/*
 * Watches the app while it is in the foreground for a frozen main thread and for a system-reported
 * not-responding state, and logs each one as an event. start() flags the current WatchdogThread to
 * stop and, if the feature is enabled, launches a new one. Each thread writes its hashCode into
 * the shared volatile threadToken, so an older thread leaves its loop once a newer one replaces
 * the token. Each pass posts a heartbeat to the main thread and sleeps; an unchanged heartbeat
 * timestamp after the sleep counts as a freeze. Any exception inside the thread ends monitoring
 * silently.
 */
package com.lanvotro.instrument.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import java.util.List;

import org.json.JSONObject;

public final class AppHealthMonitor {

    public AppHealthMonitor(ServiceLocator context) {
        this.config = context;

        // If the lookup fails, activityManager stays null and the watchdog skips the
        // not-responding check.
        try {
            activityManager = (ActivityManager) context.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Holds the hashCode of the most recently started watchdog; a thread whose own token no longer
     * matches stops looping.
     */
    private volatile int threadToken;

    private final ServiceLocator config;

    private WatchdogThread watchdog;

    private ActivityManager activityManager;

    /** Stops the running watchdog, if any, and starts a new one when the feature is enabled. */
    public final void start() {
        if (watchdog != null) {
            // This does not wait for the old thread; it exits at its next loop check, after its
            // current sleep.
            watchdog.stopRequested = true;
        }

        if (config.isWatchdogEnabled()) {
            watchdog = new WatchdogThread(config.getRemoteConfig(), this, config);
            watchdog.start();
        }
    }

    public final void stop() {
        if (watchdog != null) {
            watchdog.stopRequested = true;
        }
    }

    public static final class WatchdogThread extends Thread {

        private final ServiceLocator monitorConfig;

        private final AppHealthMonitor owner;

        // Posted to the main thread; if it does not run between two checks, the UI is frozen.
        private final Runnable heartbeatTask = new Runnable() {
            @Override
            public final void run() {
                heartbeat = System.currentTimeMillis();
            }
        };

        /**
         * Starts at -1 while lastBeat starts at 0, so the first pass sees a change and never
         * reports a freeze.
         */
        private volatile long heartbeat = -1;

        private volatile boolean stopRequested = false;

        /**
         * Values below 2 make run() stop before the first loop pass.
         */
        private int intervalSec = 3;

        private boolean checkMainThread = true;

        private boolean anrReported;

        private boolean uiFrozenReported;

        /**
         * Time of the last freeze report, or 0 when none is pending.
         */
        private long frozenSince;

        private int token = 0;

        public WatchdogThread(RemoteConfig remoteConfig, AppHealthMonitor appHealthMonitor, ServiceLocator config) {
            owner = appHealthMonitor;
            monitorConfig = config;

            // Missing keys keep the defaults of 3 seconds and true.
            JSONObject JSONObject = remoteConfig.optJSONObject("fui");
            if (JSONObject != null) {
                intervalSec = JSONObject.optInt("interval_sec", 3);
                checkMainThread = JSONObject.optBoolean("main", true);
            }
        }

        @Override
        public final void run() {
            super.run();
            try {
                final int hashCode = token = hashCode();
                owner.setThreadToken(hashCode);

                if (intervalSec < 2) {
                    stopRequested = true;
                }

                long lastBeat = 0;
                // Runs until the app goes to the background, a stop is requested or a newer watchdog took over.
                while (!AppLifecycle.isInBackground()
                        && !stopRequested
                        && (owner.getThreadToken() == token)) {
                    MainThreadScheduler.postToMain(heartbeatTask);

                    boolean anrLikely;
                    // Example: a freeze reported at t=0 and checked again at t=4000 is within
                    // 10000 ms, so anrLikely is true. The next sleep is 1 s instead of
                    // intervalSec, and new freeze reports are held back. After 10 s, or once a
                    // not-responding state has been reported, frozenSince is cleared.
                    if (frozenSince != 0) {
                        if (!anrReported && (System.currentTimeMillis() - frozenSince) < 10000) {
                            anrLikely = true;
                        } else {
                            frozenSince = 0;
                            anrLikely = false;
                        }
                    } else {
                        anrLikely = false;
                    }

                    final ActivityManager activityManager = owner.getActivityManager();
                    if (activityManager != null) {
                        final List<ActivityManager.ProcessErrorStateInfo> anr =
                                activityManager.getProcessesInErrorState();
                        boolean notResponding = false;
                        if (anr != null) {
                            for (ActivityManager.ProcessErrorStateInfo info : anr) {
                                // Only this process counts. It is reported once, and reporting
                                // re-arms only after a pass where it is no longer listed. Nothing
                                // is reported while a debugger is attached.
                                if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                                        && info.pid == android.os.Process.myPid()) {
                                    final boolean debugging = android.os.Debug.isDebuggerConnected()
                                            || android.os.Debug.waitingForDebugger();
                                    if (!anrReported && !debugging) {
                                        anrReported = true;
                                        EventLogger.log(ErrorType.APPLICATION_NOT_RESPONDING.value, info.tag, null,
                                                new EventAttribute[0]);
                                    }
                                    notResponding = true;
                                    break;
                                }
                            }
                        }
                        if (!notResponding) {
                            anrReported = false;
                        }
                    }

                    // The first pass skips the sleep, so it only records the starting heartbeat.
                    if (lastBeat != 0) {
                        Thread.sleep((anrLikely ? 1 : intervalSec) * 1000);
                    }

                    // An equal value means heartbeatTask did not run on the main thread during the
                    // whole sleep. For example, after 3 s with the same timestamp, the UI is
                    // treated as frozen.
                    if (heartbeat == lastBeat) {
                        final boolean debuggerConnected =
                                android.os.Debug.isDebuggerConnected()
                                        || android.os.Debug.waitingForDebugger();

                        // One FROZEN_UI event is sent per freeze; the next changed heartbeat
                        // re-arms it.
                        if (!uiFrozenReported && !anrLikely && !debuggerConnected) {
                            frozenSince = System.currentTimeMillis();

                            String mainThreadTrace = "";
                            if (checkMainThread) {
                                final StackTraceElement[] stackTrace = Looper
                                        .getMainLooper()
                                        .getThread()
                                        .getStackTrace();
                                mainThreadTrace = StackTraces.format(stackTrace);
                            }

                            EventLogger.log(ErrorType.FROZEN_UI.value, mainThreadTrace, null, new EventAttribute[0]);
                            // The session recorder is flushed so that recorded data is written out
                            // at the moment of the freeze.
                            if (monitorConfig.hasFeature()) {
                                monitorConfig.getSession().recorder.flush();
                            }
                            uiFrozenReported = true;
                        }
                    } else {
                        uiFrozenReported = false;
                    }

                    lastBeat = heartbeat;
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * This accessor and the two below let the nested WatchdogThread read and write the monitor's
     * private state.
     */
    private int getThreadToken() {
        return threadToken;
    }

    private ActivityManager getActivityManager() {
        return activityManager;
    }

    private int setThreadToken(int value) {
        threadToken = value;
        return value;
    }
}
