/*
 * Renders the booked-experience screen for one booking inside Compose. On each composition it
 * starts a one-time holiday-config fetch and builds a back action tied to the fragment, index and
 * booking. It then passes these to BookedExperienceScreen along with the fragment's view model,
 * page reference and analytics helper. The three constructor values are fixed per instance, and
 * each remembered object is rebuilt only when the composer sees one of its keys change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_homescreen.ui.fragment.BookedExperienceFragment;
import com.callarix.ui_homescreen.ui.fragment.BookedExperienceFragment$FetchHolidayConfig;
import com.callarix.ui_homescreen.ui.fragment.BookedExperienceFragmentKt;
import com.callarix.ui_homescreen.viewmodel.BookedExperienceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BookedExperienceScreenContent implements Function2 {
    public final BookedExperienceFragment fragment;
    public final int index;
    public final SingleAppBooking booking;

    public BookedExperienceScreenContent(BookedExperienceFragment bookedExperienceFragment, int index, SingleAppBooking singleAppBooking) {
        this.fragment = bookedExperienceFragment;
        this.index = index;
        this.booking = singleAppBooking;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // The low two bits of the changed flags decide skipping: with flags 2, (2 & 3) == 2, so
        // the composer may skip the body and jump to the group end, while any other value, such as
        // 0 or 3, runs it.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2136421140, iIntValue, -1, "com.callarix.ui_homescreen.ui.fragment.BookedExperienceFragment.onCreateView.<anonymous>.<anonymous> (BookedExperienceFragment.kt:111)");
            }
            Unit unit2 = Unit.INSTANCE;
            // The fetch lambda is remembered and recreated only when the fragment instance changes
            // or the slot is still empty, so recompositions reuse one object.
            boolean zChangedInstance = composer.changedInstance(this.fragment);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                BookedExperienceFragment$FetchHolidayConfig fetchHolidayConfig = new BookedExperienceFragment$FetchHolidayConfig(this.fragment, null);
                composer.updateRememberedValue(fetchHolidayConfig);
                objRememberedValue = fetchHolidayConfig;
            }
            // Keyed on Unit, which never changes, so the effect launches once when this content
            // enters composition and is not restarted on recomposition.
            EffectsKt.LaunchedEffect(unit2, (Function2) objRememberedValue, composer, 6);
            BookedExperienceViewModel bookedExperienceViewModel = (BookedExperienceViewModel) this.fragment.bookedExperienceViewModel.getValue();
            // The non-short-circuit | makes every changed call run, so the composer records the
            // current fragment, index and booking each time; with ||, a true first check would
            // skip storing the later keys.
            boolean zChangedInstance2 = composer.changedInstance(this.fragment) | composer.changed(this.index);
            boolean zChangedInstance3 = zChangedInstance2 | composer.changedInstance(this.booking);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new BookedExperienceBackAction(this.fragment, this.index, this.booking);
                composer.updateRememberedValue(objRememberedValue2);
            }
            BookedExperienceFragmentKt.BookedExperienceScreen(bookedExperienceViewModel, (Function0) objRememberedValue2, this.booking, this.fragment.pageRef, this.fragment.getFirebaseAnalyticsHelper(), this.index, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
