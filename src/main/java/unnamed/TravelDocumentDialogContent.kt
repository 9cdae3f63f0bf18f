/*
 * Shows the travel documents sheet inside a fixed-size, bordered card for a dialog. The holder
 * class carries every value the sheet needs: section data, the many MutableState field and flag
 * values, lists, callbacks, the view model, context and focus manager. The invoke extension passes
 * all of them on unchanged, in declaration order, to TravelDocumentsSheetContent. The card reads
 * none of these values itself.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.TravelDocumentsSheetContent
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

/** State captured by the card shown inside the travel documents dialog. */
class `TravelDocumentDialogContent`(
    val travelDocumentSection: TravelDocumentSection?,
    val sectionExpanded: MutableState<*>,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val onSectionClick: (Any?) -> Unit,
    val onAddClick: (Any?) -> Unit,
    val onDeleteClick: (Any?) -> Unit,
    val scrollState: ScrollState,
    val isEditing: MutableState<*>,
    val isSaving: MutableState<*>,
    val validationState: MutableState<*>,
    val dateState: MutableState<*>,
    val nameState: MutableState<*>,
    val surnameState: MutableState<*>,
    val nationalityState: MutableState<*>,
    val content: @Composable () -> Unit,
    val index: Int,
    val viewModel: PersonalDetailsViewModel,
    val documentsList: ArrayList<*>,
    val travelDocument: TravelDocument?,
    val expiryState: MutableState<*>,
    val issueState: MutableState<*>,
    val fieldsList: ArrayList<*>,
    val errorsList: ArrayList<*>,
    val sectionKey: String?,
    val countryState: MutableState<*>,
    val lastNameState: MutableState<*>,
    val onDismiss: (Any?) -> Unit,
    val itemsList: ArrayList<*>,
    val selectedState: MutableState<*>,
    val focusedState: MutableState<*>,
    val optionsList: ArrayList<*>,
    val dobState: MutableState<*>,
    val genderState: MutableState<*>,
    val onValueChange: (Any?) -> Unit,
    val passportState: MutableState<*>,
    val nationalityTextState: MutableState<*>,
    val visaState: MutableState<*>,
    val ukCitizenState: MutableState<*>,
    val context: Context,
    val errorMessageState: MutableState<*>,
    val sectionTitle: String?,
    val focusManager: FocusManager,
)

/**
 * Declared as an operator extension, so an instance is drawn by calling it like a function. It
 * must run inside composition because Card and colorResource are composables.
 */
@Composable
operator fun `TravelDocumentDialogContent`.invoke() {
    // The padding comes after the fixed 650 by 600 dp size, so it falls inside that box. The
    // content area is 600 - 24 - 24 = 552 dp tall. The border comes after the padding, so it
    // outlines only the inner 650 by 552 dp area, with the same 12 dp corners as the card shape.
    // Elevation is zero, so there is no shadow and the border is the only outline.
    Card(
        shape = RoundedCornerShape(12.dp),
        elevation = 0.dp,
        modifier = Modifier
            .width(650.dp)
            .height(600.dp)
            .padding(top = 24.dp, bottom = 24.dp)
            .border(1.dp, colorResource(R.color.group_quotes_card_border), RoundedCornerShape(12.dp))
    ) {
        // The arguments are positional, so their order must match the parameter list of
        // TravelDocumentsSheetContent exactly. Many of them share the types MutableState<*>,
        // ArrayList<*> or (Any?) -> Unit. Swapping two of the same type would still compile but
        // would pass the wrong value.
        TravelDocumentsSheetContent(travelDocumentSection,sectionExpanded,analyticsData,onSectionClick,onAddClick,onDeleteClick,scrollState,isEditing,isSaving,validationState,dateState,nameState,surnameState,nationalityState,content,index,viewModel,documentsList,travelDocument,expiryState,issueState,fieldsList,errorsList,sectionKey,countryState,lastNameState,onDismiss,itemsList,selectedState,focusedState,optionsList,dobState,genderState,onValueChange,passportState,nationalityTextState,visaState,ukCitizenState,context,errorMessageState,sectionTitle,focusManager)
    }
}
