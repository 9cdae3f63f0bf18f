// Stand-in for Adobe Experience Platform Mobile SDK: identities by namespace.
package com.adobe.marketing.mobile.edge.identity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IdentityMap {
    final Map<String, List<IdentityItem>> items = new HashMap<>();

    /**
     * Repeated ids accumulate here, unlike the SDK, which replaces same-id items.
     */
    public void addItem(IdentityItem item, String namespace) {
        items.computeIfAbsent(namespace, k -> new ArrayList<>()).add(item);
    }

    public List<IdentityItem> getIdentityItemsForNamespace(String namespace) {
        List<IdentityItem> list = items.get(namespace);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
