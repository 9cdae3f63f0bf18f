// Stand-in for Adobe Experience Platform Mobile SDK: Edge identity. Holds the identities the app set and an
// Experience Cloud id made on this device (no server gives one).
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.AdobeCallback;
import java.util.List;
import java.util.UUID;

public final class Identity {
    public static final Class<?> EXTENSION = Identity.class;
    static IdentityMap identities = new IdentityMap();
    static String ecid;

    private Identity() {}

    public static void reset() {
        identities = new IdentityMap();
        ecid = null;
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        if (ecid == null) ecid = UUID.randomUUID().toString().replace("-", "");
        callback.call(ecid);
    }

    public static void getUrlVariables(AdobeCallback<String> callback) { callback.call(null); }

    public static void updateIdentities(IdentityMap map) {
        for (String ns : map.items.keySet()) {
            for (IdentityItem item : map.items.get(ns)) identities.addItem(item, ns);
        }
    }

    public static void getIdentities(AdobeCallback<IdentityMap> callback) { callback.call(identities); }

    public static void removeIdentity(IdentityItem item, String namespace) {
        List<IdentityItem> list = identities.items.get(namespace);
        if (list != null) list.removeIf(i -> i.getId().equals(item.getId()));
    }
}
