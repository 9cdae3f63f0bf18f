// Stand-in for Dynatrace (OneAgent SDK): the instrumentation callbacks; they pass the calls through.
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * These hooks do nothing or forward the call; the real agent's also report user actions and web
 * requests they wrap.
 */
public final class Callback {
    private Callback() {}

    public static void onCreate(Application app) {}

    public static void onClick_enter(View view) {}

    public static void onClick_exit() {}

    public static void onItemSelected_enter(View view, int position) {}

    public static void onItemSelected_exit() {}

    public static URLConnection openConnection(URLConnection connection) { return connection; }

    public static void connect(URLConnection connection) throws IOException { connection.connect(); }

    public static InputStream getInputStream(URLConnection connection) throws IOException { return connection.getInputStream(); }

    public static int getResponseCode(HttpURLConnection connection) throws IOException { return connection.getResponseCode(); }

    public static String getResponseMessage(HttpURLConnection connection) throws IOException { return connection.getResponseMessage(); }

    public static String getHeaderField(URLConnection connection, String name) { return connection.getHeaderField(name); }
}
