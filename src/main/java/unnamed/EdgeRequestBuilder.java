/*
 * Holds the state for building Edge requests: a store over a named collection, a pending map, SDK
 * config, a payload and the streaming separators. Static helpers reshape event maps. One moves a
 * trimmed datasetId into meta.collect, and the other gives xdm a timestamp taken from the event
 * when it has none. buildStreamingSettings turns streaming on only when both separators are
 * non-empty.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.edge.SDKConfig;
import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.services.NamedCollection;
import com.adobe.marketing.mobile.util.DataReader;
import com.adobe.marketing.mobile.util.DataReaderException;
import com.adobe.marketing.mobile.util.TimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class EdgeRequestBuilder {
    public static final HashMap DEFAULT_PARAMS = new HashMap<>();
    public String lineFeed;
    public Map<String, Object> payload;
    public final HashMap pending;
    public String recordSeparator;
    public SDKConfig sdkConfig;
    public final NamedCollectionStore store;

    static {
        // DEFAULT_PARAMS starts with operation set to update.
        DEFAULT_PARAMS.put("operation", "update");
    }

    public EdgeRequestBuilder(NamedCollection namedCollection) {
        this.store = new NamedCollectionStore(namedCollection);
        this.pending = new HashMap<>();
    }

    public static void moveDatasetIdToMeta(Map map) {
        // datasetId is removed from the map in every case, even when it is blank and nothing is
        // written to meta.
        String str = (String) map.remove("datasetId");
        if (str != null) {
            String trim = str.trim();
            if (!trim.isEmpty()) {
                // An existing meta map is reused, and its collect entry is replaced by a new map
                // holding the trimmed id; for example " ds1 " becomes collect {datasetId: "ds1"}.
                Map map3 = (Map) map.get("meta");
                if (map3 == null) {
                    map3 = new HashMap();
                    map.put("meta", map3);
                }
                HashMap hashMap = new HashMap();
                hashMap.put("datasetId", trim);
                map3.put("collect", hashMap);
            }
        }
    }

    public final StreamingSettings buildStreamingSettings() {
        StreamingSettings streamingSettings = new StreamingSettings();
        // A null or empty separator returns a fresh settings object without setting enabled or
        // either separator.
        if (this.recordSeparator == null || this.recordSeparator.isEmpty() || this.lineFeed == null || this.lineFeed.isEmpty()) {
            return streamingSettings;
        }
        if (this.recordSeparator == null || this.lineFeed == null) {
            throw new IllegalArgumentException("Streaming record separator and line feed shall not be null.");
        }
        streamingSettings.enabled = true;
        streamingSettings.recordSeparator = this.recordSeparator;
        streamingSettings.lineFeed = this.lineFeed;
        return streamingSettings;
    }

    public static void ensureTimestamp(Event event, Map map) {
        // xdm is created and inserted when missing, so the timestamp can be written into it below.
        Map map3 = (Map) map.get("xdm");
        if (map3 == null) {
            map3 = new HashMap();
            map.put("xdm", map3);
        }
        String str = null;
        try {
            str = DataReader.getString(map3, "timestamp");
        } catch (DataReaderException unused) {
            Log.debug("Edge", "RequestBuilder", "Unable to read the timestamp from the XDM payload due to unexpected format. Expected String.");
        }
        if (str == null || str.isEmpty()) {
            // The event's own timestamp is formatted as ISO 8601 UTC with milliseconds.
            map3.put("timestamp", TimeUtils.getISO8601UTCDateWithMilliseconds(new Date(event.getTimestamp())));
        }
    }
}
