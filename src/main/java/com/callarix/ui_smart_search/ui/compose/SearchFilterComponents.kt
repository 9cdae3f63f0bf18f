/*
 * Draws a filter panel from a SearchFilterModel, one checkbox or radio group per entry, and
 * reports each tap back to the caller. SearchFilterLayout walks the groups and hands each one to
 * CheckBoxGroupLayout or RadioGroupLayout. Each group layout keeps its own remembered snapshot
 * list of selected items, seeded from the items' isSelected flags on every composition. For each
 * item it builds a SearchFilterItemUIState that CheckBoxIconImageTextItemLayout draws. A tap first
 * changes the local list so the row redraws at once, then passes the group header, the item's
 * index and a status to the callback. getItemRowModifier styles selected rows, and the caller's
 * getChoiceIcon picks the icon drawable.
 */
package com.callarix.ui_smart_search.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.theme.R
import com.callarix.ui_smart_search.model.GroupSelection
import com.callarix.ui_smart_search.model.SearchFilterGroup
import com.callarix.ui_smart_search.model.SearchFilterItemData
import com.callarix.ui_smart_search.model.SearchFilterItemUIState
import com.callarix.ui_smart_search.model.SearchFilterModel

/**
 * Shows a group where any number of items can be on, and a tap toggles the tapped item.
 */
@Composable
fun CheckBoxGroupLayout(
    searchFilterGroup: SearchFilterGroup,
    onSelection: (String, selectedPos: Int, selectionStatus: Boolean) -> Unit,
    getChoiceIcon: (selectionType: GroupSelection, selectionStatus: Boolean) -> Int,
) {
    // Because the list is remembered and snapshot-backed, a tap's add or remove survives
    // recomposition and triggers a redraw. Membership is tested with contains, so it depends on
    // the items' equality.
    val checkBoxSelectedList = remember {
        mutableStateListOf<SearchFilterItemData>()
    }


    Column(modifier = Modifier.padding(ComposeDimen.dp_12)) {
        Text(
            text = searchFilterGroup.groupHeader,
            style = TextStyle(
                color = colorResource(com.callarix.ui_smart_search.R.color.menu_txt_grey),
                fontSize = ComposeDimen.sp_21,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                textAlign = TextAlign.Center
            )
        )

        Column (modifier = Modifier.padding(
            top = ComposeDimen.dp_12
        )) {
            searchFilterGroup.searchFilterItemList.forEach { item ->

                if(item.isSelected) {
                    // The seeding runs on every recomposition, so the contains guard keeps an item
                    // flagged isSelected from being added again each time.
                    if(!checkBoxSelectedList.contains(item))
                        checkBoxSelectedList.add(item)
                }
                // This value is captured by the click lambda below, so a tap toggles against the
                // state the row was drawn with.
                val selectionStatus = checkBoxSelectedList.contains(item)
                val searchFilterItemPair = SearchFilterItemUIState(
                    groupHeader = searchFilterGroup.groupHeader,
                    groupSelectionType = searchFilterGroup.groupSelectionType,
                    choiceIcon = getChoiceIcon(searchFilterGroup.groupSelectionType, selectionStatus),
                    filterImage = item.filterImage,
                    filterText = item.filterText,
                    mainLayoutModifier = Modifier
                        .height(ComposeDimen.dp_44)
                        .fillMaxWidth()
                        .clickable {
                            // A selected row is removed and an unselected one is added, which
                            // flips the row's icon and styling on the next composition.
                            if (selectionStatus) {
                                checkBoxSelectedList.remove(item)

                            } else {

                                checkBoxSelectedList.add(item)
                            }

                            // The index comes from indexOf, which returns the first equal item's
                            // position. The status sent is the new state, the negation of the one
                            // the row was drawn with.
                            onSelection(
                                searchFilterGroup.groupHeader,
                                searchFilterGroup.searchFilterItemList.indexOf(item),
                                !selectionStatus
                            )
                        },
                    itemRowModifier = getItemRowModifier(selectionStatus),
                    isSelected = selectionStatus,
                    accessibility_text = item.accessibility_text
                )

                // Drawing is shared with radio groups, so only the modifiers and icon built above
                // differ between the two kinds.
                CheckBoxIconImageTextItemLayout(searchFilterItemPair)
            }
        }
    }
}

/**
 * Draws one selectable row: a choice icon, an optional remote image and a label, all inside the
 * caller-supplied modifiers.
 */
@OptIn(ExperimentalGlideComposeApi::class, ExperimentalComposeUiApi::class)
@Composable
fun CheckBoxIconImageTextItemLayout(
    searchFilterItem: SearchFilterItemUIState
) {

    // The state word is appended to the row's spoken description so screen readers announce
    // selection as well as the label.
    val selectedState = if (searchFilterItem.isSelected)
        "Selected"
    else
        "Unselected"

    // The outer Box carries the click handler and fixed height, and the inner Row carries the
    // selected styling and semantics.
    Box(modifier = searchFilterItem.mainLayoutModifier) {

        Row(modifier = searchFilterItem.itemRowModifier
            .semantics {
                // For example, accessibility_text "Pool" on a selected row is read as "Pool
                // Selected". The label Text below is marked invisibleToUser, so its text is not
                // read a second time.
                contentDescription = "${searchFilterItem.accessibility_text} $selectedState"
            }
        ) {

            // Check box image layout
            Image(
                painter = painterResource(searchFilterItem.choiceIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        ComposeDimen.dp_12
                    )
                    .size(
                        ComposeDimen.dp_20
                    )
            )

            // Filter image layout
            if(!searchFilterItem.filterImage.isNullOrEmpty()) {
                // The image is requested only for a non-null, non-empty filterImage. Its model is
                // built by Utils.formatUrl from a base URL constant and that value.
                GlideImage(
                    model = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, searchFilterItem.filterImage),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .height(
                            ComposeDimen.dp_16
                        ),
                    contentScale = ContentScale.Inside
                )
            }

            // label
            Text(
                text = searchFilterItem.filterText,
                modifier = Modifier
                    .padding(start = ComposeDimen.dp_4)
                    .align(Alignment.CenterVertically)
                    .semantics { invisibleToUser() },
                color = colorResource(com.callarix.ui_smart_search.R.color.smart_search_text_color),
                fontWeight = FontWeight.W600,
                style = TextStyle(
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    lineHeight = ComposeDimen.sp_21
                )
            )

        }
    }
}

/**
 * Draws a 1dp separator line with 12dp padding on every side.
 */
@Composable
fun Divider() {
    Box(
        modifier = Modifier
            .padding(ComposeDimen.dp_12)
            .fillMaxWidth()
            .height(ComposeDimen.dp_1)
            .background(colorResource(com.callarix.ui_smart_search.R.color.smart_search_seperator))
    )
}

/**
 * Shows a group where at most one item is on. The local list holds either nothing or the current
 * choice at index 0.
 */
@Composable
fun RadioGroupLayout(
    searchFilterGroup: SearchFilterGroup,
    onSelection: (String, selectedPos: Int, selectionStatus: Boolean) -> Unit,
    getChoiceIcon: (selectionType: GroupSelection, selectionStatus: Boolean) -> Int,
) {

    // Slot 0 is replaced rather than appended to, so the list never grows beyond one entry.
    val radioButtonSelectedList = remember {
        mutableStateListOf<SearchFilterItemData>()
    }


    Column(modifier = Modifier.padding(ComposeDimen.dp_12)) {
        Text(
            text = searchFilterGroup.groupHeader,
            style = TextStyle(
                color = colorResource(com.callarix.ui_smart_search.R.color.menu_txt_grey),
                fontSize = ComposeDimen.sp_21,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                textAlign = TextAlign.Center
            )
        )

        Column (modifier = Modifier.padding(
            top = ComposeDimen.dp_12
        )) {

            searchFilterGroup.searchFilterItemList.forEach { item ->

                if(item.isSelected) {

                    // When several items are flagged isSelected, the last one in list order wins.
                    // For example, with A and C flagged, the list ends as [C].
                    if(radioButtonSelectedList.isEmpty())
                        radioButtonSelectedList.add(item)
                    else
                        radioButtonSelectedList[0] = item
                }

                val selectionStatus = radioButtonSelectedList.contains(item)

                val searchFilterItemPair = SearchFilterItemUIState(
                    groupHeader = searchFilterGroup.groupHeader,
                    groupSelectionType = searchFilterGroup.groupSelectionType,
                    choiceIcon = getChoiceIcon(searchFilterGroup.groupSelectionType, selectionStatus),
                    filterImage = item.filterImage,
                    filterText = item.filterText,
                    mainLayoutModifier = Modifier
                        .height(ComposeDimen.dp_44)
                        .fillMaxWidth()
                        .clickable {
                            // A radio group keeps only one selected item
                            if (!selectionStatus) {
                                // A tap on the already-selected row leaves the list unchanged.
                                if (radioButtonSelectedList.isEmpty())
                                    radioButtonSelectedList.add(item)
                                else
                                    radioButtonSelectedList[0] = item
                            }

                            // The status is always true, so the caller learns only the newly
                            // chosen position and never which item lost selection.
                            onSelection(
                                searchFilterGroup.groupHeader,
                                searchFilterGroup.searchFilterItemList.indexOf(item),
                                true,
                            )
                        },

                    itemRowModifier = getItemRowModifier(selectionStatus),
                    isSelected = selectionStatus,
                    accessibility_text = item.accessibility_text
                )

                // Radio rows reuse the checkbox row drawing, and only the icon returned by
                // getChoiceIcon differs.
                CheckBoxIconImageTextItemLayout(searchFilterItemPair)
            }
        }
    }
}

/**
 * Lays out every filter group in order, passing updateSelection and getChoiceIcon through to each
 * group layout.
 */
@Composable
fun SearchFilterLayout(
    searchFilterModel: SearchFilterModel,
    updateSelection: (
        groupHeader: String,
        selectedPos: Int,
        selectionStatus: Boolean,
    ) -> Unit,
    getChoiceIcon: (selectionType: GroupSelection, selectionStatus: Boolean) -> Int,
    totalSize: Int,
){
    Column{

        // The size is read once and compared with each index to find the last group.
        val listSize = searchFilterModel.searchFilterGroupList.size
        searchFilterModel.searchFilterGroupList.forEachIndexed{ index, element ->


            when (element.groupSelectionType) {

                // A checkbox group is always followed by a divider, even when it is the last
                // group.
                GroupSelection.CHECKBOX_GROUP -> {
                    CheckBoxGroupLayout(element, updateSelection, getChoiceIcon)
                    Divider()
                }

                // For a radio group, the trailing element depends on its position in the list.
                GroupSelection.RADIO_GROUP -> {
                    RadioGroupLayout(element, updateSelection, getChoiceIcon)
                    // With 3 groups, only index 2 (listSize - 1) gets the 44dp spacer, and every
                    // earlier radio group gets a divider.
                    if(index != listSize -1 )
                        Divider()
                    else
                        Spacer(modifier = Modifier
                            .height(height = ComposeDimen.dp_44))
                }
            }

        }
    }

}

/**
 * Returns the row styling for a selection state: a selected row gets a 1dp checkbox_green border
 * and a check_green_background fill, and an unselected row is only widened to full width.
 */
@Composable
fun getItemRowModifier(selectionStatus: Boolean): Modifier {
    return if (selectionStatus)
        Modifier
            .border(
                ComposeDimen.dp_1, colorResource(
                    com.callarix.theme.R.color.checkbox_green
                )
            )
            .fillMaxWidth()
            .background(
                colorResource(
                    com.callarix.theme.R.color.check_green_background
                )
            )
    else
        Modifier.fillMaxWidth()
}
