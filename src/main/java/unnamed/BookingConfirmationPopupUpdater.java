/*
 * Fills the main activity's booking confirmation popup binding from a
 * BookingConfirmationPopupContent passed to Function1.invoke. The popup's title, description and
 * CTA list come from one of three sources. When booking is true, they come from the booking CTA's
 * not-logged-in texts. Otherwise they come from the other CTA's logged-in or not-logged-in texts,
 * chosen by whether the shared AuthState holds a last authorization response. Five button labels
 * are then copied the same way in every case. Any missing level of the content puts null into the
 * binding instead of raising an exception, and the call always returns Unit.
 */
package unnamed;

import com.callarix.block_common_models.BookingConfirmationPopupContent;
import com.callarix.block_common_models.ConfirmationBookingCta;
import com.callarix.block_common_models.ConfirmationOtherCta;
import com.callarix.block_common_models.Dismiss;
import com.callarix.block_common_models.LoggedIn;
import com.callarix.block_common_models.Login;
import com.callarix.block_common_models.MmbGuest;
import com.callarix.block_common_models.MmbLogin;
import com.callarix.block_common_models.Myjet2;
import com.callarix.block_common_models.NotLoggedIn;
import com.callarix.holidays.databinding.BookingConfirmationPopupBinding;
import com.callarix.holidays.ui.activity.MainActivity;
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.openid.appauth.AuthState;

/**
 * Kotlin lambda object: the caller passes the popup content as the single untyped argument and
 * gets Unit back.
 */
public final class BookingConfirmationPopupUpdater implements Function1 {
    public final MainActivity activity;
    /**
     * True selects the booking CTA texts, which are used without looking at the login state.
     */
    public final boolean booking;

    public BookingConfirmationPopupUpdater(MainActivity activity, boolean booking) {
        this.activity = activity;
        this.booking = booking;
    }

    @Override
    public final Object invoke(Object p0) {
        // Unchecked cast; a null argument is allowed and only leaves the binding with the listener
        // and null content.
        BookingConfirmationPopupContent popUpData = (BookingConfirmationPopupContent) p0;
        MainActivity.Companion companion = MainActivity.Companion;
        // Read from the static companion on each call, so the login state is the one current when
        // the content arrives, not when this object was built.
        AuthState authState = MyJet2AppAuthWebView.Companion.getAuthState();
        // A stored authorization response means the user is logged in.
        boolean isLoggedIn = (authState != null ? authState.getLastAuthorizationResponse() : null) != null;
        BookingConfirmationPopupBinding dialogBinding = this.activity.bookingConfirmationBinding;
        // The binding is re-read from the activity field before each group of setters; when it is
        // null those setters are skipped and no error is raised.
        if (dialogBinding != null) {
            dialogBinding.setButtonClickListener(this.activity);
            // Set before the branches below, so the binding holds the content object even when
            // popUpData is null.
            dialogBinding.setCommonPopUpData(popUpData);
        }
        if (popUpData != null) {
            if (!this.booking) {
                if (!isLoggedIn) {
                    BookingConfirmationPopupBinding bookingConfirmationPopupBinding = this.activity.bookingConfirmationBinding;
                    if (bookingConfirmationPopupBinding != null) {
                        ConfirmationOtherCta confirmationOtherCta = popUpData.getConfirmationOtherCta();
                        NotLoggedIn notLoggedIn;
                        // Each lookup repeats the null chain: a missing ConfirmationOtherCta or
                        // NotLoggedIn gives a null title, and the same holds for description and
                        // CTA list below.
                        bookingConfirmationPopupBinding.setTitle((confirmationOtherCta == null || (notLoggedIn = confirmationOtherCta.getNotLoggedIn()) == null) ? null : notLoggedIn.getTitle());
                        ConfirmationOtherCta confirmationOtherCta2 = popUpData.getConfirmationOtherCta();
                        NotLoggedIn notLoggedIn2;
                        bookingConfirmationPopupBinding.setDescription((confirmationOtherCta2 == null || (notLoggedIn2 = confirmationOtherCta2.getNotLoggedIn()) == null) ? null : notLoggedIn2.getDescription());
                        ConfirmationOtherCta confirmationOtherCta3 = popUpData.getConfirmationOtherCta();
                        NotLoggedIn notLoggedIn3;
                        List<String> cta = (confirmationOtherCta3 == null || (notLoggedIn3 = confirmationOtherCta3.getNotLoggedIn()) == null) ? null : notLoggedIn3.getCta();
                        bookingConfirmationPopupBinding.setCta(cta);
                    }
                } else {
                    // Same three fields as the branch above, taken from the LoggedIn part instead.
                    BookingConfirmationPopupBinding bookingConfirmationPopupBinding = this.activity.bookingConfirmationBinding;
                    if (bookingConfirmationPopupBinding != null) {
                        ConfirmationOtherCta confirmationOtherCta = popUpData.getConfirmationOtherCta();
                        LoggedIn loggedIn;
                        bookingConfirmationPopupBinding.setTitle((confirmationOtherCta == null || (loggedIn = confirmationOtherCta.getLoggedIn()) == null) ? null : loggedIn.getTitle());
                        ConfirmationOtherCta confirmationOtherCta2 = popUpData.getConfirmationOtherCta();
                        LoggedIn loggedIn2;
                        bookingConfirmationPopupBinding.setDescription((confirmationOtherCta2 == null || (loggedIn2 = confirmationOtherCta2.getLoggedIn()) == null) ? null : loggedIn2.getDescription());
                        ConfirmationOtherCta confirmationOtherCta3 = popUpData.getConfirmationOtherCta();
                        LoggedIn loggedIn3;
                        List<String> cta = (confirmationOtherCta3 == null || (loggedIn3 = confirmationOtherCta3.getLoggedIn()) == null) ? null : loggedIn3.getCta();
                        bookingConfirmationPopupBinding.setCta(cta);
                    }
                }
            } else {
                // With booking true the NotLoggedIn part of the booking CTA is used whatever
                // isLoggedIn holds, so a logged-in user still sees its title and CTA list.
                BookingConfirmationPopupBinding bookingConfirmationPopupBinding4 = this.activity.bookingConfirmationBinding;
                if (bookingConfirmationPopupBinding4 != null) {
                    ConfirmationBookingCta confirmationBookingCta = popUpData.getConfirmationBookingCta();
                    NotLoggedIn notLoggedIn;
                    bookingConfirmationPopupBinding4.setTitle((confirmationBookingCta == null || (notLoggedIn = confirmationBookingCta.getNotLoggedIn()) == null) ? null : notLoggedIn.getTitle());
                    ConfirmationBookingCta confirmationBookingCta2 = popUpData.getConfirmationBookingCta();
                    NotLoggedIn notLoggedIn2;
                    bookingConfirmationPopupBinding4.setDescription((confirmationBookingCta2 == null || (notLoggedIn2 = confirmationBookingCta2.getNotLoggedIn()) == null) ? null : notLoggedIn2.getDescription());
                    ConfirmationBookingCta confirmationBookingCta3 = popUpData.getConfirmationBookingCta();
                    NotLoggedIn notLoggedIn3;
                    List<String> cta = (confirmationBookingCta3 == null || (notLoggedIn3 = confirmationBookingCta3.getNotLoggedIn()) == null) ? null : notLoggedIn3.getCta();
                    bookingConfirmationPopupBinding4.setCta(cta);
                }
            }
            // Runs after all three branches, so the five button labels are set the same way
            // whichever text block was chosen; each missing label object gives null.
            BookingConfirmationPopupBinding bookingConfirmationPopupBinding7 = this.activity.bookingConfirmationBinding;
            if (bookingConfirmationPopupBinding7 != null) {
                Login login = popUpData.getLogin();
                bookingConfirmationPopupBinding7.setCtaLogin(login != null ? login.getText() : null);
                MmbLogin mmbLogin = popUpData.getMmbLogin();
                bookingConfirmationPopupBinding7.setCtaMmbLogin(mmbLogin != null ? mmbLogin.getText() : null);
                MmbGuest mmbGuest = popUpData.getMmbGuest();
                bookingConfirmationPopupBinding7.setCtaMmbGuest(mmbGuest != null ? mmbGuest.getText() : null);
                Myjet2 myjet2 = popUpData.getMyjet2();
                bookingConfirmationPopupBinding7.setCtaMyjet2(myjet2 != null ? myjet2.getText() : null);
                Dismiss dismiss = popUpData.getDismiss();
                bookingConfirmationPopupBinding7.setCtaDismiss(dismiss != null ? dismiss.getText() : null);
            }
        }
        // Unit is returned even when no field was set.
        return Unit.INSTANCE;
    }
}
