/*
 * One object serves two unrelated interfaces, and the interface in use decides how its two untyped
 * fields are read. As a RemoteCall, accept reads the first field as a zay and the second as an
 * ApiFeatureRequest. As a JUnit ClassOrdererContext, the first field is the list of class
 * descriptors and the second is a JupiterConfiguration. If the fields hold the wrong types for the
 * role in use, the casts fail with ClassCastException on first use.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.moduleinstall.internal.zaf;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.common.moduleinstall.internal.zaz;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.ClassOrdererContext;
import org.junit.jupiter.engine.config.JupiterConfiguration;

public final class DualRequestHolder implements ClassOrdererContext, RemoteCall {
    public final Object descriptors;
    public final Object holder;

    public DualRequestHolder(Object descriptors, Object holder) {
        this.descriptors = descriptors;
        this.holder = holder;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object obj, Object obj2) {
        zay api = (zay) this.descriptors;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        zaz client = (zaz) obj;
        // The callback is built from the stored zay and the TaskCompletionSource of this call. It
        // is then passed with the request to zag on the client's service, which is cast to zaf.
        FeatureRequestCallback callback = new FeatureRequestCallback(api, taskCompletionSource);
        ((zaf) client.getService()).zag(callback, (ApiFeatureRequest) this.holder);
    }

    @Override // org.junit.jupiter.api.ClassOrdererContext
    public List getClassDescriptors() {
        return (List) this.descriptors;
    }

    @Override // org.junit.jupiter.api.ClassOrdererContext
    public Optional getConfigurationParameter(String str) {
        // The key's raw configuration value is returned as an Optional.
        return ((JupiterConfiguration) this.holder).getRawConfigurationParameter(str);
    }
}
