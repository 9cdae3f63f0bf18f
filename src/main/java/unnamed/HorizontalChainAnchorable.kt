/*
 * Anchorable whose constraint reference is the horizontal-chain helper registered under id in the
 * layout state, so anchors queued in tasks apply to that chain.
 */
package unnamed

import androidx.constraintlayout.compose.BaseVerticalAnchorable
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference

class HorizontalChainAnchorable(
    tasks: ArrayList<(State) -> Unit>,
    index: Int,
    val id: Any
) : BaseVerticalAnchorable(tasks, index) {

    override fun getConstraintReference(state: State): ConstraintReference {
        return state.helper(id, androidx.constraintlayout.core.state.State.Helper.HORIZONTAL_CHAIN)
    }
}
