/*
 * Builds a recent-searches section in Jetpack Compose. Searches whose leaving date has passed are
 * dropped, then an optional header row is drawn above the list. The header's count and the list
 * both use the same filtered list, so they always agree. Clicks are passed back to the caller
 * through the callbacks it supplies, and the "view all" link always sends the fixed string
 * "recent_search".
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_flight_search_provider.models.SearchData as FMSearchData
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.SearchData
import org.threeten.bp.LocalDate

@Composable
fun RecentSearchCarouselCardUI(
    onSearchItemClick: (recentSearchText: String) -> Unit,
    isCompact: Boolean,
    holidayType: HolidayType,
    onRecentSearchItemClick: (tabName: String, searchItem: SearchData, originSearchItemTile: FMSearchData?, sectorCode: String) -> Unit,
    recentSearchMainList: ArrayList<SearchData>,
    hideHeader: Boolean
) {
    // With an empty input nothing is drawn at all, not even the background. A non-empty input
    // whose items are all filtered out still draws the section, and its title shows a count of 0.
    if (recentSearchMainList.isNotEmpty()) {
        // Drop searches whose leaving date is already in the past
        val finalList = ArrayList(
            recentSearchMainList.filter {
                // A null leaving date makes the left side null, and null != true holds, so undated
                // searches are kept. For example, a search leaving yesterday gives true and is
                // dropped, while one leaving today gives false and is kept.
                it.leavingDateSelected?.isBefore(LocalDate.now()) != true
            }
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = com.callarix.ui_smart_search.R.color.days_of_week_background)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Compact layouts get 24dp padding on the start, top and end with 8dp at the bottom;
            // other layouts get 12dp on every side. The title and the link share this one
            // modifier, so they always line up.
            val columnModifier =
                if (isCompact) {
                    Modifier
                        .padding(
                            start = 24.dp,
                            top = 24.dp,
                            end = 24.dp,
                            bottom = 8.dp
                        )
                } else {
                    Modifier.padding(12.dp)
                }
            // hideHeader is also passed to RecentSearchList, so the list receives the same flag.
            if (!hideHeader) {
                // SpaceBetween puts the title at the start of the row and the link at the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Component for title
                    RecentSearchTitleView(
                        finalList.size,
                        modifier = columnModifier,
                    )
                    // Component for View All
                    ViewAllComponent(onSearchItemClick, modifier = columnModifier)
                }
            }
            // Component for List
            RecentSearchList(
                hideHeader,
                finalList,
                isCompact,
                holidayType,
                onRecentSearchItemClick
            )
        }
    }
}

@Composable
fun RecentSearchTitleView(
    listCount: Int,
    modifier: Modifier,
) {
    // The count is the size of the filtered list, not of recentSearchMainList, and it is formatted
    // into the string resource.
    val title = stringResource(id = R.string.smart_recent_search_title, listCount)
    val recentSearchFontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))
    Text(
        text = title,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(id = R.color.menu_txt_grey),
            fontSize = ComposeDimen.sp_17,
            fontFamily = recentSearchFontFamily
        )
    )
}

@Composable
fun ViewAllComponent(onSearchItemClick: (recentSearchText: String) -> Unit, modifier: Modifier) {
    // Component for View All
    val contentDescription =
        stringResource(id = R.string.view_all_recent_searches_content_description)
    Text(
        text = stringResource(id = R.string.view_all_title),
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .semantics {
                // The local val has the same name as the semantics property, and the local wins
                // inside this lambda. The explicit this is therefore needed to assign the property
                // rather than the variable.
                this.contentDescription = contentDescription
            }
            .clickable(onClick = {
                onSearchItemClick("recent_search")
            }),
        style = TextStyle(
            color = colorResource(id = R.color.checked_destination_tick_color),
            fontSize = ComposeDimen.sp_14,
            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.End
        )
    )
}
