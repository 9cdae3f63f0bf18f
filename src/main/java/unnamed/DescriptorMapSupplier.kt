/*
 * Lazily builds one of two maps for Java and Kotlin class metadata, chosen by kind. Kind 0 turns a
 * Java target annotation's first argument into a one-entry map from the allowed-targets key to the
 * mapped constant, or into an empty map. Any other kind scans a lazy Java package fragment's
 * binary classes and maps file facades and multifile class parts to a facade class name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

class DescriptorMapSupplier(
    private val it: Any,
    private val kind: Int
) : Function0<Map<*, *>> {
    override fun invoke(): Map<*, *> {
        // Kind 0 expects a JavaTargetAnnotationDescriptor and any other kind expects a
        // LazyJavaPackageFragment, so a mismatched pairing fails at the cast.
        when (kind) {
            0 -> {
                val firstArgument = ((it as
                  JavaTargetAnnotationDescriptor).firstArgument)
                val constant: ConstantValue<*>?
                if (firstArgument is JavaArrayAnnotationArgument) {
                    constant = JavaAnnotationTargetMapper.mapJavaTargetArguments((it.firstArgument as JavaArrayAnnotationArgument).getElements())
                } else if (firstArgument is JavaEnumValueAnnotationArgument) {
                    constant = JavaAnnotationTargetMapper.mapJavaTargetArguments(listOf(it.firstArgument))
                } else {
                    constant = null
                }
                val map = if (constant != null) mapOf(
                    JavaAnnotationMapper.TARGET_ANNOTATION_ALLOWED_TARGETS to constant
                ) else null
                // Callers get an empty map, not null, when no constant was produced.
                return map ?: emptyMap<Any, Any>()
            }
            else -> {
                val resultMap = HashMap<JvmClassName, JvmClassName>()
                for ((key, value) in (it as
                  LazyJavaPackageFragment).binaryClasses.entries) {
                    val jvmClassName = JvmClassName.byInternalName(key)
                    val classHeader = value.classHeader
                    // This local kind is the class header's kind and shadows the constructor
                    // field.
                    val kind = classHeader.kind
                    if (kind != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                        // A file facade maps to its own name, and every other kind that is not a
                        // multifile part is skipped.
                        if (kind == KotlinClassHeader.Kind.FILE_FACADE) {
                            resultMap.put(jvmClassName, jvmClassName)
                        }
                        continue
                    }
                    val multifileClassName = classHeader.multifileClassName
                    // A multifile part with no recorded facade name is left out of the result.
                    if (multifileClassName != null) {
                        resultMap.put(
                            jvmClassName,
                            JvmClassName.byInternalName(multifileClassName)
                        )
                    }
                }
                return resultMap
            }
        }
    }
}
