package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.composables.EditChecklistTaskTopBar

/**
 * Top bar of the edit-items page (written from EditChecklistTaskScreen's call): the checklist's name, back and
 * "Done" both run the back action, which stores the edited order.
 */
class ChecklistTopBarLambda(
    private val item: PreDefinedChecklist?,
    private val backHandler: () -> Unit,
    private val sendClickEvent: (String, String, String, String, String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val page = if (item?.isPredefined == true) "predefined_checklist" else "custom_checklist"
        EditChecklistTaskTopBar(
            appBarTitleText = item?.name.orEmpty(),
            appBarBackClick = backHandler,
            showTitle = true,
            actionCTAText = stringResource(R.string.done_button),
            actionCTAClick = { sendClickEvent("click", it, page, "", ""); backHandler() }
        )
    }
}
