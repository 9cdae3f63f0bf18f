/*
 * Wraps two one-argument steps of Java type enhancement behind one Function1, with kind selecting
 * the step. Kind 0 treats target as a Name and returns the variables that the given MemberScope
 * contributes under that name. Any other kind treats target as a type signature string and adds it
 * to a function-enhancement builder as a parameter, using the same predefined qualifier in all
 * four slots. Passing a value whose type does not match the kind makes the cast fail.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

// kind picks which of the merged lambdas runs
class EnhancementLambda(
    @JvmField val target: Comparable<*>,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val name = target as Name
                val scope = value as MemberScope
                return scope.getContributedVariables(name, NoLookupLocation.WHEN_GET_SUPER_MEMBERS)
            }
            else -> {
                val signature = target as String
                val builder = value as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
                val qualifier: JavaTypeQualifiers = PredefinedEnhancementInfoKt.b
                builder.parameter(signature, qualifier, qualifier, qualifier, qualifier)
                return Unit
            }
        }
    }
}
