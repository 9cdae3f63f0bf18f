/*
 * Deferred loader for the annotations on a deserialized callable's extension receiver parameter:
 * invoke resolves a ProtoContainer for the containing declaration, then asks the annotation loader
 * from the deserializer's components for that container, proto and kind.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

public final class ExtensionReceiverAnnotationsLoader implements Function0 {

    public final MessageLite proto;

    public final MemberDeserializer deserializer;
    public final AnnotatedCallableKind kind;

    public ExtensionReceiverAnnotationsLoader(MemberDeserializer memberDeserializer, MessageLite messageLite, AnnotatedCallableKind annotatedCallableKind) {
        this.deserializer = memberDeserializer;
        this.proto = messageLite;
        this.kind = annotatedCallableKind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List<AnnotationDescriptor> emptyList;
        // Resolution uses a twice: the containing declaration is read through the field a, then
        // turned into a ProtoContainer by the method a, which may return null.
        ProtoContainer container = this.deserializer.a(this.deserializer.a.getContainingDeclaration());
        if (container != null) {
            emptyList = this.deserializer.a.getComponents().getAnnotationAndConstantLoader().loadExtensionReceiverParameterAnnotations(container, this.proto, this.kind);
        } else {
            emptyList = null;
        }
        // Null from either step becomes an empty list, so callers always get a non-null list.
        return emptyList == null ? CollectionsKt__CollectionsKt.emptyList() : emptyList;
    }
}
