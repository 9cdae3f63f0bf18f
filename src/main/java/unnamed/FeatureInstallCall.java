/*
 * Play services RemoteCall that sends an ApiFeatureRequest to the module-install service: accept
 * gets the connected client and the Task's completion source, wraps the source and callbackFactory
 * in a FeatureCallback, and calls zaf on the client's service with that callback, the request and
 * a null third argument.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.moduleinstall.internal.zaf;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.common.moduleinstall.internal.zaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureInstallCall implements RemoteCall {
    public final zay callbackFactory;
    public final ApiFeatureRequest request;

    public FeatureInstallCall(zay zayVar, ApiFeatureRequest apiFeatureRequest) {
        this.callbackFactory = zayVar;
        this.request = apiFeatureRequest;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // Both casts throw ClassCastException if accept receives anything other than a zaz client
        // and a TaskCompletionSource.
        BaseGmsClient client = (zaz) obj;
        FeatureCallback callback = new FeatureCallback(this.callbackFactory, taskCompletionSource);
        ((zaf) client.getService()).zaf(callback, this.request, null);
    }
}
