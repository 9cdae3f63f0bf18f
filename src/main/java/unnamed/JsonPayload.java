/*
 * Empty JSONObject subclass; new instances start with no keys.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
    public JsonPayload() {
    }
}
