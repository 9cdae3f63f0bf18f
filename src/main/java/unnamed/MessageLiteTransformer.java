/*
 * Converter that casts its input to a protobuf-lite GeneratedMessageLite and returns the result of
 * calling j() on it.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageLiteTransformer implements MessageLiteConverter {
    @Override
    public final GeneratedMessageLite transform(Object obj) {
        return ((GeneratedMessageLite) obj).j();
    }
}
