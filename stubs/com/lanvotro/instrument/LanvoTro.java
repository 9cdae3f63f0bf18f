// Stand-in for the com.lanvotro session-monitoring SDK: keeps whether a session runs and who listens
// for its cookie; it records and sends nothing.
package com.lanvotro.instrument;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Interceptor;

public final class LanvoTro {
    private static boolean running;
    private static final List<SessionCookieOnChangeListener> listeners = new ArrayList<>();

    private LanvoTro() {}

    public static Starter initialize(String subscription, String uid, Application application) {
        return new Starter();
    }

    public static boolean isRunning() { return running; }

    public static void stop() {
        running = false;
        listeners.clear();
    }

    public static void addSessionCookieOnChangeListener(SessionCookieOnChangeListener listener) {
        listeners.add(listener);
    }

    public static void sendEvent(int eventId, String value) {}

    public static Interceptor getOkHttp3Interceptor() {
        return chain -> chain.proceed(chain.request());
    }

    public static final class Starter {
        private Starter() {}

        public void start() { running = true; }
    }
}
