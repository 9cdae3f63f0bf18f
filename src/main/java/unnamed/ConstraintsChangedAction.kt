package unnamed

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.a

/**
 * Logs every change of the constraints state for the given work spec
 */
class ConstraintsChangedAction(private val workSpec: WorkSpec) : suspend (ConstraintsState) -> Unit {
    /**
     * The new state is ignored; only the work spec is logged, at debug level.
     */
    override suspend operator fun invoke(state: ConstraintsState) {
        Logger.get().debug(a, "Constraints changed for $workSpec")
    }
}
