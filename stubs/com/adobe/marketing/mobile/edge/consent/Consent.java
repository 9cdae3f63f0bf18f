// Stand-in for Adobe Experience Platform Mobile SDK: Edge consent. Keeps the last consents the app updated.
package com.adobe.marketing.mobile.edge.consent;

import java.util.Map;

public final class Consent {
    public static final Class<?> EXTENSION = Consent.class;
    public static Map<String, Object> consents;

    private Consent() {}

    public static void update(Map<String, Object> data) { consents = data; }
}
