/*
 * Resolves a serializer for a runtime KType, trying the library's serializer caches first. If
 * those miss, it falls back to the class's own serializer, then the module's contextual
 * serializers, and for interfaces a polymorphic serializer. Type arguments are resolved through
 * the module before a parametrized serializer is built. The result is null when nothing fits or an
 * argument cannot be resolved, and a nullable type gets its serializer wrapped with nullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.internal.typeOrThrow
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters

@OptIn(ExperimentalSerializationApi::class)
object SerializerResolver {
    @JvmStatic
    fun serializerFor(module: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<Any>? {
        val clazz = type.kclass()
        val isNullable = type.isMarkedNullable
        // typeOrThrow rejects star projections, so a type such as List<*> throws here.
        val typeArguments = type.arguments.map { it.typeOrThrow() }

        // The cache is bypassed where a contextual serializer may replace an interface's serializer
        val nofallbackCacheHit = if (typeArguments.isEmpty()) {
            if (!clazz.isInterface() || module.getContextual(clazz) == null) findCachedSerializer(clazz, isNullable)
            else null
        } else if (!module.hasInterfaceContextualSerializers) {
            // getOrNull turns a failed cached lookup into null, so resolution carries on below.
            findParametrizedCachedSerializer(clazz, typeArguments, isNullable).getOrNull()
        } else {
            null
        }
        if (nofallbackCacheHit != null) return nofallbackCacheHit as KSerializer<Any>

        val nofallbackDispatchHit: KSerializer<Any>? = if (typeArguments.isEmpty()) {
            clazz.serializerOrNull()
                ?: module.getContextual(clazz)
                ?: if (clazz.isInterface()) PolymorphicSerializer(clazz) as KSerializer<Any> else null
        } else {
            // When an argument has no serializer this yields null, and the whole lookup then
            // returns null.
            val argSerializers = module.serializersForParameters(
                typeArguments,
                failOnMissing
            ) ?: return null
            // The lambda supplies the classifier of the first type argument to the parametrized
            // lookup.
            clazz.parametrizedSerializerOrNull(argSerializers) { typeArguments[0].classifier } as KSerializer<Any>?
                ?: module.getContextual(
                    clazz,
                    argSerializers
                ) ?: if (clazz.isInterface()) PolymorphicSerializer(clazz) as KSerializer<Any> else null
        }
        val dispatchResult = nofallbackDispatchHit ?: return null
        // Cached hits already took isNullable into account, so only results found by dispatch are
        // wrapped here.
        return if (isNullable) dispatchResult.nullable as KSerializer<Any> else dispatchResult
    }
}
