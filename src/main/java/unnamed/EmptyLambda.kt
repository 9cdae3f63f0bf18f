/*
 * A zero-argument lambda whose invoke does nothing; NO_OP is one shared instance with arity 0.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class EmptyLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val NO_OP = EmptyLambda(0)
    }
}
