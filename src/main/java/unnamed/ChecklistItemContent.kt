/*
 * Renders one lazy grid cell per index as a ChecklistProgressCard. The class is itself the grid
 * item lambda, so the grid calls it with each item's scope and position. The navigation
 * controller, index and shared content slot pass straight through to the card.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.ui.composables.ChecklistProgressCard

import java.util.ArrayList

class ChecklistItemContent(
    private val navController: NavHostController,
    private val checklists: ArrayList<PreDefinedChecklist>?,
    private val content: @Composable (BoxScope.() -> Unit)
) : @Composable LazyGridItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // When the list is null, every cell gets an empty placeholder checklist.
        ChecklistProgressCard(
            navController = navController,
            currentIndex = index,
            currentItem = checklists?.get(index) ?: PreDefinedChecklist("","","",null,false),
            content = content
        )
    }

}
