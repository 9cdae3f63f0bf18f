// Stand-in for the Xiaomi GetApps install-referrer service (com.miui.referrer, not served), which the served
// AppsFlyer SDK calls: referrer details, never given since the service is absent.
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {
    private GetAppsReferrerDetails() {}
}
