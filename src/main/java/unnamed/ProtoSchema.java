/*
 * A schema interface over messages that covers equality, hashing, size, construction, parsing from
 * a byte array with offset and limit, writing, merging and making a message immutable. The type
 * parameter T appears in no signature; messages are passed as Object or zbuf.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuq;

public interface ProtoSchema<T> {
    boolean areEqual(zbuf first, zbuf second);

    int hashOf(zbuf message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    Object newInstance();

    void parseFrom(Object message, byte[] data, int offset, int limit, ParseRegisters registers) throws zbuq;

    void writeTo(Object message, FieldWriter writer);

    void mergeFrom(Object message, Object other);

    int sizeOf(zbuf message);
}
