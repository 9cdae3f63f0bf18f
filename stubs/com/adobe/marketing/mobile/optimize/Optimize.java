// Stand-in for Adobe Experience Platform Mobile SDK: Adobe Target decisions through Optimize. No server is reachable: each
// scope the app asks for is answered with a proposition without offers (no canned offers).
package com.adobe.marketing.mobile.optimize;

import com.adobe.marketing.mobile.AdobeCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Optimize {
    public static final Class<?> EXTENSION = Optimize.class;
    static final Map<DecisionScope, OptimizeProposition> cache = new HashMap<>();
    static final List<AdobeCallback<Map<DecisionScope, OptimizeProposition>>> listeners = new ArrayList<>();

    private Optimize() {}

    public static void clearCachedPropositions() { cache.clear(); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void updatePropositions(List<DecisionScope> scopes, Map<String, Object> xdm,
                                          Map<String, Object> data, AdobeCallback callback) {
        Map<DecisionScope, OptimizeProposition> result = new HashMap<>();
        for (DecisionScope scope : scopes) result.put(scope, new OptimizeProposition(new ArrayList<>()));
        cache.putAll(result);
        if (callback != null) callback.call(result);
        for (AdobeCallback<Map<DecisionScope, OptimizeProposition>> l : new ArrayList<>(listeners)) l.call(result);
    }

    public static void onPropositionsUpdate(AdobeCallback<Map<DecisionScope, OptimizeProposition>> callback) {
        listeners.add(callback);
    }
}
