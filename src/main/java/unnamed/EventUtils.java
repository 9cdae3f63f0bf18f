/*
 * Helpers that dispatch an event, built from a name, ID, type and data map, through MobileCore,
 * and that mix three numbers into an int.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.MobileCore;

import java.util.HashMap;

public final class EventUtils {

    public static void dispatchEvent(String eventName, String eventID, String eventType, HashMap data_0){
        Event eventObj = new Event.Builder(eventName, eventID, eventType).setEventData(data_0).build();
        MobileCore.dispatchEvent(eventObj);
    }

    public static int combineHash(int seed, int tag, long duration) {
        // Seed 1, tag 31 and duration 5 give 31 * (1 + 5) = 186; large products wrap around.
        return tag * (seed + Long.hashCode(duration));
    }
}
