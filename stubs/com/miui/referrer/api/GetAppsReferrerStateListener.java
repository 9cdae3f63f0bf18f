// Stand-in for the Xiaomi GetApps install-referrer service (com.miui.referrer, not served), which the served
// AppsFlyer SDK calls: the connection listener.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
