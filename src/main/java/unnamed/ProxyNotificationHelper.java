/*
 * Calls the client to change proxy retention only on Android Q or later, and only when z differs
 * from the proxy_retention entry in the messaging preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.util.PlatformVersion;

public final class ProxyNotificationHelper {
    public static SharedPreferences getPrefs(Context context) {
        // A null application context falls back to the given context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    @WorkerThread
    public static void updateProxyRetention(
            Context context, InstanceIdHolder instanceIdHolder, boolean z) {
        if (PlatformVersion.isAtLeastQ()) {
            SharedPreferences prefs = getPrefs(context);
            // A missing key always triggers the call. With stored false and z true the call runs,
            // and with stored true and z true it is skipped.
            if (!prefs.contains("proxy_retention")
                    || prefs.getBoolean("proxy_retention", false) != z) {
                instanceIdHolder
                        .client.setRetainProxiedNotifications(z)
                        .addOnSuccessListener(new NoOpSuccessListener(), new ProxyRetentionSaver(context, z));
            }
        }
    }
}
