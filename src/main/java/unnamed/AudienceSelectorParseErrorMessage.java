/*
 * Builds an error text naming the JSON map that failed to parse as an AudienceSelector, only when
 * invoke is called, so the string is never assembled unless asked for.
 */
package unnamed;

import com.urbanairship.json.JsonMap;

import kotlin.jvm.functions.Function0;

public final class AudienceSelectorParseErrorMessage implements Function0 {
    public final JsonMap $jsonMap;

    public AudienceSelectorParseErrorMessage(JsonMap jsonMap) {
        this.$jsonMap = jsonMap;
    }

    @Override
    public final Object invoke() {
        return "failed to parse AudienceSelector from json " + this.$jsonMap;
    }
}
