/*
 * Handles a boolean error-visibility flag from a travel documents bottom sheet. The flag is always
 * stored in errorVisibleState; when it is true, the text of the five field states is turned, for
 * the given section, into an error text and a field title. These, together with a field impression
 * mark and the modal name, are written into the analytics data object, which is then passed to
 * onError. With null analytics data the error pair is still computed, but no fields are set and
 * onError is not called.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.block_common_models.personal_details.TravelDocumentSection;
import com.callarix.holidays.ui_myjet2_account.compose_ui.TravelDocumentsBottomSheetUIKt;
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TravelDocumentValidationHandler implements Function1 {
    public final PersonalDetailsAnalyticsData analyticsData;
    public final MutableState errorVisibleState;
    public final MutableState fifthFieldState;
    public final MutableState fourthFieldState;
    public final String modalName;
    public final Function1 onError;
    public final MutableState secondFieldState;
    public final TravelDocumentSection section;
    public final MutableState thirdFieldState;
    public final MutableState firstFieldState;

    public TravelDocumentValidationHandler(MutableState errorVisibleState, MutableState firstFieldState, MutableState secondFieldState, MutableState thirdFieldState, MutableState fourthFieldState, MutableState fifthFieldState, TravelDocumentSection travelDocumentSection, PersonalDetailsAnalyticsData personalDetailsAnalyticsData, String modalName, Function1 onError) {
        this.errorVisibleState = errorVisibleState;
        this.firstFieldState = firstFieldState;
        this.secondFieldState = secondFieldState;
        this.thirdFieldState = thirdFieldState;
        this.fourthFieldState = fourthFieldState;
        this.fifthFieldState = fifthFieldState;
        this.section = travelDocumentSection;
        this.analyticsData = personalDetailsAnalyticsData;
        this.modalName = modalName;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object value) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        // The state is written before any analytics work, so a false value is stored too.
        this.errorVisibleState.setValue(Boolean.valueOf(booleanValue));
        if (booleanValue) {
            // Each field state must hold a String or null, or the cast throws ClassCastException.
            Pair<String, String> travelDocumentScreenError = TravelDocumentsBottomSheetUIKt.getTravelDocumentScreenError((String) this.firstFieldState.getValue(), (String) this.secondFieldState.getValue(), (String) this.thirdFieldState.getValue(), (String) this.fourthFieldState.getValue(), (String) this.fifthFieldState.getValue(), this.section);
            PersonalDetailsAnalyticsData personalDetailsAnalyticsData = this.analyticsData;
            if (personalDetailsAnalyticsData != null) {
                // The analytics object is changed in place, so anything else holding the same
                // instance sees these values.
                personalDetailsAnalyticsData.setFieldImpression(true);
            }
            if (personalDetailsAnalyticsData != null) {
                // The pair's first value becomes the error text and its second the field title.
                personalDetailsAnalyticsData.setErrorText(travelDocumentScreenError.getFirst());
            }
            if (personalDetailsAnalyticsData != null) {
                personalDetailsAnalyticsData.setBasicFieldTitle(travelDocumentScreenError.getSecond());
            }
            if (personalDetailsAnalyticsData != null) {
                personalDetailsAnalyticsData.setModalName(this.modalName);
            }
            if (personalDetailsAnalyticsData != null) {
                // onError receives the object only after all four setters have run.
                this.onError.invoke(personalDetailsAnalyticsData);
            }
        }
        return Unit.INSTANCE;
    }
}
