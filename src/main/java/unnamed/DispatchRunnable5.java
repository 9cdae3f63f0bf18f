/*
 * Runnable that forwards its captured target, message and payload to one of two static d methods,
 * chosen by the constructor used: AirshipWebView.d gets the message and a Map, AFd1wSDK.d gets a
 * Throwable and the message.
 */
package unnamed;

import com.appsflyer.internal.AFd1wSDK;
import com.urbanairship.webkit.AirshipWebView;

import java.util.Map;

public final class DispatchRunnable5 implements Runnable {
    // 0 dispatches to AirshipWebView, anything else to AFd1wSDK.
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AirshipWebView.d((AirshipWebView) target, message, (Map) payload);
                return;
            default:
                AFd1wSDK.d((AFd1wSDK) target, (Throwable) payload, message);
                return;
        }
    }

    /**
     * Stored untyped and cast back in run by kind, so each constructor's argument types decide the
     * casts.
     */
    public final Object target;
    public final Object payload;
    public final String message;

    public DispatchRunnable5(AirshipWebView airshipWebView, String str, Map map) {
        this.kind = 0;
        target = airshipWebView;
        message = str;
        payload = map;
    }

    public DispatchRunnable5(AFd1wSDK aFd1wSDK, Throwable th, String str) {
        this.kind = 1;
        target = aFd1wSDK;
        payload = th;
        message = str;
    }

}
