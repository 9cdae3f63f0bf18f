/*
 * Listens for events carrying an aid string and, the first time one is seen, dispatches an
 * identity request that syncs it as the AVID visitor identifier. The ADOBEMOBILE_AID_SYNCED key in
 * the extension's named collection marks the sync as done, so later events do nothing.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.VisitorID;
import com.adobe.marketing.mobile.identity.IdentityExtension;
import com.adobe.marketing.mobile.services.NamedCollection;
import com.adobe.marketing.mobile.util.DataReader;
import com.adobe.marketing.mobile.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public final class IdentityAidSyncListener implements ExtensionEventListener {

    public final IdentityExtension identityExtension;

    public IdentityAidSyncListener(final IdentityExtension identityExtension) {
        this.identityExtension = identityExtension;
    }

    @Override
    public final void hear(Event event) {
        NamedCollection namedCollection = this.identityExtension.d;
        String str = null;
        if (event == null) {
            str = null;
        } else {
            Map<String, Object> eventData = event.getEventData();
            if (eventData != null) {
                str = DataReader.optString(eventData, "aid", null);
            }
        }
        // Stops on a missing or empty aid or a null collection, or whenever the key exists at all,
        // whatever its stored value.
        if (StringUtils.isNullOrEmpty(str) || namedCollection == null || namedCollection.contains("ADOBEMOBILE_AID_SYNCED")) {
            return;
        }
        // The flag is written before dispatching, so a later event is skipped even if this
        // dispatch never reaches its target.
        namedCollection.setBoolean("ADOBEMOBILE_AID_SYNCED", true);
        HashMap hashMap = new HashMap();
        hashMap.put("AVID", str);
        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("visitoridentifiers", hashMap);
        requestData.put("authenticationstate", VisitorID.AuthenticationState.UNKNOWN.getValue());
        requestData.put("forcesync", Boolean.FALSE);
        requestData.put("issyncevent", Boolean.TRUE);
        Event build = new Event.Builder("AVID Sync", "com.adobe.eventType.identity", "com.adobe.eventSource.requestIdentity").setEventData(requestData).build();
        this.identityExtension.getApi().dispatch(build);
    }
}
