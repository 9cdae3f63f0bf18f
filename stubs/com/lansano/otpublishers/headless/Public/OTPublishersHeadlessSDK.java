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

    // No server: the start succeeds at once with the consent stored on the device.
    public void startSDK(String domainUrl, String domainId, String language,
            com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams params, OTCallback callback) {
        callback.onSuccess(new com.lansano.otpublishers.headless.Public.Response.OTResponse("started"));
    }

    // The banner shows until some consent has been stored.
    public boolean shouldShowBanner() {
        return store.getAll().isEmpty();
    }

    // The consent views' listener: the stand-in shows no view, so the listener is only kept.
    public OTEventListener eventListener;

    public void addEventListener(OTEventListener listener) {
        eventListener = listener;
    }

    public void setupUI(androidx.appcompat.app.AppCompatActivity activity, int uiType,
            com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration configuration) {
    }

    public void showPreferenceCenterUI(androidx.appcompat.app.AppCompatActivity activity,
            com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration configuration) {
    }

    // An SDK's consent follows its stored status, like a group's.
    public int getConsentStatusForSDKId(String sdkId) {
        return getConsentStatusForGroupId(sdkId);
    }

    // The consent script handed to web pages: it sets no consent, since the stand-in stores none of its own.
    public String getOTConsentJSForWebView() {
        return "";
    }
}
