/*
 * Wraps a bound InteractiveChecklistFragment as a three-argument function that passes a
 * ChecklistTask, a String and a Boolean to its saveTask.
 */
package com.callarix.ui_homescreen.ui.fragment

import com.callarix.block_common_models.interactive_checklist.ChecklistTask
import kotlin.jvm.internal.FunctionReferenceImpl

class TaskCheckedRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<ChecklistTask, String, Boolean, Unit> {
    /**
     * The cast throws ClassCastException unless the receiver is that fragment.
     */
    override fun invoke(param1: ChecklistTask, param2: String, param3: Boolean) {
        (this.receiver as InteractiveChecklistFragment).saveTask(param1, param2, param3)
    }
}
