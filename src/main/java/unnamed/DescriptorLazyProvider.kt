/*
 * Supplies lazily computed values for Kotlin reflection's descriptor loading, using one captured
 * object and a kind code per instance. Kind 0 turns a Java retention annotation's first argument
 * into an argument map. Kind 1 maps a Java package fragment's package part names to their Kotlin
 * binary classes. Any other kind invokes the holder's b with its c and returns the result as a
 * MemberScope. The captured object must have the type the kind expects, or the cast throws
 * ClassCastException.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.findKotlinClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/** Lazy value provider for descriptors; the computed value is chosen by [kind]. */
class DescriptorLazyProvider(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val descriptor = captured as JavaRetentionAnnotationDescriptor
                // If the retention argument cannot be mapped, value stays null and the result is
                // an empty map rather than a map holding a null entry.
                val value: ConstantValue<*>? = JavaAnnotationTargetMapper.mapJavaRetentionArgument(descriptor.firstArgument)
                var map: Map<*, *>? = null
                if (value != null) {
                    map = mapOf(JavaAnnotationMapper.RETENTION_ANNOTATION_VALUE to value)
                }
                return map ?: emptyMap<Any?, Any?>()
            }
            1 -> {
                val fragment = captured as LazyJavaPackageFragment
                // Each part name is read as a JVM internal name and turned into a top-level class
                // id before the Kotlin class lookup.
                val packageParts = fragment.h.components.packagePartProvider.findPackageParts(fragment.fqName.asString())
                val arrayList = ArrayList<Pair<String, KotlinJvmBinaryClass>>()
                for (str in packageParts) {
                    val fqNameForTopLevelClassMaybeWithDollars =
                        JvmClassName.byInternalName(str).fqNameForTopLevelClassMaybeWithDollars
                    val classId = ClassId.topLevel(fqNameForTopLevelClassMaybeWithDollars)
                    // Parts with no Kotlin class found are dropped. If two parts share a name,
                    // toMap keeps the later pair.
                    val kotlinClass: KotlinJvmBinaryClass? =
                        fragment.h.components.kotlinClassFinder.findKotlinClass(classId, fragment.i)
                    val pair: Pair<String, KotlinJvmBinaryClass>?
                    if (kotlinClass != null) {
                        pair = str to kotlinClass
                    } else {
                        pair = null
                    }
                    if (pair != null) {
                        arrayList.add(pair)
                    }
                }
                return arrayList.toMap()
            }
            else -> {
                val holder = captured as ScopesHolderForClass<*>
                return holder.b.invoke(holder.c) as MemberScope
            }
        }
    }
}
