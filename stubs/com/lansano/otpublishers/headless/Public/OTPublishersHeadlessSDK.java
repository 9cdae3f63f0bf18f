// Stand-in for the com.lansano consent SDK (headless): reads the consent the SDK keeps on the device,
// one stored status per purpose group (1 given, 0 refused); a group never decided reads -1. Its banner and
// preference centre are plain views over the activity: their buttons store the groups' consent and call the
// kept listener, as the SDK's views do.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public class OTPublishersHeadlessSDK {
    static final String PREFS = "com.lansano.otpublishers.headless.consent";
    static final String GROUP_PREFIX = "OT_GROUP_CONSENT_";
    // The purpose groups the app reads: strictly necessary (always given), performance, functional, targeting, social.
    static final String[] GROUPS = {"C0001", "C0002", "C0003", "C0004", "C0007"};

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

    // The consent views' listener, called by the banner's and the preference centre's buttons.
    public OTEventListener eventListener;

    public void addEventListener(OTEventListener listener) {
        eventListener = listener;
    }

    // The banner shows (while no consent is stored): accept all / reject all.
    public void setupUI(androidx.appcompat.app.AppCompatActivity activity, int uiType,
            com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration configuration) {
        if (!shouldShowBanner()) return;
        LinearLayout banner = panel(activity, "We use cookies");
        banner.addView(button(activity, "Accept all", v -> {
            close(banner);
            storeAll(1);
            if (eventListener == null) return;
            eventListener.onHideBanner();
            eventListener.onBannerClickedAcceptAll();
            eventListener.allSDKViewsDismissed("");
        }));
        banner.addView(button(activity, "Reject all", v -> {
            close(banner);
            storeAll(0);
            if (eventListener == null) return;
            eventListener.onHideBanner();
            eventListener.onBannerClickedRejectAll();
            eventListener.allSDKViewsDismissed("");
        }));
        show(activity, banner);
        if (eventListener != null) eventListener.onShowBanner(new OTUIDisplayReason());
    }

    // The preference centre: a switch per optional group (set from the stored consent), allow all, reject all and
    // confirm my choices.
    public void showPreferenceCenterUI(androidx.appcompat.app.AppCompatActivity activity,
            com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration configuration) {
        LinearLayout centre = panel(activity, "Privacy preference centre");
        CheckBox[] boxes = new CheckBox[GROUPS.length - 1];
        for (int i = 1; i < GROUPS.length; i++) {
            CheckBox box = new CheckBox(activity);
            box.setText(GROUPS[i]);
            box.setChecked(getConsentStatusForGroupId(GROUPS[i]) == 1);
            boxes[i - 1] = box;
            centre.addView(box);
        }
        centre.addView(button(activity, "Allow all", v -> {
            close(centre);
            storeAll(1);
            if (eventListener == null) return;
            eventListener.onPreferenceCenterAcceptAll();
            eventListener.onHidePreferenceCenter();
            eventListener.allSDKViewsDismissed("");
        }));
        centre.addView(button(activity, "Reject all", v -> {
            close(centre);
            storeAll(0);
            if (eventListener == null) return;
            eventListener.onPreferenceCenterRejectAll();
            eventListener.onHidePreferenceCenter();
            eventListener.allSDKViewsDismissed("");
        }));
        centre.addView(button(activity, "Confirm my choices", v -> {
            close(centre);
            SharedPreferences.Editor editor = store.edit().putInt(GROUP_PREFIX + GROUPS[0], 1);
            for (int i = 1; i < GROUPS.length; i++) {
                editor.putInt(GROUP_PREFIX + GROUPS[i], boxes[i - 1].isChecked() ? 1 : 0);
            }
            editor.commit();
            if (eventListener == null) return;
            eventListener.onPreferenceCenterConfirmChoices();
            eventListener.onHidePreferenceCenter();
            eventListener.allSDKViewsDismissed("");
        }));
        show(activity, centre);
        if (eventListener != null) eventListener.onShowPreferenceCenter(new OTUIDisplayReason());
    }

    // Every optional group gets the status; strictly necessary is always given.
    private void storeAll(int status) {
        SharedPreferences.Editor editor = store.edit().putInt(GROUP_PREFIX + GROUPS[0], 1);
        for (int i = 1; i < GROUPS.length; i++) editor.putInt(GROUP_PREFIX + GROUPS[i], status);
        editor.commit();
    }

    private static LinearLayout panel(Context context, String title) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        TextView text = new TextView(context);
        text.setText(title);
        panel.addView(text);
        return panel;
    }

    private static Button button(Context context, String label, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(onClick);
        return button;
    }

    private static void show(androidx.appcompat.app.AppCompatActivity activity, View view) {
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static void close(View view) {
        ((ViewGroup) view.getParent()).removeView(view);
    }

    // An SDK's consent follows its stored status, like a group's; an SDK whose group the stand-in doesn't know
    // follows the optional groups: given when all of them are, refused when one is refused, else undecided.
    public int getConsentStatusForSDKId(String sdkId) {
        int status = getConsentStatusForGroupId(sdkId);
        if (status != -1) return status;
        for (int i = 1; i < GROUPS.length; i++) {
            int group = getConsentStatusForGroupId(GROUPS[i]);
            if (group != 1) return group;
        }
        return 1;
    }

    // The consent script handed to web pages: it sets no consent, since the stand-in stores none of its own.
    public String getOTConsentJSForWebView() {
        return "";
    }
}
