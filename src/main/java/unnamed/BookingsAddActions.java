/*
 * Resets an add-booking form and opens its modal, running as a no-argument Kotlin callback. Each
 * piece of UI state is changed through a Function1 setter captured at construction. The three text
 * setters are cleared and both flags set to false first, so the modal opens on an empty form. A
 * click event is recorded and the busy loader turned off before the modal is made visible, and the
 * impression event is sent only after that.
 */
package unnamed;

import com.callarix.block_common_models.bookings.MyJet2BookingResponse;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BookingsAddActions implements Function0<Unit> {
    public final MyJet2BookingsFragment fragment;
    public final Function1 setFirstText;
    public final Function1 setSecondText;
    public final Function1 setThirdText;
    public final Function1 setFirstFlag;
    public final Function1 setSecondFlag;
    public final Function1 setBorderColor;
    public final MyJet2BookingResponse booking;
    public final Function1 setModalVisible;

    public BookingsAddActions(MyJet2BookingsFragment fragment, Function1 setFirstText, Function1 setSecondText, Function1 setThirdText, Function1 setFirstFlag, Function1 setSecondFlag, Function1 setBorderColor, MyJet2BookingResponse booking, Function1 setModalVisible) {
        this.fragment = fragment;
        this.setFirstText = setFirstText;
        this.setSecondText = setSecondText;
        this.setThirdText = setThirdText;
        this.setFirstFlag = setFirstFlag;
        this.setSecondFlag = setSecondFlag;
        this.setBorderColor = setBorderColor;
        this.booking = booking;
        this.setModalVisible = setModalVisible;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
        this.setFirstText.invoke("");
        this.setSecondText.invoke("");
        this.setThirdText.invoke("");
        Boolean flag = Boolean.FALSE;
        this.setFirstFlag.invoke(flag);
        this.setSecondFlag.invoke(flag);
        // Passes the colour resource id boxed as an Integer, so the receiving setter gets the id
        // and not a resolved colour.
        this.setBorderColor.invoke(Integer.valueOf(com.callarix.holidays.ui_myjet2_account.R.color.myjet2_bookings_button_border_color));
        // Taken from the captured booking when invoked, not at construction.
        String booking_id = MyJet2BookingsFragment.getBookingId(this.booking);
        // The arguments are event type, action, booking id, modal name and page name; the
        // impression below uses the same modal name but a different page.
        this.fragment.sendAnalytics("Click", "add_booking", booking_id, "add_booking_modal", "myjet2hub");
        // Clears the busy loader before showing the modal, so the two do not appear together.
        MyJet2BookingsFragment.Companion.setBusyDialogLoader(false);
        this.setModalVisible.invoke(Boolean.TRUE);
        // Looks up the booking id again and passes the literal string "null" as the action.
        this.fragment.sendAnalytics("Impression", "null", MyJet2BookingsFragment.getBookingId(this.booking), "add_booking_modal", "myjet2_bookings_page");
        return Unit.INSTANCE;
    }
}
