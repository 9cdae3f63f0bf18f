/*
 * Click listener that opens the OneTrust privacy preference UI through the setting listener. It
 * then logs a manage_privacy_settings click for the 3rd_party_cookies_page through
 * FirebaseAnalyticsHelper. Both steps run inside Dynatrace enter and exit callbacks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.ui_homescreen.ui.adapter.SettingPushNotificationAdapter;

public final class PrivacySettingsClickListener implements View.OnClickListener {
    public final SettingPushNotificationAdapter.SettingListener settingListener;
    public final FirebaseAnalyticsHelper analyticsHelper;

    public PrivacySettingsClickListener(SettingPushNotificationAdapter.SettingListener settingListener, SettingPushNotificationAdapter.ViewHolder viewHolder, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        this.settingListener = settingListener;
        this.analyticsHelper = firebaseAnalyticsHelper;
    }

    public final void onClick(View view) {
        int i = SettingPushNotificationAdapter.ViewHolder.$stable;
        Callback.onClick_enter(view);
        try {
            // The UI opens before the event is logged, so if opening throws, no event is logged.
            this.settingListener.openOneTrustPreferenceUI();
            SettingPushNotificationAdapter.ViewHolder.logAnalyticsEvent(this.analyticsHelper, "Click", "manage_privacy_settings", "3rd_party_cookies_page");
        } finally {
            // Because it sits in finally, the exit callback runs even when either step throws.
            Callback.onClick_exit();
        }
    }
}
