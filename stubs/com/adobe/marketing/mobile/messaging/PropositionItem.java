// Stand-in for Adobe Experience Platform Mobile SDK: one item of an AJO proposition, its data as a map.
package com.adobe.marketing.mobile.messaging;

import java.util.Map;

public final class PropositionItem {
    private final Map<String, Object> itemData;

    public PropositionItem(Map<String, Object> itemData) { this.itemData = itemData; }

    public Map<String, Object> getItemData() { return itemData; }

    /** The events reported for this item, in order. */
    public final java.util.List<com.adobe.marketing.mobile.MessagingEdgeEventType> tracked = new java.util.ArrayList<>();

    public void track(com.adobe.marketing.mobile.MessagingEdgeEventType eventType) { tracked.add(eventType); }
}
