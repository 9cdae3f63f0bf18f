package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.selectMostSpecificInEachOverridableGroup

/**
 * Kind 0 maps a function [Name] of a [LazyJavaScope] to its functions: of each group sharing a JVM
 * descriptor only the most specific ones are kept, the non-declared functions are added and the
 * signatures are enhanced.
 * Any other kind sets the return type of a function enhancement builder.
 */
class SignatureFunctionMapper(private val payload: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 needs payload to be a LazyJavaScope and value a Name; any other types
                // throw ClassCastException.
                val scope = payload as LazyJavaScope
                val name = value as Name

                val context = scope.a
                // The LinkedHashSet drops duplicates but keeps lookup order, and lets groups be
                // swapped out below.
                val functions = LinkedHashSet(scope.e.invoke(name) as Collection<SimpleFunctionDescriptor>)
                val groups = LinkedHashMap<String, MutableList<SimpleFunctionDescriptor>>()
                for (function in functions) {
                    // Groups are keyed by JVM descriptor computed with false and keep the order in
                    // which each descriptor first appears.
                    groups.getOrPut(function.computeJvmDescriptor(false)) { ArrayList() }.add(function)
                }
                // Of functions sharing a JVM descriptor, keep only the most specific ones
                for (group in groups.values) {
                    // A single function has nothing to compete with, so it stays where it is.
                    if (group.size != 1) {
                        val mostSpecific = group.selectMostSpecificInEachOverridableGroup(DescriptorByHandle)
                        // The whole group is removed before the survivors are added, so the
                        // survivors move to the end of the set's order.
                        functions.removeAll(group)
                        functions.addAll(mostSpecific)
                    }
                }
                // This runs before enhancement, so whatever it places in functions is enhanced
                // too.
                scope.computeNonDeclaredFunctions(functions, name)
                return context.components.signatureEnhancement.enhanceSignatures(
                    context, functions
                ).toList()
            }
            else -> {
                val returnType = payload as String

                val builder = value as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
                builder.returns(returnType, PredefinedEnhancementInfoKt.b)

                // Unit is returned only to fit the (Any?) -> Any? signature.
                return Unit
            }
        }
    }
}
