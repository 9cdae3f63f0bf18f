/*
 * Wraps a callback that expects visitor ids. It reads the visitoridslist entry from the event data
 * as a list of maps, with an empty list as the default, converts it to VisitorID objects and
 * passes the result on.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.VisitorID;
import com.adobe.marketing.mobile.internal.util.VisitorIDSerializer;
import com.adobe.marketing.mobile.util.DataReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class VisitorIdsCallback implements AdobeCallback {
    public final AdobeCallback callback;

    public VisitorIdsCallback(AdobeCallback adobeCallback) {
        this.callback = adobeCallback;
    }

    @Override
    public final void call(Object obj) {
        List<VisitorID> visitorIds = VisitorIDSerializer.convertToVisitorIds(DataReader.optTypedList(Map.class,
                ((Event) obj).getEventData(), "visitoridslist", new ArrayList<>()));
        callback.call(visitorIds);
    }
}
