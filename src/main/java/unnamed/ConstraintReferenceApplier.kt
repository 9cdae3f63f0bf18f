/*
 * Looks up the constraint reference for the scope's id in a ConstraintLayout State and passes it
 * to a caller-supplied block, so the block can edit that reference directly.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference

class ConstraintReferenceApplier(
    private val block: (ConstraintReference) -> Unit,
    private val scope: ConstrainScope
) : Function1<State, Unit> {

    override operator fun invoke(state: State) {
        val constraintRef = state.constraints(scope.id)
        block(constraintRef)
    }
}
