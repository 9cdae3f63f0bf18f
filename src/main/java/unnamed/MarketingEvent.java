/*
 * Event record that pairs a type string and a JSON payload with an a_2 value. Each instance gets a
 * fresh random UUID, so two events with the same contents still have different uniqueId values.
 */
package unnamed;

import java.util.UUID;

import org.json.JSONObject;

public final class MarketingEvent {
    public final JSONObject data;
    public final com.adobe.marketing.mobile.a_2 sharedState;
    public final String type;
    public final String uniqueId;

    public MarketingEvent(String type, JSONObject data, com.adobe.marketing.mobile.a_2 sharedState) {
        this.type = type;
        this.data = data;
        this.sharedState = sharedState;
        this.uniqueId = UUID.randomUUID().toString();
    }
}
