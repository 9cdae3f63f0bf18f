/*
 * Exposes a public mutable content map through SchemaData. getContent returns that same reference,
 * or null if it was never set.
 */
package unnamed;

import com.adobe.marketing.mobile.messaging.SchemaData;

import java.util.Map;

public final class SchemaDataImpl implements SchemaData {
    public Map<String, Object> content;

    @Override // com.adobe.marketing.mobile.messaging.SchemaData
    public final Object getContent() {
        return this.content;
    }
}
