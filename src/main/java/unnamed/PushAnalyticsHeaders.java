/*
 * Supplies extra analytics headers that report the channel's push opt-in and push availability,
 * each as a "true" or "false" string.
 */
package unnamed;

import com.urbanairship.PrivacyManager;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.push.PushManager;

import java.util.Map;

import kotlin.TuplesKt;

public final class PushAnalyticsHeaders implements Analytics.AnalyticsHeaderDelegate {
    public final PushManager pushManager;

    public PushAnalyticsHeaders(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public final Map onCreateAnalyticsHeaders() {
        // When the push privacy feature is disabled, an empty map is returned and no push state is
        // reported.
        if (!this.pushManager.e_3.isEnabled(PrivacyManager.Feature.PUSH)) {
            return MapUtils2.emptyMap();
        }
        // For example, a channel that has opted in but has push unavailable sends "true" and
        // "false".
        return MapUtils2.mapOf(TuplesKt.to("X-UA-Channel-Opted-In", String.valueOf(this.pushManager.isOptIn())),
                TuplesKt.to("X-UA-Channel-Background-Enabled", String.valueOf(this.pushManager.isPushAvailable())));
    }
}
