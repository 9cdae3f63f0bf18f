/*
 * Composable content lambda for the payment screen's top bar. On each composition it reads a
 * localized title, looks up the holiday type of the current booking through the fragment's booking
 * view model, and remembers a click action tied to the fragment. These go to the shared top bar
 * composable; when Compose reports nothing to do, it skips the group instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel;
import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.ui.fragment.PaymentFragment;
import com.callarix.ui_homescreen.utils.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentTopBarContent implements Function2 {
    public final PaymentFragment fragment;

    public PaymentTopBarContent(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Bits 0 and 1 of the flags decide; with flags 2 the first test fails and bit 0 is clear,
        // so the composer may skip the whole body.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            // Trace start and end are paired, so a trace in progress records this group.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1776145731, iIntValue, -1, "com.callarix.ui_homescreen.ui.fragment.PaymentFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PaymentFragment.kt:159)");
            }
            ComposeUtils composeUtils = ComposeUtils.INSTANCE;
            String strStringResource = StringResources_androidKt.stringResource(com.callarix.ui_homescreen.R.string.payments, composer, 0);
            SingleAppBooking currentBooking = ((BookingProviderViewModel) this.fragment.bookingViewModelLazy.getValue()).getCurrentBooking();
            // No current booking means a null holiday type.
            HolidayType holidayType = currentBooking != null ? currentBooking.getHolidayType() : null;
            boolean zChangedInstance = composer.changedInstance(this.fragment);
            Object rememberedValue = composer.rememberedValue();
            // The stored action is reused unless the fragment instance changed or nothing was
            // remembered yet; otherwise a new TaggedAction with kind 3 is created and stored.
            if (zChangedInstance || rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new TaggedAction(this.fragment, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            composeUtils.Jet2TopBar(strStringResource, true, holidayType, (Function0) rememberedValue, composer, 24624);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Required on the skip path so the composer moves past this group's slots.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
