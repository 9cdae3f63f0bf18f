/*
 * Runs one of three bodies chosen by kind, casting owner and argument to what that body needs and
 * using p1 as the call's input. Kinds 0 and 1 write an entity through a DAO on the given SQLite
 * connection; kind 0 returns Unit and kind 1 returns the DAO helper's result. Any other kind
 * launches a coroutine on owner's scope and returns the disposable-effect result.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope
import androidx.sqlite.SQLiteConnection
import com.callarix.flow_roomdb.dao.MyJet2HubConfigDao_Impl
import com.callarix.flow_roomdb.entity.MyJet2HubEntity
import com.urbanairship.automation.limits.storage.ConstraintEntity
import com.urbanairship.automation.limits.storage.FrequencyLimitDao_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// One class serving several lambdas; kind selects which body runs.
class MultiActionLambda16(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each cast throws ClassCastException if owner, argument or p1 do not match the kind, so
        // callers must pair them correctly.
        when (kind) {
            0 -> {
                val impl = owner as FrequencyLimitDao_Impl
                val entity = argument as ConstraintEntity
                val connection = p1 as SQLiteConnection
                impl.e.handle(connection, entity)
                return Unit
            }

            1 -> {
                val impl = owner as MyJet2HubConfigDao_Impl
                val entity = argument as MyJet2HubEntity
                val connection = p1 as SQLiteConnection
                return MyJet2HubConfigDao_Impl.writeEntity(impl, entity, connection)
            }

            else -> {
                val scope = owner as CoroutineScope
                val transition = argument as Transition<Any?>
                val dispose = p1 as DisposableEffectScope
                // UNDISPATCHED runs the block on the calling thread until its first suspension,
                // before onDispose is registered. The empty onDispose does nothing on disposal, so
                // the job lives as long as scope.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = Transition.b(transition, null) as suspend CoroutineScope.() -> Unit
                )
                return dispose.onDispose { }
            }
        }
    }
}
