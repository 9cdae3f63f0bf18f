/*
 * Property reference whose get reads the current value of a State receiver; a receiver that is not
 * a State fails the cast.
 */
package unnamed

import androidx.compose.runtime.State

import kotlin.jvm.internal.PropertyReference0Impl

internal class StateValueReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (receiver as State<*>).value
}
