// Stand-in for Adobe Experience Platform Mobile SDK: the core. It keeps what the app sets (application, app id, privacy status,
// push token, registered extensions, lifecycle state) and sends nothing anywhere.
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    static Application application;
    static String appId;
    static String pushIdentifier;
    static MobilePrivacyStatus privacyStatus;
    static boolean lifecycleRunning;
    static final List<Class<?>> extensions = new ArrayList<>();

    private MobileCore() {}

    public static void setApplication(Application app) { application = app; }

    public static void setLogLevel(LoggingMode mode) {}

    public static void registerExtensions(List<Class<?>> list, AdobeCallback<Object> callback) {
        extensions.addAll(list);
        if (callback != null) callback.call(null);
    }

    public static void configureWithAppID(String id) { appId = id; }

    public static void setPrivacyStatus(MobilePrivacyStatus status) { privacyStatus = status; }

    public static void setPushIdentifier(String token) { pushIdentifier = token; }

    public static void lifecycleStart(Map<String, String> data) { lifecycleRunning = true; }

    public static void lifecyclePause() { lifecycleRunning = false; }

    public static void resetIdentities() { com.adobe.marketing.mobile.edge.identity.Identity.reset(); }
}
