/*
 * Compose restart lambda that calls the legacy holiday checklist composable again with the
 * arguments captured from the original call. The Compose runtime calls invoke with the Composer
 * and an integer when this scope must recompose. Every captured argument is passed through
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse;
import com.callarix.ui_homescreen.ui.composables.HolidayChecklistContentLegacyKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HolidayChecklistContentFunction implements Function2 {
    /**
     * Changed bits from the first call, reused on every restart.
     */
    public final int changedFlags;
    /**
     * This is the same ArrayList instance given to the constructor, so later changes to that list
     * show up on the next restart.
     */
    public final ArrayList checklistItems;
    public final ChecklistConfigResponse config;
    public final Function3 footer;
    public final Function3 header;
    public final Function1 onCheckItem;
    public final NavHostController navController;
    public final PaddingValues paddingValues;
    public final String title;

    public HolidayChecklistContentFunction(NavHostController navHostController, PaddingValues paddingValues, ArrayList arrayList, ChecklistConfigResponse checklistConfigResponse, Function1 onCheckItem, Function3 header, Function3 footer, String title, int changedFlags) {
        this.navController = navHostController;
        this.paddingValues = paddingValues;
        this.checklistItems = arrayList;
        this.config = checklistConfigResponse;
        this.onCheckItem = onCheckItem;
        this.header = header;
        this.footer = footer;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the saved flags before updateChangedFlags adjusts them: saved flags
        // of 6 become 7 before adjustment. The Composer comes from the first argument.
        HolidayChecklistContentLegacyKt.HolidayChecklistContentLegacy(this.navController, this.paddingValues, this.checklistItems, this.config, this.onCheckItem, this.header, this.footer, this.title, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        // Unit is returned because the restart produces no value.
        return Unit.INSTANCE;
    }
}
