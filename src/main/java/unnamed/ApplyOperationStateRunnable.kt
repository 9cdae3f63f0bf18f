/*
 * Applies the operation's final state to its fragment's view, but only while the controller still
 * lists that operation.
 */
package unnamed

import androidx.fragment.app.SpecialEffectsController

class ApplyOperationStateRunnable(val controller: SpecialEffectsController, val operation: SpecialEffectsController.a_2) : Runnable {
    override fun run() {
        if (controller.b_3.contains(operation)) {
            operation.finalState.applyState(operation.fragment.mView, controller.a)
        }
    }
}
