/*
 * Adobe callback that logs the result of a JavaScript evaluation at debug level; the result must
 * be a String or null.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.services.Log;

public final class MessagingLogCallback implements AdobeCallback {
    @Override
    public final void call(Object obj) {
        Log.debug("Messaging", "MessagingFullscreenMessageDelegate", "Javascript evaluation completed with result: %s", (String) obj);
    }
}
