// Stand-in for the com.lansano consent SDK (headless): reads the consent the SDK keeps on the device,
// one stored status per purpose group (1 given, 0 refused); a group never decided reads -1.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;

public class OTPublishersHeadlessSDK {
    static final String PREFS = "com.lansano.otpublishers.headless.consent";
    static final String GROUP_PREFIX = "OT_GROUP_CONSENT_";

    private final SharedPreferences store;

    public OTPublishersHeadlessSDK(Context context) {
        store = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getConsentStatusForGroupId(String customGroupId) {
        if (customGroupId == null || customGroupId.isEmpty()) return -1;
        return store.getInt(GROUP_PREFIX + customGroupId, -1);
    }

    // The consent script handed to web pages: it sets no consent, since the stand-in stores none of its own.
    public String getOTConsentJSForWebView() {
        return "";
    }
}
