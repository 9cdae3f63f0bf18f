/*
 * Semantics block that sets an accessibility content description by joining a fixed prefix and the
 * current state values with single spaces, reading the states each time it runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ContentDescriptionBuilder(
        val prefix: String,
        val title: MutableState<String>,
        val showDetail: MutableState<Boolean>,
        val detail: MutableState<String>
): Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val contentDescriptionBuilder = StringBuilder().append(prefix).append(" ").append(title.value)
        if (showDetail.value) {
            // Detail is appended only while showDetail is true: prefix "Seat", title "12A" and
            // detail "Window" give "Seat 12A Window", or "Seat 12A" when the flag is false.
            contentDescriptionBuilder.append(" ").append(detail.value)
        }
        semantics.contentDescription = contentDescriptionBuilder.toString()
    }
}
