/*
 * Contract for a schema object that handles one message type through its whole life: creating and
 * parsing instances from a byte slice, then merging, freezing, comparing, sizing and writing them
 * through a ProtoWriter.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmd;

public interface ProtoMessageSchema<T> {
    void makeImmutable(Object message);

    void mergeFrom(Object target, Object source);

    boolean isInitialized(Object message);

    void parseFrom(Object message, byte[] bytes, int offset, int limit, ExtensionRegistry registry);

    int computeHash(zzmd message);

    boolean equalsMessage(zzmd first, zzmd second);

    void writeTo(Object message, ProtoWriter writer);

    int getSerializedSize(zzmd message);

    Object newInstance();
}
