/*
 * Semantics block that builds the accessibility description from a label and the current state
 * values, read again each time it runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter15(
    private val label: String,
    private val textState: MutableState<String>,
    private val conditionState: MutableState<Boolean>,
    private val suffixState: MutableState<String>
) : Function1<SemanticsPropertyReceiver, Unit> {
    public override fun invoke(p1: SemanticsPropertyReceiver) {
        // With label "Hour", text "5", condition true and suffix "PM", the result is "Hour 5 PM";
        // with condition false it is "Hour 5".
        p1.contentDescription = StringBuilder().append(this.label).append(" ").append(this.textState.value).apply {
            if (conditionState.value) append(" ").append(suffixState.value)
        }.toString()
    }
}
