/*
 * Callback run after an attempt to refresh in-app message definitions. In every case it dispatches
 * a rules-engine request-content event carrying the message ID under "adb_iam_id".
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.services.Log;

public final class InAppMessageCallback implements AdobeCallback {
    public final String messageId;
    
    public InAppMessageCallback(String messageId) {
        this.messageId = messageId;
    }
    
    @Override
    public final void call(Object obj) {
        // obj must be a non-null Boolean, since null throws on unboxing. False only adds a debug
        // log line.
        if (!((Boolean) obj).booleanValue()) {
            Log.debug("Messaging", "Messaging", "Failed to download updated in-app message definitions. Attempting to show the in-app message anyway.", new Object[0]);
        }
        EventUtils.dispatchEvent("Push to in-app", "com.adobe.eventType.rulesEngine", "com.adobe.eventSource.requestContent",
                HashCombiner.mapOf("adb_iam_id", messageId));
    }
}
