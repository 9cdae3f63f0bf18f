/*
 * Runs one of two one-argument callbacks chosen by flag. Flag 0 reacts to focus changes on the
 * last-name field by filling the shared analytics object and passing it to the analytics callback.
 * Any other flag handles a text context menu action: it runs the action, may close the menu
 * session and then restores the earlier toolbar state on the selection.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.ui.focus.FocusState

import com.callarix.block_common_models.personal_details.NameSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData

import java.util.Locale

class FocusLambda(
    val flag: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (flag) {
            0 -> {
                val nameSection = first as NameSection?
                val detailsAnalyticsData = second as PersonalDetailsAnalyticsData?
                val analyticsEventName = third as String?
                val function1 = fourth as (PersonalDetailsAnalyticsData) -> Unit
                // Work happens only when the field gains focus; losing focus does nothing.
                if ((obj as FocusState).isFocused) {
                    val fieldLabel: String?

                    val labelValue = nameSection?.lastNameLabel
                    if (detailsAnalyticsData != null) {
                        // A label such as "Last Name" is stored as "last_name", and a missing
                        // section or label stores null.
                        fieldLabel = labelValue?.lowercase(Locale.ROOT)?.replace(" ", "_")
                        detailsAnalyticsData.basicFieldTitle = fieldLabel
                    }

                    if (detailsAnalyticsData != null) {
                        detailsAnalyticsData.modalName = analyticsEventName
                    }

                    // The event is sent only when analytics data exists, after both fields on it
                    // have been set.
                    if (detailsAnalyticsData != null) {
                        function1.invoke(detailsAnalyticsData)
                    }
                }
                Unit
            }
            else -> {
                val invoke = first as () -> Unit
                val close = second as (() -> Boolean)?
                val selectionState = third as TextFieldSelectionState
                val oldToolbarState = fourth as TextToolbarState
                val it = obj as TextContextMenuSession
                // The action runs first, so the close check sees its effects.
                invoke.invoke()
                // the session closes unless a close callback is given and declines
                val shouldClose = close?.invoke() ?: true
                if (shouldClose) {
                    it.close()
                }
                // The toolbar is reset to the earlier state whether or not the session was closed.
                selectionState.updateTextToolbarState(oldToolbarState)
                Unit
            }
        }
    }
}
