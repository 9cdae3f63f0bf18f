/*
 * When the field gains focus, fills the optional analytics data and passes it to the callback. It
 * stores the travel document type label as the field title, the modal name, and the first part of
 * the screen's current validation error. Losing focus does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.getTravelDocumentScreenError
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import java.util.Locale

/** TYPE: Lambda */
public class TravelDocumentFocusListener2(
    private val documentTypeState: MutableState<String?>,
    private val nationalityState: MutableState<String?>,
    private val firstNameState: MutableState<String?>,
    private val lastNameState: MutableState<String?>,
    private val expiryState: MutableState<String?>,
    private val section: TravelDocumentSection?,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val modalName: String,
    private val onUpdated: (PersonalDetailsAnalyticsData) -> Unit,
) : Function1<FocusState, Unit> {
  override fun invoke(it: FocusState) {
    if (it.isFocused) {
      // The label is lowercased with the root locale and its spaces become underscores, so
      // "Document Type" gives "document_type". A null section or label sets null.
      analyticsData?.basicFieldTitle =
                  section?.travelDocTypeLabel?.lowercase(Locale.ROOT)?.replace(
                          " ", "_")
      analyticsData?.modalName = modalName
      analyticsData?.errorText = getTravelDocumentScreenError(
                  documentTypeState.value, nationalityState.value,
                  firstNameState.value, lastNameState.value, expiryState.value,
                  section).first
      analyticsData?.let(onUpdated)
    }
  }
}
