/*
 * Supplier for a deserialized property and its protobuf. It asks the storage manager, reached
 * through the deserializer's field a, for a nullable lazy value whose computation is an
 * AnnotationDefaultValueLoader over the same three inputs. Each invoke creates a new lazy value,
 * and the loader runs only when that value is read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;

public final class NullablePropertyInitializer implements Function0 {
    public final MemberDeserializer this$0;
    public final ProtoBuf.Property $proto;
    public final DeserializedPropertyDescriptor $property;

    public NullablePropertyInitializer(MemberDeserializer memberDeserializer, ProtoBuf.Property proto, DeserializedPropertyDescriptor property) {
        this.this$0 = memberDeserializer;
        this.$proto = proto;
        this.$property = property;
    }

    @Override
    public final Object invoke() {
        return this.this$0.a.getStorageManager().createNullableLazyValue(new AnnotationDefaultValueLoader(this.this$0, this.$proto, this.$property));
    }
}
