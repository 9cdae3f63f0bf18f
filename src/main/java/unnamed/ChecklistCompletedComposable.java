/*
 * Re-runs the completed-checklist section when Compose restarts its scope: the captured items,
 * config, navController and content are replayed into HolidayChecklistCompletedSection together
 * with the current Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse;
import com.callarix.ui_homescreen.ui.composables.HolidayChecklistCompletedSectionKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChecklistCompletedComposable implements Function2 {
    public final ArrayList items;
    public final ChecklistConfigResponse config;
    public final NavHostController navController;
    public final Function3 content;
    /**
     * Changed-flags mask recorded from the original call; it is reused on every restart instead of
     * the value Compose passes in.
     */
    public final int flags;

    public ChecklistCompletedComposable(ArrayList items, ChecklistConfigResponse config, NavHostController navController, Function3 content, int flags) {
        this.items = items;
        this.config = config;
        this.navController = navController;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerInstance = (Composer) composer;
        ((Integer) changedFlags).intValue();
        // Setting the lowest bit marks the call as forced, so the section runs again rather than
        // being skipped; for example, stored flags 6 become 7 before updateChangedFlags adjusts
        // them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        HolidayChecklistCompletedSectionKt.HolidayChecklistCompletedSection(
                this.items, this.config, this.navController, this.content, composerInstance, updatedFlags
        );
        return Unit.INSTANCE;
    }
}
