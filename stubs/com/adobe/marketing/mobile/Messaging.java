// Stand-in for Adobe Experience Platform Mobile SDK: Adobe Journey Optimizer messaging. No server is reachable: an update
// completes, and each requested surface then has no propositions (no canned offers).
package com.adobe.marketing.mobile;

import com.adobe.marketing.mobile.messaging.Proposition;
import com.adobe.marketing.mobile.messaging.Surface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Messaging {
    public static final Class<?> EXTENSION = Messaging.class;
    static final Map<Surface, List<Proposition>> cache = new HashMap<>();

    private Messaging() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void updatePropositionsForSurfaces(List<Surface> surfaces, AdobeCallback callback) {
        for (Surface surface : surfaces) cache.put(surface, new ArrayList<>());
        if (callback != null) callback.call(Boolean.TRUE);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void getPropositionsForSurfaces(List<Surface> surfaces, AdobeCallback callback) {
        Map<Surface, List<Proposition>> result = new HashMap<>();
        for (Surface surface : surfaces) {
            if (cache.containsKey(surface)) result.put(surface, cache.get(surface));
        }
        callback.call(result);
    }
}
