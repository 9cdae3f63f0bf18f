/*
 * Function that maps an integer name index to a type alias. It resolves the index to a ClassId
 * through the name resolver of the type deserializer's c context, then looks the alias up across
 * the module's dependencies.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public final class TypeAliasResolver implements Function1 {
    public final TypeDeserializer typeDeserializer;

    public TypeAliasResolver(TypeDeserializer typeDeserializer) {
        this.typeDeserializer = typeDeserializer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Number, and only its int value is used.
        int intValue = ((Number) obj).intValue();
        DeserializationContext deserializationContext = this.typeDeserializer.c;
        ClassId classId = NameResolverUtilKt.getClassId(deserializationContext.getNameResolver(), intValue);
        // Local class ids are not looked up and give null.
        if (classId.isLocal()) {
            return null;
        }
        return FindClassInModuleKt.findTypeAliasAcrossModuleDependencies(deserializationContext.getComponents().getModuleDescriptor(), classId);
    }
}
