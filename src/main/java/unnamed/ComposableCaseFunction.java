/*
 * Acts as a restart block for three composables. Each constructor fixes caseId and captures that
 * composable's arguments and changed flags. invoke(Composer, Integer) then calls the matching
 * composable again with the same arguments. The changed value forwarded is the saved field with
 * its lowest bit set, passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.callarix.block_common_models.CustomerHelper;
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse;
import com.callarix.ui_homescreen.ui.composables.HolidayChecklistEmptySectionKt;
import com.callarix.ui_homescreen.ui.compose_screens.Chip;
import com.callarix.ui_homescreen.ui.compose_screens.LanguagTranslationPageUIKt;
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperVisitFragmentKt;
import com.callarix.ui_homescreen.ui.fragment.ScreenLayout;
import com.callarix.ui_homescreen.viewmodel.CustomerHelperViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCaseFunction implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the support card, 1 the empty holiday checklist section
     * and 2 the translator chip group.
     */
    public final int caseId;
    /**
     * first, second and third are untyped slots whose meaning depends on caseId, so each
     * constructor defines its own mapping.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    /**
     * Lambda forwarded to the composable; it takes a Boolean in case 0, a String in case 1 and a
     * Chip in case 2.
     */
    public final Function1 callback;

    /**
     * Case 0 constructor. The changed parameter holds the flags of the original call and is kept
     * for the restart.
     */
    public ComposableCaseFunction(int changed, CustomerHelper customerHelper, ScreenLayout screenLayout, CustomerHelperViewModel customerHelperViewModel, Function1 callback) {
        this.caseId = 0;
        this.first = customerHelper;
        this.second = customerHelperViewModel;
        this.third = screenLayout;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                final CustomerHelper customerHelper = (CustomerHelper) this.first;
                final CustomerHelperViewModel customerHelperViewModel = (CustomerHelperViewModel) this.second;
                final ScreenLayout screenLayout = (ScreenLayout) this.third;
                final Function1<Boolean, Unit> function1 = this.callback;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Argument order differs from storage order: the view model kept in second is
                // passed before the layout kept in third.
                CustomerHelperVisitFragmentKt.CustomerHelperSupportCard(customerHelper, customerHelperViewModel, screenLayout, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                final NavHostController navHostController = (NavHostController) this.first;
                final ChecklistConfigResponse checklistConfigResponse = (ChecklistConfigResponse) this.second;
                final Function1<String, Unit> function12 = this.callback;
                final String str = (String) this.third;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                HolidayChecklistEmptySectionKt.HolidayChecklistEmptySection(navHostController, checklistConfigResponse, function12, str, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                final Chip chip = (Chip) this.first;
                final Modifier modifier = (Modifier) this.second;
                final Function1<Chip, Unit> function13 = this.callback;
                // In case 2 the third slot holds a second Chip callback while the callback field
                // holds the first; the composable receives callback before modifier and third
                // after it.
                final Function1<Chip, Unit> function14 = (Function1) this.third;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                LanguagTranslationPageUIKt.TranslatorChipGroup(chip, function13, modifier, function14, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Case 1 constructor; the String parameter is kept in third and the String callback in
     * callback.
     */
    public ComposableCaseFunction(NavHostController navHostController, ChecklistConfigResponse checklistConfigResponse, Function1<? super String, Unit> callback, String third, int changed) {
        this.caseId = 1;
        this.first = navHostController;
        this.second = checklistConfigResponse;
        this.callback = callback;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Case 2 constructor; modifier goes to second and the other Chip callback to third, so both
     * Chip lambdas are available for the restart.
     */
    public ComposableCaseFunction(Chip chip, Function1<? super Chip, Unit> callback, Modifier modifier, Function1<? super Chip, Unit> third, int changed) {
        this.caseId = 2;
        this.first = chip;
        this.callback = callback;
        this.second = modifier;
        this.third = third;
        this.changed = changed;
    }
}
