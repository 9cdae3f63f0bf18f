/*
 * Lazily loads the annotations of a deserialized Kotlin property's backing field, or of its
 * delegate field when delegateField is true. It uses the annotation loader from the member
 * deserializer's context. It first resolves a proto container for the containing declaration. If
 * no container is found it returns an empty list, so invoke never returns null.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

public final class PropertyAnnotationsLoader implements Function0 {
    public final MemberDeserializer memberDeserializer;
    public final boolean delegateField;
    public final ProtoBuf.Property property;

    public PropertyAnnotationsLoader(MemberDeserializer memberDeserializer, boolean delegateField, ProtoBuf.Property property) {
        this.memberDeserializer = memberDeserializer;
        this.delegateField = delegateField;
        this.property = property;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list;
        DeserializationContext deserializationContext = this.memberDeserializer.a;
        // The loader needs this container to find the property's annotations; a null container
        // skips loading entirely.
        ProtoContainer container = this.memberDeserializer.a(deserializationContext.getContainingDeclaration());
        if (container != null) {
            if (this.delegateField) {
                // toList turns the loader's iterable result into a List.
                list = CollectionsKt.toList(deserializationContext.getComponents().getAnnotationAndConstantLoader().loadPropertyDelegateFieldAnnotations(container, this.property));
            } else {
                list = CollectionsKt.toList(deserializationContext.getComponents().getAnnotationAndConstantLoader().loadPropertyBackingFieldAnnotations(container, this.property));
            }
        } else {
            list = null;
        }
        // A null list arises only when no container was found.
        return list == null ? CollectionsKt__CollectionsKt.emptyList() : list;
    }
}
