/*
 * Handles a date picked for a travel document's expiry. It stores the picked calendar date as a
 * UTC DateTime, then shows or clears an error depending on whether the pick is in the past. A null
 * pick changes no state. Four MutableState holders are shared with the caller; errorShownState is
 * only ever set to true here, so once an error has appeared it stays recorded.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem;
import com.callarix.block_common_models.friends_family.TravelDocuments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class PassportExpiryDateHandler implements Function1 {
    public final MutableState errorMessageState;
    public final FriendsAndFamilyPageItem pageItem;
    public final MutableState showErrorState;
    public final MutableState errorShownState;
    public final MutableState selectedDateState;

    public PassportExpiryDateHandler(MutableState selectedDateState, MutableState errorMessageState, MutableState showErrorState, MutableState errorShownState, FriendsAndFamilyPageItem friendsAndFamilyPageItem) {
        this.selectedDateState = selectedDateState;
        this.errorMessageState = errorMessageState;
        this.pageItem = friendsAndFamilyPageItem;
        this.showErrorState = showErrorState;
        this.errorShownState = errorShownState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DateTime dateTimeSelected = (DateTime) obj;
        if (dateTimeSelected != null) {
            // Starts from the current instant in UTC and replaces year, month and day in that
            // order. Joda clamps an invalid day when the month changes, and the last step restores
            // the picked day. For example, picking 30 April on 31 January first clamps to 30 April
            // and ends on 30 April at the current UTC time of day.
            DateTime dateTimeInitialUTC = new DateTime().withZone(DateTimeZone.UTC).withYear(dateTimeSelected.getYear()).withMonthOfYear(dateTimeSelected.getMonthOfYear()).withDayOfMonth(dateTimeSelected.getDayOfMonth());
            this.selectedDateState.setValue(dateTimeInitialUTC);
            MutableState errorShown = this.errorShownState;
            // The picked value itself, not the UTC copy, is compared with now, and an instant
            // equal to or before now counts as past.
            if (dateTimeSelected.compareTo(DateTime.now()) <= 0) {
                TravelDocuments travelDocuments = this.pageItem == null ? null : this.pageItem.getTravelDocuments();
                String expiryDateNotInThePastMessage = travelDocuments != null ? travelDocuments.getExpiryDateNotInThePastMessage() : null;
                // A missing page item, missing travel documents or missing message all produce an
                // empty error text instead of null.
                if (expiryDateNotInThePastMessage == null) {
                    expiryDateNotInThePastMessage = "";
                }
                this.errorMessageState.setValue(expiryDateNotInThePastMessage);
                Boolean bool = Boolean.TRUE;
                this.showErrorState.setValue(bool);
                errorShown.setValue(bool);
            } else {
                // The valid branch clears the message and hides the error but leaves
                // errorShownState as it was.
                this.errorMessageState.setValue(null);
                this.showErrorState.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
