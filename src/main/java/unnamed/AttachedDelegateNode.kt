/*
 * A Compose modifier node that adds a stored node as its delegate on attach and removes it again
 * on detach.
 */
package unnamed

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

class AttachedDelegateNode : DelegatingNode() {
    var delegate: DelegatableNode? = null

    override fun onAttach() {
        // It delegates only while the stored node is still detached; otherwise the field is
        // cleared, so onDetach has nothing to undo.
        if (delegate != null && delegate!!.node.isAttached.not()) {
            delegate = delegate(delegate!!)
        } else {
            delegate = null
        }
    }

    override fun onDetach() {
        delegate?.let { undelegate(it) }
    }
}
