/*
 * Restarts the edit checklist task screen composable with the thirteen values it captured at
 * construction, passing in the Composer it receives on each invocation. The three int fields carry
 * the screen's flag words: the first two are normalized through updateChangedFlags, and the third
 * is passed on unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.callarix.custom_elements.components.toast.Jet2ToastHostState;
import com.callarix.ui_homescreen.ui.composables.EditChecklistTaskScreenKt;
import com.callarix.ui_homescreen.viewmodel.InteractiveChecklistViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class EditChecklistTaskScreenLambda implements Function2 {
    public final NavHostController navController;
    public final String taskId;
    public final InteractiveChecklistViewModel viewModel;
    public final Function0 onBack;
    public final Function2 topBar;
    public final Function3 bottomBar;
    public final String title;
    public final Jet2ToastHostState toastHostState;
    public final Function3 header;
    public final Function1 onSave;
    public final Function1 onDelete;
    public final Function5 bodyContent;
    public final Function1 onEvent;
    public final int p1;
    public final int p2;
    public final int p3;

    /**
     * Arguments are kept in the same order the screen function takes them, followed by the three
     * flag words.
     */
    public EditChecklistTaskScreenLambda(NavHostController navController, String taskId, InteractiveChecklistViewModel viewModel, Function0 onBack, Function2 topBar, Function3 bottomBar, String title, Jet2ToastHostState toastHostState, Function3 header, Function1 onSave, Function1 onDelete, Function5 bodyContent, Function1 onEvent, int p1, int p2, int p3) {
        this.navController = navController;
        this.taskId = taskId;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.title = title;
        this.toastHostState = toastHostState;
        this.header = header;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.bodyContent = bodyContent;
        this.onEvent = onEvent;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        // The caller's changed value is unboxed and ignored. Only p1 gets bit 0 set before
        // normalizing, so that bit lands in the first flag word alone, while p2 is normalized as
        // it is.
        int masked = RecomposeScopeImplKt.updateChangedFlags(p1 | 1);
        int nextFlag = RecomposeScopeImplKt.updateChangedFlags(p2);

        // The Composer goes after the thirteen captured values and before the three flag words,
        // which matches the screen function's trailing parameters.
        EditChecklistTaskScreenKt.EditChecklistTaskScreen(
            navController, taskId, viewModel, onBack, topBar, bottomBar, title, 
            toastHostState, header, onSave, onDelete, bodyContent, onEvent, 
            composer, masked, nextFlag, p3
        );

        return Unit.INSTANCE;
    }
}
