/*
 * Two static pass-throughs: one returns a fresh builder for a custom-audience join request, and
 * the other sends a broadcast with no receiver permission and the given options bundle.
 */
package unnamed;

import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class AudienceBroadcastHelper {
    public static JoinCustomAudienceRequest.Builder newJoinRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static void sendBroadcastWithBundle(Context context, Intent intent, Bundle bundle) {
        context.sendBroadcast(intent, null, bundle);
    }
}
