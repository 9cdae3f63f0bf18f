/*
 * Runs one of two builder actions chosen by signature. 0 adds two parameters named by target, each
 * with b, to a function enhancement builder and declares a boolean primitive return. Any other
 * value sets the full version on a ProtoBuf version requirement builder from a numeric input.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class EnhancementBuilderAction(
    private val target : Any?,
    private val signature: Int
) : (Any?) -> Unit {

    override operator fun invoke(input: Any?) {
        when (signature) {
            0 -> {
                val parameterName: String = target as String
                val builder = input as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
                // The two parameter calls add two parameters in order, both with the same name and
                // b.
                builder.parameter(
                    parameterName,
                    b
                )
                builder.parameter(
                    parameterName,
                    b
                )
                builder.returns(JvmPrimitiveType.BOOLEAN)
            }

            else -> {
                // A null builder makes the !! below throw. The input is converted with toInt, so
                // 3.9 becomes 3.
                val builder = target as ProtoBuf.VersionRequirement.Builder?
                val versionRequirement: Int = (input as Number).toInt()
                builder!!.setVersionFull(versionRequirement)
            }
        }
    }
}
