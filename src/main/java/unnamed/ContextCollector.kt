/*
 * Each call stores the element it receives at the shared counter's position and then advances the
 * counter, so successive calls fill consecutive array slots.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ContextCollector(
    private val contexts: Array<CoroutineContext>,
    private val index: Ref.IntRef
) : (Unit, CoroutineContext.Element) -> Unit {
    override fun invoke(
        container: Unit,
        element: CoroutineContext.Element
    ) {
        val i = this.index
        val currentIndex = i.element++
        this.contexts[currentIndex] = element
    }
}
