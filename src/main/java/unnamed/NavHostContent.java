/*
 * Compose restart block that calls the checklist bottom bar composable again with the nav
 * controller, title, content lambda, subtitle and selected index captured at first composition,
 * using the Composer given to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.callarix.ui_homescreen.ui.composables.ChecklistBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavHostContent implements Function2 {
    public final NavHostController $navController;
    public final String $title;
    public final Function2 $content;
    public final String $subtitle;
    public final int $selectedIndex;
    public final int $$changed;

    public NavHostContent(NavHostController navHostController, String title, Function2 content, String subtitle, int selectedIndex, int changed) {
        this.$navController = navHostController;
        this.$title = title;
        this.$content = content;
        this.$subtitle = subtitle;
        this.$selectedIndex = selectedIndex;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The saved changed mask gets bit 0 set and goes through updateChangedFlags before the
        // call. The Integer argument passed to invoke is not read.
        ChecklistBottomBarKt.HolidayChecklistBottomBar(this.$navController, this.$title, this.$content, this.$subtitle, this.$selectedIndex, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
