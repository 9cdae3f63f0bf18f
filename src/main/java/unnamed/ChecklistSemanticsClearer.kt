/*
 * Replaces a checklist row's semantics with one content description, built from the checked or
 * unchecked label and the task's short name, read from isChecked each time the semantics block
 * runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.interactive_checklist.ChecklistTask

class ChecklistSemanticsClearer(
    @JvmField val checkLabel: String,
    @JvmField val task: ChecklistTask,
    @JvmField val uncheckLabel: String,
    @JvmField val isChecked: MutableState<Boolean>
) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        // TextJoiner joins the label, ", " and the short name; reading isChecked.value here picks
        // the label for the current state.
        clearAndSetSemantics.contentDescription = TextJoiner.join(
            if (isChecked.value) this.checkLabel else this.uncheckLabel,
            ", ",
            if (isChecked.value) this.task.shortName else this.task.shortName
        )
    }
}
