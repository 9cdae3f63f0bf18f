/*
 * Builds an Annotations set holding a single Deprecated annotation for a List member that has a
 * stdlib extension replacement, taking a pair of function names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.createDeprecatedAnnotation
import kotlin.jvm.functions.Function1

class DeprecatedListAnnotationFactory(
    private val customizer: JvmBuiltInsCustomizer
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val (deprecatedFunction, replacementFunction) = p1 as Pair<String, String>
        val deprecatedMessage = "'$deprecatedFunction()' member of List is redundant in Kotlin and might be removed soon." +
            " Please use '$replacementFunction()' stdlib extension instead"
        val replaceWith = "$replacementFunction()"
        // The level is passed as HIDDEN, with builtIns read from customizer.a.
        return Annotations.create(
            listOf(
                createDeprecatedAnnotation(
                    customizer.a.builtIns,
                    deprecatedMessage,
                    replaceWith,
                    "HIDDEN",
                    false
                )
            )
        )
    }
}
