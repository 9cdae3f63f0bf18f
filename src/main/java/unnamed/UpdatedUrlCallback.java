/*
 * Adapts an Adobe callback that expects a string: it reads the updatedurl entry of the received
 * Event via DataReader, falls back to an empty string, and passes the result on.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.util.DataReader;

public final class UpdatedUrlCallback implements AdobeCallback {
    public final AdobeCallback callback;

    public UpdatedUrlCallback(AdobeCallback adobeCallback) {
        this.callback = adobeCallback;
    }

    @Override // com.adobe.marketing.mobile.AdobeCallback
    public final void call(Object obj) {
        String optString = DataReader.optString(((Event) obj).getEventData(), "updatedurl", "");
        this.callback.call(optString);
    }
}
