/*
 * Carries two one-argument callbacks chosen by kind. Kind 0 configures a function enhancement
 * builder with one parameter taken from the captured String together with b, plus a primitive
 * boolean return. Other kinds set the version on a captured ProtoBuf version requirement builder.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class EnhancementBuilderLambda(private val first: Any, private val kind: Int) : (Any?) -> Any? {
override fun invoke(p1: Any?): Any = when (kind) {
            0 -> with(p1 as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
            this.parameter(first as String, b)
            returns(JvmPrimitiveType.BOOLEAN)
            Unit
        }
            else -> {
            (first as ProtoBuf.VersionRequirement.Builder).setVersion((p1 as Number).toInt())
            Unit
        }
    }


}
