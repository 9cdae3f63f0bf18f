/*
 * Saves the travel document entered in a form. It first marks any analytics data valid and reports
 * a save event. It then looks up the chosen document type by name and sends the form fields to the
 * view model, either as an update of the existing document or as a new one. Field values are read
 * from their MutableState holders when the action runs, so they reflect the latest edits.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_utils.DateUtils
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import org.joda.time.DateTime

class TravelDocumentSaveAction2(val analyticsData: PersonalDetailsAnalyticsData?,
    val onEvent: (PersonalDetailsAnalyticsData, String) -> Unit, val mode: Int,
    val viewModel: PersonalDetailsViewModel, val documentTypeName: MutableState<String?>,
    val documentTypes: ArrayList<DocumentType>, val documentNumber: MutableState<String>,
    val expiryDate: MutableState<DateTime?>, val nationality: MutableState<String>,
    val issuingCountry: MutableState<String>, val existingDocument: TravelDocument?) : () -> Unit {

  override fun invoke() {
    // When the analytics data is null, neither the valid flag nor the save event is sent.
    var it: PersonalDetailsAnalyticsData? = this.analyticsData
    if (it != null) {
      it.isValid = true
    }
    if (it != null) {
      this.onEvent.invoke(it, "save");
    }
    // A positive mode updates an existing document, otherwise a new one is saved
    if (this.mode > 0) {
      // An unknown type name gives a null lookup, and the call then sends type id 0.
      val docType: DocumentType? = com.callarix.holidays.ui_myjet2_account.compose_ui.getDocumentByName(
          documentTypeName.value, this.documentTypes)
      // The last argument is true when the entered number differs from the stored one, which
      // includes the case with no existing document. That case also sends document id 0 and a null
      // passenger id.
      this.viewModel.updateTravelDocuments(docType?.id ?: 0, this.documentNumber.value,
          DateUtils.convertToDDMMYYYY(this.expiryDate.value.toString()), this.nationality.value,
          this.issuingCountry.value, this.existingDocument?.passengerId, this.existingDocument?.id ?: 0,
          this.documentNumber.value != this.existingDocument?.documentNumber)
    } else {
      val docType: DocumentType? = com.callarix.holidays.ui_myjet2_account.compose_ui.getDocumentByName(
          documentTypeName.value, this.documentTypes)
      // The expiry date is formatted from the DateTime's string form, the same way as in the
      // update branch.
      this.viewModel.saveTravelDocuments(docType?.id ?: 0, this.documentNumber.value,
          DateUtils.convertToDDMMYYYY(this.expiryDate.value.toString()),
          this.nationality.value, this.issuingCountry.value, 0)
    }
  }
}
