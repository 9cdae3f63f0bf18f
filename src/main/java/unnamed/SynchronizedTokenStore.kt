/*
 * Wraps a StartStopTokenRegistry so that every lookup, creation and removal of tokens runs while
 * holding one shared lock.
 */
package unnamed

import androidx.work.impl.StartStopToken
import androidx.work.impl.StartStopTokens
import androidx.work.impl.model.WorkGenerationalId

class SynchronizedTokenStore(val delegate: StartStopTokenRegistry): StartStopTokens {
    /**
     * All four overrides synchronize on this object, so no two delegate calls overlap across
     * threads.
     */
    val lock = Any()
    override fun contains(id: WorkGenerationalId): Boolean = synchronized(lock) {
        delegate.contains(id)
    }

    override fun remove(id: WorkGenerationalId): StartStopToken? = synchronized(lock) {
        delegate.remove(id)
    }

    override fun tokenFor(id: WorkGenerationalId): StartStopToken = synchronized(lock) {
        delegate.tokenFor(id)
    }

    override fun remove(workSpecId: String): List<StartStopToken> = synchronized(lock) {
        delegate.remove(workSpecId)
    }

}
