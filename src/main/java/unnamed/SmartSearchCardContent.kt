/*
 * Lays out the smart-search card as a top-aligned column: an optional recent-searches row, then
 * three search fields and a find-holiday button. Every field receives the same model, section, tag
 * callback and error model, while only the recent row and the button have their own tap callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.callarix.block_common_models.FcpSection
import com.callarix.ui_smart_search.model.FCPErrorFieldModel
import com.callarix.ui_smart_search.model.FCPFieldModel

@Composable
fun SmartSearchCardContent(
    searchField: FCPFieldModel?,
    onRecentSearchTap: () -> Unit,
    fcpSection: FcpSection,
    onFieldTap: (fieldTag: String) -> Unit,
    fcpErrorFieldModel: FCPErrorFieldModel?,
    onFindHolidayTap: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Recent searches are shown unless the model reports none
        if (searchField?.recentSearchCount != 0) {
            // A null searchField makes the check null != 0, which is true, so this row also
            // renders with a null model.
            RecentSearchView(onRecentSearchTap, searchField)
        }
        SearchFromToField(searchField, fcpSection, onFieldTap, fcpErrorFieldModel)
        SearchLeavingDurationField(searchField, fcpSection, onFieldTap, fcpErrorFieldModel)
        SearchGuestField(searchField, fcpSection, onFieldTap, fcpErrorFieldModel)
        FindMyHolidayCTA(fcpSection.buttonTitle, onFindHolidayTap, fcpErrorFieldModel)
    }
}
