/*
 * Fills a lazy grid with up to three optional sections: a banner header, a checklist made of a
 * heading plus one cell per entry, and an extras section with the same shape. Each section is
 * gated by its flag. The two list sections also require a non-null, non-empty list, so a flagged
 * but empty list adds nothing, not even its heading. Item cells get the navigation controller, the
 * whole list and the matching content function.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.ui_homescreen.ui.composables.`ComposableSingletons$HolidayChecklistContentKt`

internal class HolidayChecklistGridBuilder(
    private val showBanner: Boolean,
    private val showChecklist: Boolean,
    private val checklistItems: ArrayList<*>?,
    private val showExtras: Boolean,
    private val extraItems: ArrayList<*>?,
    private val navController: NavHostController,
    private val config: ChecklistConfigResponse,
    private val onItemClick: (ChecklistConfigResponse) -> Unit,
    private val title: String,
    private val checklistItemContent: (ChecklistConfigResponse, NavHostController, String) -> Unit,
    private val extraItemContent: (ChecklistConfigResponse, NavHostController, String) -> Unit,
) : Function1<LazyGridScope, Unit> {
    /**
     * Sections are added in a fixed order (banner, checklist, extras), so their grid order never
     * depends on which flags are set.
     */
    override fun invoke(scope: LazyGridScope) {
        if (showBanner) {
            // The config, title and onItemClick callback reach only the banner header; item rows
            // do not receive them.
            scope.item(
                span = MultiCaseFunction1(2),
                content = composableLambdaInstance(
                    -868563146,
                    true,
                    ChecklistHeaderItem(navController, config, title, onItemClick),
                ) as (@Composable LazyGridItemScope.() -> Unit),
            )
        }

        if (showChecklist) {
            val items = checklistItems
            // A null or empty list skips the whole section, including its heading item.
            if (items != null && !items.isEmpty()) {
                scope.item(
                    span = MultiSwitchLambda(2),
                    content = `ComposableSingletons$HolidayChecklistContentKt`
                        .`getLambda$1358911455$ui_homescreen_productionRelease`()
                        as (@Composable LazyGridItemScope.() -> Unit),
                )
                // items(count) adds one cell per list index; for example, three checklist entries
                // give one heading cell followed by three item cells.
                scope.items(
                    items.size,
                    itemContent = composableLambdaInstance(
                        368182488,
                        true,
                        ChecklistItemRow(navController, items, checklistItemContent),
                    ) as (@Composable LazyGridItemScope.(Int) -> Unit),
                )
            }
        }

        if (showExtras) {
            val extras = extraItems
            // Extras use the same pattern as the checklist, with their own heading, a different
            // span object and the extra-item content function.
            if (extras != null && !extras.isEmpty()) {
                scope.item(
                    span = OnboardingErrorCallback(1),
                    content = `ComposableSingletons$HolidayChecklistContentKt`
                        .`getLambda$_1929374594$ui_homescreen_productionRelease`()
                        as (@Composable LazyGridItemScope.() -> Unit),
                )
                scope.items(
                    extras.size,
                    itemContent = composableLambdaInstance(
                        1374863735,
                        true,
                        ChecklistExtraItemRow(navController, extras, extraItemContent),
                    ) as (@Composable LazyGridItemScope.(Int) -> Unit),
                )
            }
        }
    }
}
