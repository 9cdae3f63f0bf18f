// Stand-in for Adobe Experience Platform Mobile SDK: Edge Network. Sent events are kept in order (there is no network to send them to).
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.List;

public final class Edge {
    public static final Class<?> EXTENSION = Edge.class;
    public static final List<ExperienceEvent> sentEvents = new ArrayList<>();

    private Edge() {}

    public static void sendEvent(ExperienceEvent event, Object callback) { sentEvents.add(event); }
}
