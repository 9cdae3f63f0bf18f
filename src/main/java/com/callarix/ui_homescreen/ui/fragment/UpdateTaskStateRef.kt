/*
 * Wraps a bound InteractiveChecklistFragment as a three-argument function that forwards a
 * NavHostController, a ChecklistTask and a String to its updateTaskState.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The constructor values describe the referenced member, while invoke uses only the receiver.
 */
class UpdateTaskStateRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<NavHostController, ChecklistTask, String, Unit> {
    /**
     * Arguments are forwarded in order.
     */
    override fun invoke(param1: NavHostController, param2: ChecklistTask, param3: String) {
        (this.receiver as InteractiveChecklistFragment).updateTaskState(param1, param2, param3)
    }
}
