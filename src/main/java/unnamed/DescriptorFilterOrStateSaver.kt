/*
 * Combines two callbacks selected by kind. Kind 0 tests whether a callable member's containing
 * declaration is the very instance held in arg. Any other kind rebuilds a MutableState whose value
 * is restored through the Saver in arg.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class DescriptorFilterOrStateSaver(
    private val arg: Any,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            // Uses identity (===), not equals, so an equal but distinct declaration gives false.
            0 -> (p1 as CallableMemberDescriptor).containingDeclaration === (arg as DeclarationDescriptor)
            else -> {
                val mutableState = p1 as MutableState<*>
                // A state that is not a SnapshotMutableState fails here with
                // IllegalArgumentException, since only that type exposes the policy copied below.
                require(mutableState is SnapshotMutableState<*>)
                val value = mutableState.value
                mutableStateOf(
                    value =
                        if (value != null) (arg as Saver<Any?, Any>).restore(value) else null,
                    policy = mutableState.policy as SnapshotMutationPolicy<Any?>
                )
            }
        }
    }
}
