/*
 * Composable content that draws one button for the empty holiday-checklist section. It reads the
 * button label from the checklist config, builds or reuses a remembered click action bound to the
 * nav controller and callback, and renders the button styled for the given brand. The config,
 * callback, controller and brand are fixed at construction, while the Composer and changed-flags
 * arrive with each invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;

import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse;
import com.callarix.block_common_models.interactive_checklist.ChecklistData;
import com.callarix.block_common_models.interactive_checklist.ChecklistPageByPath;
import com.callarix.block_common_models.interactive_checklist.ChecklistPageData;
import com.callarix.block_common_models.interactive_checklist.ChecklistPageItem;
import com.callarix.custom_elements.components.button.ButtonState;
import com.callarix.custom_elements.components.button.Jet2ButtonKt;
import com.callarix.ui_homescreen.utils.InteractiveChecklistUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChecklistEmptyButtonContent implements Function2 {
    public final ChecklistConfigResponse configResponse;
    public final Function1 callback;
    public final NavHostController navController;
    public final String brand;

    public ChecklistEmptyButtonContent(NavHostController navHostController, ChecklistConfigResponse checklistConfigResponse, String brand, Function1 callback) {
        this.configResponse = checklistConfigResponse;
        this.callback = callback;
        this.navController = navHostController;
        this.brand = brand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is false only when the low two flag bits are exactly 2. For example,
        // flags 6 (binary 110) give false and flags 3 give true, and the Composer then decides
        // whether to run the body or skip the group.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-243641834, intValue, -1, "com.callarix.ui_homescreen.ui.composables.HolidayChecklistEmptySection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HolidayChecklistEmptySection.kt:50)");
            }
            ChecklistPageData data;
            ChecklistPageByPath checklistPageByPath;
            ChecklistPageItem checklistPageItem;
            ChecklistData checklistData;
            String label;
            // Walks the chain data, page-by-path, item, checklist and add-new label. Any null
            // link, including a null configResponse, falls back to an empty label instead of
            // failing.
            String addNewChecklistButtonLabel = (this.configResponse == null || (data = this.configResponse.getData()) == null || (checklistPageByPath = data.getChecklistPageByPath()) == null || (checklistPageItem = checklistPageByPath.getItem()) == null || (checklistData = checklistPageItem.getChecklist()) == null || (label = checklistData.getAddNewChecklistButtonLabel()) == null) ? "" : label;
            boolean changed = composer.changed(this.callback) | composer.changedInstance(this.navController);
            Object remembered = composer.rememberedValue();
            // The click action is rebuilt only when the callback or nav controller changed, or on
            // first composition when the slot still holds the empty marker; otherwise the same
            // Function0 instance is reused across recompositions.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new NavigationCallback(1, this.navController, this.callback);
                // Storing the new action in the slot is what lets later recompositions find it and
                // skip rebuilding.
                composer.updateRememberedValue(remembered);
            }
            Jet2ButtonKt.Jet2Button(addNewChecklistButtonLabel, (Function0) remembered, InteractiveChecklistUtils.INSTANCE.getButtonTypeAsPerBrand(this.brand, composer, 48), false, false, false, null, null, ButtonState.None, false, null, composer, 100887552, 0, 1728);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the button emitted earlier in this group stays as it was and nothing
            // is recomputed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
