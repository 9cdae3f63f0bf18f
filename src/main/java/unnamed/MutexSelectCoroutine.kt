/*
 * Locks the publisher coroutine's mutex and then tries to win the select with Unit, releasing the
 * lock if the select was already decided.
 */
package unnamed

import kotlinx.coroutines.reactive.PublisherCoroutine
import kotlinx.coroutines.selects.SelectInstance

class MutexSelectCoroutine(
    private val coroutine: PublisherCoroutine<Any?>,
    private val selectInstance: SelectInstance<*>,
) {
    suspend operator fun invoke() {

        coroutine.mutex.lock()
        if (!selectInstance.trySelect(coroutine, Unit)) {
            coroutine.mutex.unlock()
        }
    }
}
