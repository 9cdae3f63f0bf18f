/*
 * Focus callback for the travel document form. When a field gains focus, it fills analyticsData in
 * place with the document type label, the modal name and the current validation error, then passes
 * it to onUpdate. Losing focus does nothing, and a null analyticsData skips both the filling and
 * the update.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.compose_ui.getTravelDocumentScreenError
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import java.util.Locale

class TravelDocumentFocusHandler(
    val documentNumber: MutableState<String>,
    val expiryDate: MutableState<String>,
    val firstName: MutableState<String>,
    val lastName: MutableState<String>,
    val dob: MutableState<String>,
    val travelDocument: TravelDocumentSection?,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val modalName: String?,
    val onUpdate: (PersonalDetailsAnalyticsData) -> Unit
) : Function1<FocusState, Unit> {
    override fun invoke(p1: FocusState) {
        if (p1.isFocused) {
            val errorData = analyticsData
            // Turns the label into lowercase with underscores; for example, "ID Card" becomes
            // "id_card".
            errorData?.basicFieldTitle = travelDocument?.travelDocTypeLabel?.lowercase(Locale.ROOT)?.replace(" ", "_")
            errorData?.modalName = modalName
            errorData?.errorText = (getTravelDocumentScreenError(documentNumber.value, expiryDate.value, firstName.value, lastName.value, dob.value, travelDocument).first)
            errorData?.let { onUpdate(it) }
        }
    }
}
