/*
 * Acquires the owner's mutex, suspending until it is free, then offers the owner to the select; if
 * another clause has already won, the lock is released again.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.SelectInstance

class MutexSelectRegistration(
    val owner: MutexOwner<Any>,
    val select: SelectInstance<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        owner.mutex.lock(null)
        val unit = Unit
        if (select.trySelect(owner, unit).not()) {
            owner.mutex.unlock(null)
        }
    }
}
