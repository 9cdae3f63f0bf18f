/*
 * Compose restart function that calls ChecklistProgressCard again with the navigation controller,
 * launch mode, checklist and content it captured, plus the Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.callarix.block_common_models.interactive_checklist.PreDefinedChecklist;
import com.callarix.ui_homescreen.ui.composables.ChecklistProgressCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChecklistProgressCardContent implements Function2 {
    public final NavHostController navController;
    public final int launchMode;
    public final PreDefinedChecklist checklist;
    public final Function3 content;
    /**
     * Caller's changed-flags bitmask, which invoke ORs with 1 before passing it on.
     */
    public final int changed;

    public ChecklistProgressCardContent(NavHostController navHostController, int launchMode, PreDefinedChecklist preDefinedChecklist, Function3 content, int changed) {
        this.navController = navHostController;
        this.launchMode = launchMode;
        this.checklist = preDefinedChecklist;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed but not used, so the flags come only from changed; for
        // example, changed 6 becomes 7 before updateChangedFlags adjusts it.
        ChecklistProgressCardKt.ChecklistProgressCard(this.navController, this.launchMode, this.checklist, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
