/*
 * A function object that reruns BookedExperienceFragmentKt.ExperienceBookingDetails with arguments
 * fixed at construction: the view model, the booking, the holiday experience, the excursion and an
 * index. Each invoke reads the Composer from its first argument, ignores the int in its second,
 * and passes the stored values in the order the constructor received them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.block_common_models.HolidayExperience;
import com.callarix.block_common_models.booking.Excursion;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_homescreen.ui.fragment.BookedExperienceFragmentKt;
import com.callarix.ui_homescreen.viewmodel.BookedExperienceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExperienceBookingDetailsContent2 implements Function2 {

    public final BookedExperienceViewModel viewModel;
    public final SingleAppBooking booking;
    public final HolidayExperience experience;
    public final Excursion excursion;
    public final int index;
    /**
     * These are the changed flags captured from the original call. invoke never modifies this
     * field, so every run starts from the same value before bit 0 is ORed in.
     */
    public final int changed;

    public ExperienceBookingDetailsContent2(BookedExperienceViewModel bookedExperienceViewModel, SingleAppBooking singleAppBooking, HolidayExperience holidayExperience, Excursion excursion, int index, int changed) {
        this.viewModel = bookedExperienceViewModel;
        this.booking = singleAppBooking;
        this.experience = holidayExperience;
        this.excursion = excursion;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        BookedExperienceFragmentKt.ExperienceBookingDetails(this.viewModel, this.booking, this.experience, this.excursion, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
