/*
 * Remote call for module-install feature requests. Given the connected client and a
 * TaskCompletionSource, it sends the request to the client's service. The result callback it
 * passes wraps the stored callback together with that source.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.moduleinstall.internal.zaf;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.common.moduleinstall.internal.zaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureRequestCall implements RemoteCall {

    public final zay callback;
    public final ApiFeatureRequest request;

    public FeatureRequestCall(zay callback, ApiFeatureRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        // The client must be a zaz, and the completion source a TaskCompletionSource, or the casts
        // fail.
        BaseGmsClient baseGmsClient = (zaz) client;
        ((zaf) baseGmsClient.getService()).zaf(new FeatureRequestResultCallback(callback, taskCompletionSource), request, null);
    }
}
