/*
 * Starts sharing on the first subscriber and never emits a stop command. It does this by
 * collecting subscriber counts through StartCommandCollector with a started flag that lives for
 * one collection.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class LazilySharingStarted : SharingStarted {

    override fun toString(): String = "SharingStarted.Lazily"
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        val started = Ref.BooleanRef()

        subscriptionCount.collect(StartCommandCollector(started, this))
    }
}
