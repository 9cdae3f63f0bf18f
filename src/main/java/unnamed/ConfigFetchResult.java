/*
 * Holder for one remote config fetch: the constructor builds a JSON object under configs_key,
 * fetch_time_key and abt_experiments_key, keeping the configs and fetch time as fields alongside,
 * and toString returns that JSON text.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetchResult
{
    /**
     * A Date at 0 milliseconds since the Unix epoch.
     */
    public static final Date EPOCH;
    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONObject json;
    
    static {
        EPOCH = new Date(0L);
    }
    
    @VisibleForTesting
    public ConfigFetchResult(final JSONObject configs, final Date fetchTime, final JSONArray abtExperiments) throws JSONException {
        (this.json = new JSONObject()).put("configs_key", configs);
        // The time is stored as epoch milliseconds rather than as a Date, so EPOCH appears as 0 in
        // the JSON.
        this.json.put("fetch_time_key", fetchTime.getTime());
        this.json.put("abt_experiments_key", abtExperiments);
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
    
    @Override
    public final String toString() {
        return this.json.toString();
    }
}
