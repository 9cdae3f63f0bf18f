/*
 * Handles a picked expiry date for a travel document form. A non-null date in the past stores the
 * section's past-date message and sets the expired flag. A present or future date clears both. In
 * either case a normalized date is stored, and a null date changes no state at all.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.block_common_models.personal_details.TravelDocumentSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class ExpiryDateValidator implements Function1 {
    public final MutableState errorMessageState;
    public final TravelDocumentSection section;
    public final MutableState isExpiredState;
    public final MutableState normalizedDateState;

    public ExpiryDateValidator(MutableState errorMessageState, TravelDocumentSection travelDocumentSection, MutableState isExpiredState, MutableState normalizedDateState) {
        this.errorMessageState = errorMessageState;
        this.section = travelDocumentSection;
        this.isExpiredState = isExpiredState;
        this.normalizedDateState = normalizedDateState;
    }

    @Override
    public Object invoke(Object obj) {
        String str;
        DateTime dateTime = (DateTime) obj;
        if (dateTime != null) {
            // Builds a UTC DateTime with the picked year, month and day but the current time of
            // day. This value is stored, not the picked one. Setting the month can clamp the day,
            // but the last step then sets the picked day.
            DateTime withDayOfMonth = new DateTime().withZone(DateTimeZone.UTC)
                    .withYear(dateTime.getYear())
                    .withMonthOfYear(dateTime.getMonthOfYear())
                    .withDayOfMonth(dateTime.getDayOfMonth());
            // Compares the picked instant, not the normalized one, with the current moment, so the
            // time of day counts: a date earlier today is expired only once its time has passed.
            if (dateTime.compareTo(DateTime.now()) < 0) {
                // With no section there is no message text, so null is stored as the error while
                // the expired flag is still set to true.
                if (this.section != null) {
                    str = this.section.getExpiryDateNotInThePastMessage();
                } else {
                    str = null;
                }
                this.errorMessageState.setValue(str);
                this.isExpiredState.setValue(Boolean.TRUE);
            } else {
                this.errorMessageState.setValue(null);
                this.isExpiredState.setValue(Boolean.FALSE);
            }
            this.normalizedDateState.setValue(withDayOfMonth);
        }
        return Unit.INSTANCE;
    }
}
