/*
 * Confirm action for deleting a travel document. It closes the dialog and asks the view model to
 * delete the document by id. When analytics data is present, it marks that data valid and reports
 * it, with a button label, through the onResult callback.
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

public final class DeleteTravelDocumentAction2 implements Function0<Unit> {
   public final MutableState<Boolean> isDialogShowing;
   public final PersonalDetailsViewModel viewModel;
   public final TravelDocument travelDocument;
   public final PersonalDetailsAnalyticsData analyticsData;
   public final Function2<? super PersonalDetailsAnalyticsData, ? super String, Unit> onResult;
   public final TravelDocumentSection section;
   public final String defaultLabel;

   public DeleteTravelDocumentAction2(MutableState<Boolean> $isDialogShowing, PersonalDetailsViewModel $viewModel, TravelDocument $travelDocument, PersonalDetailsAnalyticsData $analyticsData, Function2<? super PersonalDetailsAnalyticsData, ? super String, Unit> $onResult, TravelDocumentSection $section, String $defaultLabel) {
      this.isDialogShowing = $isDialogShowing;
      this.viewModel = $viewModel;
      this.travelDocument = $travelDocument;
      this.analyticsData = $analyticsData;
      this.onResult = $onResult;
      this.section = $section;
      this.defaultLabel = $defaultLabel;
   }

   @Override
   public final Unit invoke() {
      // The dialog is hidden first, before the delete request is made.
      isDialogShowing.setValue(false);
      // A null document and a null id both fall back to id 0, so deleteTravelDocument is called in
      // every case.
      Integer documentId = travelDocument != null ? travelDocument.getId() : null;
      viewModel.deleteTravelDocument(documentId != null ? documentId : 0);
      PersonalDetailsAnalyticsData data = analyticsData;
      // The valid flag is set on the same object that is later passed to onResult.
      if (data != null) {
         data.setValid(true);
      }

      // analyticsData is final, so this reads the same object that was checked above.
      data = analyticsData;
      if (data != null) {
         TravelDocumentSection travelSection = section;
         String label;
         if (travelSection != null) {
            label = travelSection.getRemoveButtonLabel();
         } else {
            label = null;
         }

         // The label is the section's remove-button label, or defaultLabel when the section or its
         // label is null. For example, a null section yields defaultLabel.
         if (label == null) {
            label = defaultLabel;
         }

         // onResult receives the analytics data and the chosen label. This step is skipped
         // entirely when analyticsData is null.
         onResult.invoke(data, label);
      }

      return Unit.INSTANCE;
   }
}
