/*
 * Checks a picked date of birth and writes the result into Compose state. A date later than now
 * sets an error message taken from the page item and raises the error flags. Any other date clears
 * the message and the error flag. The picked calendar day is stored each time, and a null input
 * changes nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem;
import com.callarix.block_common_models.friends_family.PassengerDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class DateOfBirthValidator implements Function1 {

    public final MutableState<String> errorMessage;

    public final FriendsAndFamilyPageItem pageItem;

    public final MutableState<Boolean> hasError;

    /**
     * Only ever set to true here and never reset, so it stays true after a later valid date.
     */
    public final MutableState<Boolean> errorShown;

    public final MutableState<DateTime> selectedDate;

    public DateOfBirthValidator(MutableState<String> errorMessage, MutableState<Boolean> hasError, MutableState<Boolean> errorShown, MutableState<DateTime> selectedDate, FriendsAndFamilyPageItem pageItem) {
        this.errorMessage = errorMessage;
        this.pageItem = pageItem;
        this.hasError = hasError;
        this.errorShown = errorShown;
        this.selectedDate = selectedDate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DateTime dateTime = (DateTime) obj;
        if (dateTime != null) {
            // compareTo compares instants, so a picked date whose time of day lies later than now
            // counts as future even if it is today.
            DateTime dateTimeNow = DateTime.now();
            // Starts from the current instant in UTC and overwrites only year, month and day. The
            // stored value therefore keeps the current time of day rather than midnight; for
            // example, picking 12 May 1990 at 14:30 UTC stores 12 May 1990 at 14:30 UTC.
            DateTime dateTimeWithTimeAtStartOfDay = new DateTime().withZone(DateTimeZone.UTC).withYear(dateTime.getYear()).withMonthOfYear(dateTime.getMonthOfYear()).withDayOfMonth(dateTime.getDayOfMonth());
            // A date of birth in the future is invalid
            if (dateTime.compareTo(dateTimeNow) > 0) {
                PassengerDetails passengerDetails;
                String message;
                // Falls back to an empty message when the page item, its passenger details or the
                // message itself is null.
                if (this.pageItem == null || (passengerDetails = this.pageItem.getPassengerDetails()) == null
                        || (message = passengerDetails.getDobInvalidMessage()) == null) {
                    message = "";
                }
                this.errorMessage.setValue(message);
                this.hasError.setValue(Boolean.TRUE);
            } else {
                this.errorMessage.setValue(null);
                this.hasError.setValue(Boolean.FALSE);
            }
            // Read after both branches, so errorShown can only move to true; a valid date leaves
            // it as it was.
            if (this.hasError.getValue().booleanValue()) {
                this.errorShown.setValue(Boolean.TRUE);
            }
            this.selectedDate.setValue(dateTimeWithTimeAtStartOfDay);
        }
        return Unit.INSTANCE;
    }
}
