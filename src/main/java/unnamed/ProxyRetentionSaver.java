/*
 * Success listener that, once the task succeeds, records the retain flag under "proxy_retention"
 * in the preferences from ProxyNotificationHelper; a failed task writes nothing, and the task's
 * result is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionSaver implements OnSuccessListener {
    public final Context context;
    public final boolean retain;

    public ProxyRetentionSaver(Context context, boolean retain) {
        this.context = context;
        this.retain = retain;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void voidR = (Void) obj;
        SharedPreferences.Editor edit = ProxyNotificationHelper.getPrefs(this.context).edit();
        edit.putBoolean("proxy_retention", this.retain);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
    }
}
