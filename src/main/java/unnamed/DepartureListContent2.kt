/*
 * Shows departures in a full-size lazy column with padding, and DepartureListContent builds the
 * item content from the list, the selection set, both callbacks and the custom date position. Two
 * flags come from scanning the list for item types. They go to the content and also serve as
 * remember keys, so the content block is rebuilt only when one of these inputs compares unequal.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callarix.ui_smart_search.model.DepartureData
import com.callarix.ui_smart_search.model.DepartureListItemType

@Composable
fun DepartureListContent2(
    paddingValues: PaddingValues,
    departures: MutableList<DepartureData>,
    isSideDrawerEnabled: Boolean,
    selectedDeparts: HashSet<String?>,
    onItemClick: (
        DepartureData,
        isSideDrawerEnabled: Boolean
    ) -> Unit,
    setFlowHoliday: () -> Unit,
    customDatePosition: Int,

    ) {

    // Each flag scans the whole list, so an empty list makes both false.
    val showHeaders = departures.any { it.itemType == DepartureListItemType.FIND_NEAREST_ITEM }
    val showNearest =
        departures.any { it.itemType == DepartureListItemType.NEAREST_LIST_ITEM }
    // The outer padding from paddingValues is applied first, and then 5 dp more is added above and
    // below inside it.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(top = 5.dp, bottom = 5.dp),
        content = remember(
            showHeaders,
            showNearest,
            departures,
            isSideDrawerEnabled,
            selectedDeparts,
            onItemClick,
            setFlowHoliday,
            customDatePosition
        ) {
            // This call returns the LazyListScope block itself instead of emitting items, and
            // remember keeps that block until one of its keys changes.
            DepartureListContent(
                showHeaders = showHeaders,
                showNearest = showNearest,
                departures,
                isSideDrawerEnabled,
                selectedDeparts,
                onItemClick,
                setFlowHoliday,
                customDatePosition
            )
        }
    )
}
