/*
 * Semantics block that sets a spoken description for a travel document expiry date. It combines a
 * label with either the selected date split into day, month and year, or a fallback text.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.block_common_utils.DateUtils

class TravelDocumentExpiryDescription(
    private val docDetail: TravelDocumentSection?,
    private val expiryDateAsString: String,
    private val selectedDate: MutableState<String>,
    private val emptyDateText: String
) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        val stringBuilder = StringBuilder()
        // displayExpiryDate is used when docDetail and that value are non-null, otherwise
        // expiryDateAsString; a space always follows the label.
        stringBuilder.append(docDetail?.displayExpiryDate ?: expiryDateAsString).append(" ")
        val date = selectedDate.value.toString()
        // With a non-empty date the result reads "<label> Day, <day>, Month, <month>, Year,
        // <year>", with the parts taken from DateUtils.
        if (date.isNotEmpty()) {
            val day = DateUtils.getDay(date)
            val month = DateUtils.getMonth(date)
            val year = DateUtils.getYear(date)
            stringBuilder.append("Day, $day, ")
            stringBuilder.append("Month, $month, ")
            stringBuilder.append("Year, $year")
        } else {
            // An empty selection yields "<label> " followed by emptyDateText.
            stringBuilder.append(emptyDateText)
        }
        p1.contentDescription = stringBuilder.toString()
    }
}
