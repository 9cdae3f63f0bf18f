/*
 * Suspends on awaitConstraintsNotMet and returns whatever that call produces.
 */
package unnamed

import androidx.work.impl.workers.awaitConstraintsNotMet

suspend fun awaitConstraintsContinuation(): Any? {
    val workSpec = null
    val workSpecDao = null
    return awaitConstraintsNotMet( workSpec,workSpecDao)
}
