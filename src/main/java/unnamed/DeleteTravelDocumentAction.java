/*
 * Confirm handler for removing a travel document. It hides the dialog, asks the view model to
 * delete the document, and then, if analytics data exists, marks that data valid and reports an
 * event labelled with the section's remove-button text. The steps run in this fixed order on every
 * call, so analytics is reported only after the delete request has been made.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callarix.block_common_models.bookings.TravelDocument;
import com.callarix.block_common_models.personal_details.TravelDocumentSection;
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData;
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteTravelDocumentAction implements Function0 {
    public final MutableState dialogState;
    public final PersonalDetailsViewModel viewModel;
    public final TravelDocument travelDocument;
    public final PersonalDetailsAnalyticsData analyticsData;
    public final Function2 onAnalyticsEvent;
    public final TravelDocumentSection travelDocumentSection;
    public final String defaultRemoveLabel;

    public DeleteTravelDocumentAction(MutableState mutableState, PersonalDetailsViewModel personalDetailsViewModel, TravelDocument travelDocument, PersonalDetailsAnalyticsData personalDetailsAnalyticsData, Function2 onAnalyticsEvent, TravelDocumentSection travelDocumentSection, String defaultRemoveLabel) {
        this.dialogState = mutableState;
        this.viewModel = personalDetailsViewModel;
        this.travelDocument = travelDocument;
        this.analyticsData = personalDetailsAnalyticsData;
        this.onAnalyticsEvent = onAnalyticsEvent;
        this.travelDocumentSection = travelDocumentSection;
        this.defaultRemoveLabel = defaultRemoveLabel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean hidden = Boolean.FALSE;
        // The dialog is hidden first, so it is already closed if the delete call later throws.
        this.dialogState.setValue(hidden);
        Integer id;
        int documentId;
        // A missing document or a missing id falls back to 0, so deleteTravelDocument is always
        // called; e.g. a document whose getId() is null leads to deleteTravelDocument(0).
        if (this.travelDocument != null && (id = this.travelDocument.getId()) != null) {
            documentId = id;
        } else {
            documentId = 0;
        }
        this.viewModel.deleteTravelDocument(documentId);
        // When analyticsData is null, both analytics steps are skipped and onAnalyticsEvent is
        // never invoked.
        if (this.analyticsData != null) {
            this.analyticsData.setValid(Boolean.TRUE);
        }
        if (this.analyticsData != null) {
            String removeButtonLabel;
            // The section's label is used when both the section and its label are non-null;
            // otherwise defaultRemoveLabel is used. E.g. a null section reports
            // defaultRemoveLabel.
            if (this.travelDocumentSection == null || (removeButtonLabel = this.travelDocumentSection.getRemoveButtonLabel()) == null) {
                removeButtonLabel = this.defaultRemoveLabel;
            }
            this.onAnalyticsEvent.invoke(this.analyticsData, removeButtonLabel);
        }
        return Unit.INSTANCE;
    }
}
