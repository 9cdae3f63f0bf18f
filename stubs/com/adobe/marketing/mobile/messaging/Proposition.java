// Stand-in for Adobe Experience Platform Mobile SDK: an AJO proposition, a list of items.
package com.adobe.marketing.mobile.messaging;

import java.util.List;

public final class Proposition {
    private final List<PropositionItem> items;

    public Proposition(List<PropositionItem> items) { this.items = items; }

    public List<PropositionItem> getItems() { return items; }
}
