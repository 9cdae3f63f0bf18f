/*
 * Clears the shared flag and then forwards each value downstream, so the flag's holder can see
 * that an emission happened.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlagResetCollector<T>(
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        this.flag.element = false
        this.downstream.emit(value)
    }
}
