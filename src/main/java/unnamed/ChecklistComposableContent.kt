/*
 * Supplies the content of a navigation destination as a composable lambda that takes the animation
 * scope, the back-stack entry, the composer and the change flags. It draws the holiday checklist
 * screen with the values captured at construction. It reads neither the scope nor the back-stack
 * entry. The drawing is wrapped in composition trace events while a trace is recording.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.ui_homescreen.ui.composables.HolidayChecklistUI
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel

class ChecklistComposableContent(
    val navController: NavHostController,
    val viewModel: InteractiveChecklistViewModel,
    val onBack: () -> Unit,
    val bottomBar: (Any?, Any?, Any?, Any?) -> Any?,
    val onNavigate: (Any?) -> Any?,
    val onAction: (Any?, Any?) -> Any?,
    val header: (Any?, Any?, Any?) -> Any?,
    val footer: (Any?, Any?, Any?) -> Any?,
    val title: String,
    val showBack: Boolean,
    val onClose: () -> Unit,
    val toastHost: Jet2ToastHostState,
    val sideContent: (Any?, Any?, Any?) -> Any?,
    val onSelect: (Any?) -> Any?,
    val onRetry: (Any?) -> Any?,
    val content: (Any?, Any?, Any?, Any?, Any?) -> Any?
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Start and end are each guarded by isTraceInProgress, so events are only emitted while
        // tracing is active.
        if (isTraceInProgress()) {
            traceEventStart(
                1994572771,
                changed,
                -1,
                "com.callarix.ui_homescreen.ui.navigation.InteractiveChecklistNavHost.<anonymous>.<anonymous>.<anonymous> (InteractiveChecklistNavHost.kt:65)"
            )
        }
        // The captured fields are passed on in order, with a fixed true inserted after onClose.
        // The last three integers are fixed flag values; the incoming changed value is not used
        // here.
        HolidayChecklistUI(
            navController,
            viewModel,
            onBack,
            bottomBar,
            onNavigate,
            onAction,
            header,
            footer,
            title,
            showBack,
            onClose,
            true,
            toastHost,
            sideContent,
            onSelect,
            onRetry,
            content,
            composer,
            0,
            48,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
