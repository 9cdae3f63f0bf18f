/*
 * Renders a checklist screen's empty state as a composable function object. A decorative
 * illustration sits above an empty-state block, and that block's title, description and add-button
 * label all come from the optional checklist config. Constructor arguments are captured once and
 * read on each composition. Any missing step in the config chain turns the matching text into an
 * empty string rather than hiding the UI.
 */
package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.ui_homescreen.R
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.ui_homescreen.utils.InteractiveChecklistUtils

class ChecklistEmptyStateContent(
    val navController: NavHostController,
    val checklistConfig: ChecklistConfigResponse?,
    val pageRoute: String,
    val onActionClick: ((String) -> Unit)?
) : @Composable () -> Unit {


    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image is decorative, so it has no content description, and Color.Unspecified
            // keeps the vector's own colours instead of tinting it.
            val image = ImageVector.vectorResource(id = R.drawable.ic_empty_checklist)
            Jet2Icon(
                image,
                null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Jet2Spacing.REGULAR.value)
                    .align(Alignment.CenterHorizontally),
                tint = Color.Unspecified
            )

            // The title comes from checklistTitle and the description from the plaintext of
            // checklistSubText. Either one is empty when the config or any step leading to it is
            // null.
            val title = checklistConfig?.data?.checklistPageByPath?.item?.checklistTitle ?: ""
            val desc = checklistConfig?.data?.checklistPageByPath?.item?.checklistSubText?.plaintext ?: ""
            val contentBlock: @Composable () -> Unit = @androidx.compose.runtime.Composable {
                // The add button (ChecklistEmptyButtonContent, the compiler's form, in source form): the config's
                // label, styled for the brand passed as pageRoute.
                val label = checklistConfig?.data?.checklistPageByPath?.item?.checklist?.addNewChecklistButtonLabel.orEmpty()
                // The tapped label is passed to onActionClick. With no callback the button still
                // shows, but a tap does nothing. The button type is chosen from pageRoute.
                Jet2Button(label, { onActionClick?.invoke(label) }, InteractiveChecklistUtils.getButtonTypeAsPerBrand(pageRoute),
                    false, false, false, buttonState = ButtonState.None)
            }

            // Focusable with merged descendant semantics, so accessibility services treat the
            // whole empty-state block as a single element.
            val modifier = Modifier
                .wrapContentHeight()
                .focusable()
                .semantics(mergeDescendants = true) {}

            Jet2EmptyState(
                title,
                desc,
                contentBlock,
                modifier = modifier
            )
        }
    }
}
