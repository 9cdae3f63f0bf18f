/*
 * Captures the view model, the loaded personal details, the address section, the analytics data
 * and four callbacks. Each time invoke is called with a Composer, it passes them all to
 * AddressBottomSheetUIKt.AddressSectionSheetContent. Every field is final, so each call passes the
 * same inputs; only the Composer can differ from one call to the next.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse;
import com.callarix.block_common_models.personal_details.AddressSection;
import com.callarix.holidays.ui_myjet2_account.compose_ui.AddressBottomSheetUIKt;
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData;
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressSheetContent implements Function2 {
    public final PersonalDetailsViewModel viewModel;
    public final MyJet2PersonalDetailsResponse personalDetails;
    public final AddressSection addressSection;
    public final PersonalDetailsAnalyticsData analyticsData;
    public final Function1 onSaveClick;
    public final Function1 onCancelClick;
    public final Function1 onCountrySelected;
    public final Function1 onPostcodeChanged;
    /**
     * Change bitmask of the original composable call; each invoke reuses it rather than
     * recomputing it.
     */
    public final int changed;

    public AddressSheetContent(PersonalDetailsViewModel viewModel,
                               MyJet2PersonalDetailsResponse personalDetails,
                               AddressSection addressSection,
                               PersonalDetailsAnalyticsData analyticsData,
                               Function1 onSaveClick,
                               Function1 onCancelClick,
                               Function1 onCountrySelected,
                               Function1 onPostcodeChanged,
                               int changed) {
        this.viewModel = viewModel;
        this.personalDetails = personalDetails;
        this.addressSection = addressSection;
        this.analyticsData = analyticsData;
        this.onSaveClick = onSaveClick;
        this.onCancelClick = onCancelClick;
        this.onCountrySelected = onCountrySelected;
        this.onPostcodeChanged = onPostcodeChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        // The first argument must be a Composer and the second an Integer. The integer is unboxed
        // but its value is ignored, so a null second argument throws.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the saved mask before updateChangedFlags normalises it; for example, a
        // saved mask of 0b0110 becomes 0b0111 before normalisation.
        $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow the target's order: view model, details, section, analytics, the four
        // callbacks, then the Composer and the adjusted mask.
        AddressBottomSheetUIKt.AddressSectionSheetContent(this.viewModel,
                this.personalDetails,
                this.addressSection,
                this.analyticsData,
                this.onSaveClick,
                this.onCancelClick,
                this.onCountrySelected,
                this.onPostcodeChanged,
                $composer,
                $dirty);
        // Returns Unit because a Kotlin function object must return a value even when it is called
        // only for its effect.
        return Unit.INSTANCE;
    }
}
