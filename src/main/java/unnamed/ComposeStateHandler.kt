/*
 * Packs two Compose runtime callbacks into one class, chosen by kind. The first routes a value to
 * the RememberManager according to the runtime types it implements. The second turns a
 * MutableState into a state holding the saver's output, so rememberSaveable can store it.
 */
package unnamed

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState

/*
 * kind 0: releases a removed slot value through the RememberManager in target.
 * otherwise: saves a snapshot state with the Saver in target.
 */
class ComposeStateHandler(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val manager = target as RememberManager
                // These checks are not exclusive, so a value of several types gets each treatment
                // in turn; first is unused here.
                if (second is ComposeNodeLifecycleCallback) {
                    manager.releasing(second)
                }
                if (second is RememberObserverHolder) {
                    manager.forgetting(second)
                }
                if (second is RecomposeScopeImpl) {
                    // A recompose scope is released directly, not through the manager.
                    second.release()
                }
                return Unit
            }
            else -> {
                val saver = target as Saver<Any?, Any>
                val scope = first as SaverScope
                val mutableState = second as MutableState<*>
                // Only a snapshot state exposes a policy that can be carried over, so any other
                // implementation is rejected.
                if (mutableState !is SnapshotMutableState<*>) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                // The inner value is saved and then wrapped in a new state with the original
                // policy, so the result is itself a MutableState.
                val saved = with(saver) { scope.save(mutableState.value) }
                val policy = mutableState.policy as SnapshotMutationPolicy<Any?>
                return mutableStateOf(saved, policy)
            }
        }
    }
}
