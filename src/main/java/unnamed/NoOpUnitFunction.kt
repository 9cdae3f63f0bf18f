/*
 * Zero-argument function that does nothing; NO_OP is a shared instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Function that does nothing.
 */
class NoOpUnitFunction(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    companion object { val NO_OP = NoOpUnitFunction(0) }
    override fun invoke() {}
}
