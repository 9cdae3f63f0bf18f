// Stand-in for Adobe Experience Platform Mobile SDK: an Optimize offer; tapped/displayed are counted.
package com.adobe.marketing.mobile.optimize;

import java.util.Map;

public final class Offer {
    private final String content;
    private final Map<String, Object> meta;
    public int displayedCount;
    public int tappedCount;

    public Offer(String content, Map<String, Object> meta) {
        this.content = content;
        this.meta = meta;
    }

    public String getContent() { return content; }

    public Map<String, Object> getMeta() { return meta; }

    public void displayed() { displayedCount++; }

    public void tapped() { tappedCount++; }
}
