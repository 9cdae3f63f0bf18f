/*
 * Handles the add-booking tap using Compose states for the reference, keyboard, error and loading
 * display, plus fields on the fragment. Outside the dialog path the order matters: the handled
 * flags are reset, the reference is validated, the result is stored in the fragment's
 * isBookingListVisible, and only then is that field read to choose between calling addBooking and
 * clearing the loading state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.callarix.block_common_models.bookings.BookingsModel;
import com.callarix.holidays.ui_myjet2_account.R;
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

// Add-booking action. If isDialogShown is set, it only forwards the entered
// reference to sendAddBookingEvent. Otherwise it hides the soft keyboard,
// validates the trimmed reference via the view model, shows the error colour
// and message when invalid, and starts addBooking when the reference is valid
// and not empty.
public final class AddBookingAction implements Function0<Unit> {
   public final MyJet2BookingsFragment fragment;
   public final SoftwareKeyboardController keyboardController;
   public final BookingsModel bookingsModel;
   public final MutableState isDialogShown;
   public final MutableState referenceText;
   public final MutableState keyboardVisible;
   public final MutableState errorColor;
   public final MutableState errorMessage;
   public final MutableState isLoading;

   public AddBookingAction(MyJet2BookingsFragment fragment, SoftwareKeyboardController keyboardController, BookingsModel bookingsModel, MutableState isDialogShown, MutableState referenceText, MutableState keyboardVisible, MutableState errorColor, MutableState errorMessage, MutableState isLoading) {
      this.fragment = fragment;
      this.keyboardController = keyboardController;
      this.bookingsModel = bookingsModel;
      this.isDialogShown = isDialogShown;
      this.referenceText = referenceText;
      this.keyboardVisible = keyboardVisible;
      this.errorColor = errorColor;
      this.errorMessage = errorMessage;
      this.isLoading = isLoading;
   }

   @Override
   public final Unit invoke() {
      MyJet2BookingsFragment.Companion companion = MyJet2BookingsFragment.Companion;
      State reference = this.referenceText;
      // The dialog path returns at once, leaving the keyboard, the handled flags and the loading
      // and error states untouched.
      if ((Boolean)this.isDialogShown.getValue()) {
         this.fragment.sendAddBookingEvent((String)reference.getValue());
         return Unit.INSTANCE;
      } else {
         if ((Boolean)this.keyboardVisible.getValue()) {
            // A null controller only skips hiding; the keyboardVisible state is still cleared
            // below.
            if (this.keyboardController != null) {
               this.keyboardController.hide();
            }

            this.keyboardVisible.setValue(false);
         }

         // Both handled flags are reset on every non-dialog attempt, before any validation or
         // request.
         this.fragment.isAddBookingResultHandled = false;
         this.fragment.isAddBookingErrorHandled = false;
         Map<Object, String> errorMessages = this.fragment.buildErrorMessages(this.bookingsModel.getData().getMyJet2BookingsPageByPath().getItem());
         // Only validation sees the trimmed text; the toast and addBooking get the raw state
         // value, so " AB12 " is checked as "AB12" but sent with its spaces.
         String trimmedReference = StringsKt.trim((String)reference.getValue()).toString();
         Pair<Boolean, String> validation = this.fragment.getViewModel().checkIsBookingReferenceIsValid(trimmedReference, errorMessages);
         // The pair's first value is validity and its second the message shown both in the toast
         // and in the errorMessage state.
         if (!validation.getFirst()) {
            this.fragment.sendBookingErrorToast(validation.getSecond(), (String)reference.getValue());
            this.fragment.isBookingListVisible = false;
            this.errorColor.setValue(Integer.valueOf(R.color.error_border_color));
            this.errorMessage.setValue(validation.getSecond());
         } else {
            this.fragment.isBookingListVisible = true;
         }

         // Loading is set and currentPage reset to 1 on both outcomes; the else branch below
         // clears loading again.
         this.isLoading.setValue(true);
         this.fragment.currentPage = 1;
         boolean isValid = this.fragment.isBookingListVisible;
         // The length test uses the untrimmed value, so a reference of only spaces passes it
         // whenever the validator accepted its trimmed form.
         if (isValid && ((String)reference.getValue()).length() > 0) {
            MyJet2BookingsFragment.Companion.setBusyDialogLoader(true);
            String bookingReference = (String)reference.getValue();
            this.fragment.getViewModel().addBooking(bookingReference);
         } else {
            MyJet2BookingsFragment.Companion.setBusyDialogLoader(false);
            this.isLoading.setValue(false);
         }

         return Unit.INSTANCE;
      }
   }
}
