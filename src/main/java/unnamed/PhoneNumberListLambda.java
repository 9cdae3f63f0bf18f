/*
 * Compose restart lambda for the phone number list. It captures the view model, the phone number
 * section, the action callback, the analytics data and the caller's changed flags. On invoke it
 * calls PhoneNumberBottomSheetUIKt.PhoneNumberList again with exactly those captured values and
 * the supplied Composer. Nothing is recomputed, so the replay sees the arguments of the original
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.personal_details.PhoneNumberSection;
import com.callarix.holidays.ui_myjet2_account.compose_ui.PhoneNumberBottomSheetUIKt;
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData;
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhoneNumberListLambda implements Function2 {
    public final int $$changed;
    public final PersonalDetailsAnalyticsData $analyticsData;
    public final Function1 $onAction;
    public final PhoneNumberSection $phoneNumberSection;
    public final PersonalDetailsViewModel $viewModel;

    public PhoneNumberListLambda(PersonalDetailsViewModel personalDetailsViewModel, PhoneNumberSection phoneNumberSection, Function1 onAction, PersonalDetailsAnalyticsData personalDetailsAnalyticsData, int changed) {
        this.$viewModel = personalDetailsViewModel;
        this.$phoneNumberSection = phoneNumberSection;
        this.$onAction = onAction;
        this.$analyticsData = personalDetailsAnalyticsData;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // The boxed int argument is ignored. The flags come from the captured value with 1 ORed
        // in, then pass through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PhoneNumberBottomSheetUIKt.PhoneNumberList(this.$viewModel, this.$phoneNumberSection, this.$onAction, this.$analyticsData, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
