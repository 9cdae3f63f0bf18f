/*
 * Wraps the checklist screen's arguments in a composable function of PaddingValues, so that a
 * caller can pass the content padding later. When invoked, it passes that padding and every
 * captured value to ChecklistTasksContent, in the order that composable declares them.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist
import com.callarix.ui_homescreen.ui.composables.ChecklistTasksContent

/**
 * The callbacks are stored with star-projected function types and cast to Any?-parameter types
 * only at call time. Because generic casts are unchecked, each callback's argument types are
 * checked only when ChecklistTasksContent actually calls it.
 */
class ChecklistTasksContentLambda(private val navController: NavHostController, private val checklistConfig: ChecklistConfigResponse, private val preDefinedChecklist: PreDefinedChecklist?, private val onTaskSelected: Function2<*, *, *>, private val onSectionToggled: Function2<*, *, *>, private val sectionHeaderContent: Function3<*, *, *, *>, private val onBackClicked: Function1<*, *>, private val screenTitle: String, private val bottomBarContent: Function3<*, *, *, *>, private val onRetryClicked: Function1<*, *>, private val onDismissClicked: Function1<*, *>, private val onSubmitClicked: Function5<*, *, *, *, *, *>) : @Composable
(PaddingValues) -> Unit {

	@Composable
	override fun invoke(paddingValues: PaddingValues) {
		// paddingValues is the only argument not captured at construction, and it goes second,
		// right after navController.
		ChecklistTasksContent(
			navController,
			paddingValues,
			checklistConfig,
			preDefinedChecklist,
			onTaskSelected as Function2<Any?, Any?, Unit>,
			onSectionToggled as Function2<Any?, Any?, Unit>,
			sectionHeaderContent as Function3<Any?, Any?, Any?, Unit>,
			onBackClicked as Function1<Any?, Unit>,
			screenTitle,
			bottomBarContent as Function3<Any?, Any?, Any?, Unit>,
			onRetryClicked as Function1<Any?, Unit>,
			onDismissClicked as Function1<Any?, Unit>,
			onSubmitClicked as Function5<Any?, Any?, Any?, Any?, Any?, Unit>
		)
	}
}
