// Stand-in for Adobe Experience Platform Mobile SDK: one item of an AJO proposition, its data as a map.
package com.adobe.marketing.mobile.messaging;

import java.util.Map;

public final class PropositionItem {
    private final Map<String, Object> itemData;

    public PropositionItem(Map<String, Object> itemData) { this.itemData = itemData; }

    public Map<String, Object> getItemData() { return itemData; }
}
