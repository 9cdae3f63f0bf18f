/*
 * Adapts a callback that expects a string. Each Event received is reduced to the "mid" value in
 * its event data, or an empty string when that value is absent, and the result is forwarded.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.util.DataReader;

public final class MidCallbackAdapter implements AdobeCallback {
    public final AdobeCallback callback;

    public MidCallbackAdapter(AdobeCallback callback) {
        this.callback = callback;
    }

    @Override // com.adobe.marketing.mobile.AdobeCallback
    public final void call(Object obj) {
        this.callback.call(DataReader.optString(((Event) obj).getEventData(), "mid", ""));
    }
}
