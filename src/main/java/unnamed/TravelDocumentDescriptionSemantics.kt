/*
 * Builds a content description for a travel document's expiry from the document's display expiry
 * date or fallbackExpiryText, then a space, then either the date in dateState read out as day,
 * month and year, or noDateText.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.block_common_utils.DateUtils

class TravelDocumentDescriptionSemantics(
    val travelDocument: TravelDocumentSection?,
    val fallbackExpiryText: String,
    val dateState: MutableState<Any?>,
    val noDateText: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val contentDesc = StringBuilder()

        // Both a null document and a null displayExpiryDate fall back to fallbackExpiryText.
        val text1 = travelDocument?.displayExpiryDate ?: fallbackExpiryText
        contentDesc.append(text1)
        contentDesc.append(" ")

        // A null state value becomes an empty string, so it takes the noDateText branch.
        val userDate = dateState.value?.toString().orEmpty()
        if (userDate.isNotEmpty()) {
            val day = DateUtils.getDay(userDate)
            val month = DateUtils.getMonth(userDate)
            val year = DateUtils.getYear(userDate)

            contentDesc.append("Day, $day, ")
            contentDesc.append("Month, $month, ")
            contentDesc.append("Year, $year")
        } else {
            contentDesc.append(noDateText)
        }
        semantics.contentDescription = contentDesc.toString()
    }
}
