/*
 * With tag 0 it collects a supplier's Iterable into a Set, otherwise returns the built-ins package
 * prefix when the target string starts with it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

class SwitchFunction0(private val target: Any, private val tag: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (tag) {
            0 -> {
                return ((target as Function0<*>).invoke() as Iterable<*>).toSet()

            }
            else -> {
                val string = target as String
                val prefix: String = StandardNames.BUILT_INS_PACKAGE_FQ_NAME.asString() + "."
                // Example: "kotlin.Int" gives "kotlin.", while "java.lang.Object" gives an empty
                // string.
                return if (string.startsWith(prefix)) prefix else ""

            }
        }

    }
}
