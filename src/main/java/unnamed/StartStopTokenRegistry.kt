/*
 * In-memory registry of WorkManager start/stop tokens keyed by generational work id, kept in
 * insertion order.
 */
package unnamed

import androidx.work.impl.StartStopToken
import androidx.work.impl.StartStopTokens
import androidx.work.impl.model.WorkGenerationalId

class StartStopTokenRegistry : StartStopTokens {
    val tokens = LinkedHashMap<WorkGenerationalId, StartStopToken>()

    override fun contains(id: WorkGenerationalId): Boolean {
        return tokens.containsKey(id)
    }

    override fun remove(id: WorkGenerationalId): StartStopToken? {
        return tokens.remove(id)
    }

    override fun tokenFor(id: WorkGenerationalId): StartStopToken {
        // Creates and stores a token on the first request. Later calls with an equal id return
        // that same instance.
        return tokens.getOrPut(id) { StartStopToken(id) }
    }

    override fun remove(workSpecId: String): List<StartStopToken> {
        // Matches are collected first and removed in a second pass, because removing from tokens
        // while iterating it would throw ConcurrentModificationException. The returned list keeps
        // insertion order and is empty when nothing matches.
        val removed = LinkedHashMap<WorkGenerationalId, StartStopToken>()
        for ((id, token) in tokens) {
            if (id.workSpecId == workSpecId) {
                removed[id] = token
            }
        }
        for (id in removed.keys) {
            tokens.remove(id)
        }
        return removed.values.toList()
    }
}
