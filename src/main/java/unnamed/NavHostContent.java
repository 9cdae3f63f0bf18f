package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.callarix.ui_homescreen.ui.composables.ChecklistBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes HolidayChecklistBottomBar with the same captured arguments when
 * Compose recomposes this scope.
 */
public final class NavHostContent implements Function2 {
    public final NavHostController $navController;
    public final String $title;
    public final Function2 $content;
    public final String $subtitle;
    public final int $selectedIndex;
    public final int $$changed;

    public NavHostContent(NavHostController navHostController, String str, Function2 function2, String str2, int i, int i2) {
        this.$navController = navHostController;
        this.$title = str;
        this.$content = function2;
        this.$subtitle = str2;
        this.$selectedIndex = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing 1 into the captured changed mask marks the call as forced, and updateChangedFlags
        // prepares the mask for the repeated call.
        ChecklistBottomBarKt.HolidayChecklistBottomBar(this.$navController, this.$title, this.$content, this.$subtitle, this.$selectedIndex, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
