// Stand-in for the com.lansano consent SDK: its logger writes to the device log.
package com.lansano.otpublishers.headless.Internal.Log;

public class OTLogger {
    public static void a(int level, String tag, String message) {
        android.util.Log.println(level, tag, message);
    }
}
