/*
 * One-way request that finishes with null only when the response bundle has a true ack flag. A
 * missing or false ack fails it with an invalid-response error.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzt;

public final class OneWayRequest
extends RequestBase {
    public OneWayRequest(int what, int requestId, Bundle bundle) {
        super(what, requestId, bundle);
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            this.finish(null);
            return;
        }
        zzt error = new zzt("Invalid response to one way request", null);
        this.fail(error);
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }
}
