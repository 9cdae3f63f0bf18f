/*
 * Creates a new Compose mutable state set to false on each call, and INSTANCE is the shared
 * zero-argument factory.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

class MutableBooleanStateFactory(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return mutableStateOf(false)
    }

    companion object {
        @JvmField
        val INSTANCE = MutableBooleanStateFactory(0)
    }
}
