/*
 * Horizontal anchorable whose constraint reference is the vertical chain helper stored in the
 * state under id.
 */
package unnamed

import androidx.constraintlayout.compose.BaseHorizontalAnchorable
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.state.State.Helper

class VerticalChainAnchorable(tasks: ArrayList<(State) -> Unit>, index: Int, val id: Any) : BaseHorizontalAnchorable(tasks, index) {
    /**
     * The helper is looked up by id with type VERTICAL_CHAIN each time a reference is requested.
     */
    override fun getConstraintReference(state: State): ConstraintReference = state.helper(id, Helper.VERTICAL_CHAIN)
}
