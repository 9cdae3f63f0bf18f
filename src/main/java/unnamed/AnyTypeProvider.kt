/*
 * Returns, on each call, the any type from the built-ins reached through the customizer's a
 * member.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer

class AnyTypeProvider(val customizer: JvmBuiltInsCustomizer) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return customizer.a.builtIns.anyType
    }
}
