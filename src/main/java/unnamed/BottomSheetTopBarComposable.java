/*
 * Captures every argument of a BottomSheetTopBarWithBackButton call so the composable can be
 * called again later with only a Composer supplied. invoke unpacks the stored title, colour, sheet
 * state, scope, callbacks, view model and analytics data, recomputes the changed flags, and
 * forwards them all with the new Composer in the same order. Nothing is held between calls beyond
 * these final fields, so each invoke repeats the identical call.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBarWithBackButtonKt;
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData;
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetTopBarComposable implements Function2 {
    /**
     * Changed bitmasks for the parameters as given at capture time; they are passed through
     * updateChangedFlags on each invoke, never used raw.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Bitmask of parameters that use their default values; forwarded unchanged on every call.
     */
    public final int $$default;
    public final PersonalDetailsAnalyticsData $analyticsData;
    /**
     * Colour kept as a raw long and passed on as-is.
     */
    public final long $color;
    public final boolean $dismissible;
    public final Function1 $onAction;
    public final Function1 $onBack;
    public final Function1 $onClose;
    public final Function1 $onDismiss;
    public final CoroutineScope $scope;
    public final ModalBottomSheetState $sheetState;
    public final String $subtitle;
    public final String $title;
    public final PersonalDetailsViewModel $viewModel;

    public BottomSheetTopBarComposable(String title, long color, ModalBottomSheetState sheetState, CoroutineScope scope, boolean dismissible, Function1 onDismiss, Function1 onBack, PersonalDetailsViewModel viewModel, String subtitle, Function1 onAction, Function1 onClose, PersonalDetailsAnalyticsData analyticsData, int changed, int changed1, int defaults) {
        this.$title = title;
        this.$color = color;
        this.$sheetState = sheetState;
        this.$scope = scope;
        this.$dismissible = dismissible;
        this.$onDismiss = onDismiss;
        this.$onBack = onBack;
        this.$viewModel = viewModel;
        this.$subtitle = subtitle;
        this.$onAction = onAction;
        this.$onClose = onClose;
        this.$analyticsData = analyticsData;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the first mask before it goes through updateChangedFlags; the second
        // mask is converted without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        BottomSheetTopBarWithBackButtonKt.BottomSheetTopBarWithBackButton_elxLjmg(this.$title, this.$color, this.$sheetState, this.$scope, this.$dismissible, this.$onDismiss, this.$onBack, this.$viewModel, this.$subtitle, this.$onAction, this.$onClose, this.$analyticsData, composer, updateChangedFlags, updateChangedFlags2, this.$$default);
        // Function2 must return a value, so the Kotlin Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
