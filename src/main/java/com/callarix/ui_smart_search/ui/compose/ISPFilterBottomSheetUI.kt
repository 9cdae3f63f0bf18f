/*
 * Builds the filter-and-sort bottom sheet: a header, a scrolling list of filter cards, and a
 * footer with a clear-all link and a see-results button. ISPFilterBottomSheetUI creates the
 * selection state and passes it down to every card and to the footer. That state is one sort
 * choice for the "Sort by" card and a map from item id to checked for the other cards. Each tap
 * updates this state, pushes it into the view model with updateFilterListWithCheckStates, and asks
 * getFilterResultCount for a count. The count flows back through destCount into the footer's
 * button label. Filter data comes from a view model flow, and restoreSavedSelections can rebuild
 * both states from the last applied filter.
 */
package com.callarix.ui_smart_search.ui.compose

import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.utils.StorageConstants
import com.google.gson.Gson
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.callarix.block_common_models.DestinationsItem
import com.callarix.block_common_models.ISPFilterData
import com.callarix.block_common_models.ISPFilterItem
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.GroupSelection
import com.callarix.ui_smart_search.util.ComposeUtils
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel

/**
 * Shows a card's title and, for every card except the sort card, a clear link that clears that
 * card's group and then reports a fresh result count.
 */
@Composable
fun CardTitleUI(
    title: String, clearFilter: (String) -> Unit,
    resultCountCallBack: (Int) -> Unit, destList: ArrayList<DestinationsItem?>?,
    ispFilterList: List<ISPFilterData>, ispSearchViewModel: InspirationalSearchViewModel,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = colorResource(R.color.menu_txt_grey),
                fontSize = ComposeDimen.sp_17,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                textAlign = TextAlign.Center
            ),
        )

        // The title string is the only key here: only a card titled exactly "Sort by" goes without
        // the link.
        if (title != "Sort by") {
            // The card title is passed as the clear type, so clearFilter is told which group to
            // clear by its title.
            HyperLinkText(
                stringResource(R.string.isp_clear_filter_text),
                clearFilter, title, resultCountCallBack,
                destList, ispFilterList, ispSearchViewModel,
            )
        }
    }
}

/**
 * Draws a full-width dashed line one dp tall, pushed a little below the content above it.
 */
@Composable
fun DividerWithDashLine() {
    val dividerColor = colorResource(R.color.fcp_divider_gray)
    // Each dash is 10 px long and is followed by a 10 px gap, starting at phase 0.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f) // Dash effect
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ComposeDimen.dp_8)
            .offset(y = 4.dp)
            .height(ComposeDimen.dp_1),
    ) {
        // The line runs along y = 0, the top edge of the 1dp canvas, from the left edge to
        // size.width.
        drawLine(
            color = dividerColor,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            pathEffect = pathEffect,
        )
    }
}

/**
 * One rounded, bordered white card per filter group: the title row, then the options. It adds no
 * state of its own and only forwards the shared state holders and callbacks.
 */
@Composable
fun FilterCard(
    ispFilterData: ISPFilterData, getFilterSelectionIcon: (GroupSelection, Boolean) -> Int,
    radioButtonSelectedItem: MutableState<ISPFilterItem?>,
    checkedStates: MutableState<Map<String, Boolean>>,
    clearFilter: (String) -> Unit,
    resultCountCallBack: (Int) -> Unit,
    ispSearchViewModel: InspirationalSearchViewModel,
    destList: ArrayList<DestinationsItem?>?,
    ispFilterList: List<ISPFilterData>,
    showLoader: (Boolean) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = ComposeDimen.dp_12, end = ComposeDimen.dp_12, top = ComposeDimen.dp_12, bottom = ComposeDimen.dp_8),
        shape = RoundedCornerShape(12.dp), // Rounded corners
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ), // Background color of the Card
        border = BorderStroke(
            ComposeDimen.dp_1,
            colorResource(R.color.location_background_color),
        ), // Add a border with color and thickness
    ) {
        CardTitleUI(
            ispFilterData.title,
            clearFilter,
            resultCountCallBack,
            destList,
            ispFilterList,
            ispSearchViewModel,
        )
        RadioAndCheckBoxUI(
            ispFilterData,
            getFilterSelectionIcon,
            radioButtonSelectedItem,
            checkedStates,
            resultCountCallBack,
            ispSearchViewModel,
            destList,
            ispFilterList,
            showLoader,
        )
    }
}

/**
 * Underlined clickable text used both for a card's clear link and for the footer's clear-all link.
 */
@Composable
fun HyperLinkText(
    text: String,
    clearFilter: (String) -> Unit, clearFilterType: String,
    resultCountCallBack: (Int) -> Unit, destList: ArrayList<DestinationsItem?>?,
    ispFilterList: List<ISPFilterData>, ispSearchViewModel: InspirationalSearchViewModel,
) {
    Text(
        text = text,
        modifier = Modifier.clickable {
            // clearFilter runs before the count is requested, so the count is taken on whatever
            // state clearFilter leaves behind.
            clearFilter(clearFilterType)
            resultCountCallBack(ispSearchViewModel.getFilterResultCount(destList, ispFilterList))
        },
        style = TextStyle(
            color = colorResource(R.color.hyperlink_color),
            fontSize = ComposeDimen.sp_14,
            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
            textAlign = TextAlign.Center,
            textDecoration = TextDecoration.Underline,
        ),
    )
}

/**
 * Hosts the whole sheet and owns the state that every card and the footer read and write.
 */
@Composable
fun ISPFilterBottomSheetUI(
    ispFilterList: List<ISPFilterData>? = ArrayList(), destList: ArrayList<DestinationsItem?>?,
    onCloseClick: () -> Unit = {}, getFilterSelectionIcon: (GroupSelection, Boolean) -> Int,
    handleSeeResultsCTA: (String) -> Unit = {}, collapseBottomSheet: (Boolean) -> Unit,
    clearFilterCTA: (String, List<ISPFilterData>?, MutableState<Map<String, Boolean>>, MutableState<ISPFilterItem?>) -> Unit,
    title: String?, ispSearchViewModel: InspirationalSearchViewModel, subtitle: String?,
) {
    // The current sort choice. It stays null until the sort card's effect, a tap or a restore sets
    // it.
    val radioButtonSelectedItem = remember { mutableStateOf<ISPFilterItem?>(null) }
    // Maps item id to checked. An id missing from the map reads as unchecked everywhere in this
    // file.
    val checkedStates = remember { mutableStateOf<Map<String, Boolean>>(emptyMap()) }
    // Last count reported by a card or the footer. While it is 0, the footer falls back to the
    // size of listOfDest.
    val destCount = remember { mutableIntStateOf(0) }
    val destListOnFilterSelection: ArrayList<DestinationsItem?>? =
        ispSearchViewModel.destListOnFilterSelection
    // If the view model's filtered list is null or empty, the sheet counts against destList.
    // Otherwise it uses the filtered list.
    val listOfDest =
        if (destListOnFilterSelection.isNullOrEmpty()) destList else destListOnFilterSelection

    // Both flows are collected as Compose state, so each new value recomposes the sheet.
    val shouldDisableLoader by ispSearchViewModel.getShouldDisableLoader().collectAsState()
    val ispFilterDataOnSelection by ispSearchViewModel.getIspFilterDataOnSelection().collectAsState()

    // A null flow value gives null filterData, and no cards are drawn. An empty list falls back to
    // ispFilterList, which may itself be null. A non-empty list is used as it is.
    val filterData = if (ispFilterDataOnSelection != null) {
        ispFilterDataOnSelection?.ifEmpty { ispFilterList }
    } else {
        null
    }
    // Drives the pulse indicator drawn over the sheet. Cards, the footer and both clear actions
    // turn it on.
    val showLoader = remember { mutableStateOf(false) }

    // Set by the footer's clear-all action and handed to the restore effect.
    val isClearAllApplied = remember { mutableStateOf(false) }

    val scrollState = rememberScrollState()
    // Holds filterData from the first composition. Clear all sets it again to the current
    // filterData.
    val currentFilterSelection = remember { mutableStateOf(filterData) }

    // Keyed on the flag, so this runs each time the flag changes. It hides the loader only when
    // the flag turns true.
    LaunchedEffect(shouldDisableLoader) {
        if (shouldDisableLoader) {
            showLoader.value = false
        }
    }
    // This check also hides the loader while composing, once non-empty filter data has arrived and
    // the flag is false. The loader is therefore hidden in both cases.
    if (!ispFilterDataOnSelection.isNullOrEmpty() && !shouldDisableLoader) {
        showLoader.value = false
    }

    // Runs on every scroll position change. Only a position of exactly 0 sends true; for example,
    // after scrolling 120 px, collapseBottomSheet receives false.
    LaunchedEffect(scrollState.value) {
        /** Report whether the list is scrolled to the top */
        val scrollPos = scrollState.value
        collapseBottomSheet(scrollPos == 0)
    }

    /** Restore the saved selections whenever the filter data changes */
    LaunchedEffect(filterData) {
        // The effect object is built from the shared state holders and invoked at once. It is
        // given destList rather than listOfDest, and it reruns whenever filterData changes.
        ISPFilterRestoreSelectionsEffect(
            filterData,
            destList,
            checkedStates,
            radioButtonSelectedItem,
            ispSearchViewModel,
            destCount,
            isClearAllApplied,
        )()
    }

    // The Box lets the pulse indicator overlay the column instead of taking space in it.
    Box {
        Column(
            Modifier
                .background(
                    colorResource(R.color.days_of_week_background),
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                ),
        ) {
            // The header stays fixed above the scrolling card list.
            ISPFilterHeaderUI(onCloseClick)
            // weight(1f) gives the list whatever height the header and footer leave free, so the
            // footer stays pinned at the bottom while the list scrolls.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(scrollState),
            ) {
                if (filterData != null) {
                    // Every card receives the whole filterData as its list, so a tap in one group
                    // is counted together with the selections in all other groups.
                    filterData.forEach { item ->
                        FilterCard(
                            item,
                            getFilterSelectionIcon,
                            radioButtonSelectedItem,
                            checkedStates,
                            { data ->
                                clearFilterCTA(data, filterData, checkedStates, radioButtonSelectedItem)
                                // The loader is turned on after clearFilterCTA returns. The flag
                                // effect or the arrival of filter data hides it again.
                                showLoader.value = true
                            },
                            { count -> destCount.intValue = count },
                            ispSearchViewModel,
                            listOfDest,
                            filterData,
                            { updatedValue -> showLoader.value = updatedValue },
                        )
                    }
                }
            }

            // The footer's fallback count is the size of listOfDest, or 0 when that list is null.
            // Its clear-all, count and save callbacks all write back into this sheet's state.
            ISPFilterFooterUI(
                filterData,
                handleSeeResultsCTA,
                { filterType ->
                    currentFilterSelection.value = filterData
                    // The flag is set before clearFilterCTA runs, so the restore effect sees that
                    // clear all was applied when it is triggered by new filter data.
                    isClearAllApplied.value = true
                    // As with a per-card clear, the loader stays on until the flag effect or new
                    // filter data hides it.
                    showLoader.value = true
                    clearFilterCTA(filterType, filterData, checkedStates, radioButtonSelectedItem)
                },
                radioButtonSelectedItem,
                checkedStates,
                listOfDest?.size ?: 0,
                destCount.intValue,
                title,
                { count -> destCount.intValue = count },
                listOfDest,
                // See results keeps the checked items as the last applied filter, which the page and this sheet read back,
                // and the sheet's filter list, which the sheet restores when opened again
                {
                    // Flattens every group's itemList and keeps only the items whose isChecked is
                    // true, across all groups including sort.
                    SharedPrefUtils.putPref(StorageConstants.INSPIRATIONAL_LAST_FILTER_APPLIED, Gson().toJson(filterData?.flatMap { it.itemList }?.filter { it.isChecked }))
                    // Unlike the line above, this saves the full list, unchecked items included.
                    SharedPrefUtils.putIspFilterList(StorageConstants.ISP_SAVED_FILTER_LIST, filterData)
                },
                ispSearchViewModel,
                subtitle,
            )
        }
        // Drawn last inside the Box, so it appears above the sheet contents whenever showLoader is
        // true.
        ComposeUtils.Jet2PulseIndicator(showLoader.value)
    }
}

/**
 * Footer row: the clear-all link, or a spacer in its place, then the see-results button labelled
 * with a count.
 */
@Composable
fun ISPFilterFooterUI(
    ispFilterList: List<ISPFilterData>?,
    handleSeeResultsCTA: (String) -> Unit, clearFilter: (String) -> Unit,
    radioButtonStates: MutableState<ISPFilterItem?>,
    checkedStates: MutableState<Map<String, Boolean>>,
    destCount: Int, destCountSelected: Int, title: String?,
    resultCountCallBack: (Int) -> Unit,
    destList: ArrayList<DestinationsItem?>?, saveFilterList: () -> Unit,
    ispSearchViewModel: InspirationalSearchViewModel, subtitle: String?,
) {
    // The remember has no keys, so the derived state keeps reading the state holders passed in on
    // first composition. It still recomputes whenever their values change.
    val isAnyCheckboxFilterApplied by
        remember {
            derivedStateOf {
                // For example, a map of {a=false} with the sort on id "100001" gives false, and a
                // null sort also gives false. Checking "a", or choosing any other sort id, gives
                // true.
                checkedStates.value.containsValue(true) ||
                    (radioButtonStates.value != null && radioButtonStates.value?.id != "100001")
            }
        }

    Divider(
        modifier = Modifier
            .padding(top = 4.dp)
            .shadow(50.dp),
        thickness = 1.dp,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(82.dp)
            .background(colorResource(R.color.white))
            .padding(start = ComposeDimen.dp_24, end = ComposeDimen.dp_24),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The clear-all link passes its own localized text as the clear type, so clearFilter has
        // to recognise that exact string.
        if(isAnyCheckboxFilterApplied) {
            HyperLinkText(
                stringResource(R.string.isp_clear_all_filters_text),
                clearFilter, stringResource(R.string.isp_clear_all_filters_text),
                resultCountCallBack, destList, ispFilterList.orEmpty(), ispSearchViewModel,
            )
        } else {
            // Without the link, the spacer takes the free width and keeps the button at the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
        }

        // For example, with 12 destinations and no reported count the label uses 12; after a card
        // reports 3 it uses 3. A reported count of 0 also falls back to the total.
        val sspad = if(destCountSelected == 0) destCount else destCountSelected
        // A count of exactly 1 uses title. Any other count, 0 included, uses subtitle.
        val uiTitle = if(sspad == 1) title else subtitle

        // On click, state is pushed into the view model first, then saveFilterList runs (it reads
        // each item's isChecked), and finally handleSeeResultsCTA gets the label.
        Button(
            onClick = {
                ispSearchViewModel.updateFilterListWithCheckStates(
                    ispFilterList,
                    radioButtonStates,
                    checkedStates,
                )
                saveFilterList()
                handleSeeResultsCTA( uiTitle?.replace("{DestinationCount}", sspad.toString()) ?: "" )
            },
            modifier = Modifier
                .width(162.dp)
                .height(46.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = com.callarix.theme.R.color.find_my_next_holiday_button_holiday),
            ),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
        ) {
            // Same text as the string passed on click: {DestinationCount} is replaced by the
            // count, and a null template gives empty text.
            Text(uiTitle?.replace("{DestinationCount}", sspad.toString()) ?: "")
        }
    }
}

/**
 * Fixed 66dp header: a drag handle, a centred title, a close icon and a bottom divider.
 */
@Composable
fun ISPFilterHeaderUI(onCloseClick: () -> Unit = {}) {
    ConstraintLayout(
        modifier = Modifier
            .background(
                colorResource(R.color.white),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            )
            .fillMaxWidth()
            .height(66.dp),
    ) {
        // The title and the close icon are placed below the handle, and the divider is pinned to
        // the bottom.
        val (handle, headerTitle, closeIcon, divider) = createRefs()
        // A 32 by 4 dp rounded bar, centred horizontally 16 dp from the top.
        Spacer(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(4.dp)
                .width(32.dp)
                .background(colorResource(R.color.fcp_divider_gray), RoundedCornerShape(2.dp))
                .constrainAs(handle) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )
        // Linked to both parent edges, so the title is centred across the full width regardless of
        // the icon.
        Text(
            text = "Filter and sort",
            modifier = Modifier
                .constrainAs(headerTitle) {
                    top.linkTo(handle.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(bottom = 5.dp),
            style = TextStyle(
                color = colorResource(com.callarix.block_widget.R.color.dark_blue),
                fontSize = ComposeDimen.sp_16,
                fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                textAlign = TextAlign.Center,
            ),
        )
        // Tapping the icon calls onCloseClick with no ripple, because indication is null.
        Icon(
            painter = painterResource(id = R.drawable.isp_close_cross_dark),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                ) {
                    onCloseClick()
                }
                .padding(start = ComposeDimen.dp_12, end = ComposeDimen.dp_12, bottom = 5.dp)
                .size(20.dp)
                .constrainAs(closeIcon) {
                    // Aligned to the end edge on the same row as the title.
                    top.linkTo(handle.bottom)
                    end.linkTo(parent.end)
                },
            tint = colorResource(R.color.fcp_smart_search_disable_field),
        )
        // A 2dp divider along the bottom edge separates the header from the card list.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(divider) {
                    bottom.linkTo(parent.bottom)
                },
            thickness = 2.dp,
            color = colorResource(R.color.smart_search_seperator),
        )
    }
}

/**
 * Draws one group's options as radio rows (sort card) or checkbox rows (any other card), and
 * reports counts for the group.
 */
@Composable
fun RadioAndCheckBoxUI(
    ispFilterData: ISPFilterData, getFilterSelectionIcon: (GroupSelection, Boolean) -> Int,
    radioButtonSelectedItem: MutableState<ISPFilterItem?>,
    checkedStates: MutableState<Map<String, Boolean>>,
    resultCountCallBack: (Int) -> Unit,
    ispSearchViewModel: InspirationalSearchViewModel,
    destList: ArrayList<DestinationsItem?>?, ispFilterList: List<ISPFilterData>,
    showLoader: (Boolean) -> Unit,
) {

    // Initialize the state when the item list is first composed or changes
    LaunchedEffect(ispFilterData.itemList) {
        // Keyed on itemList. The sort choice becomes the first checked item, else the item with id
        // "100001", else null when neither exists.
        if(ispFilterData.title == "Sort by") {
            radioButtonSelectedItem.value =
                ispFilterData.itemList.firstOrNull { it.isChecked }
                    ?: ispFilterData.itemList.firstOrNull { it.id == "100001" }
        }
    }

    // One clickable row per option. The whole row is the tap target, with no ripple.
    ispFilterData.itemList.forEach { radioOption ->
        val isSelected = radioButtonSelectedItem.value == radioOption
        // An id absent from the map counts as unchecked.
        val checkState = checkedStates.value[radioOption.id] ?: false

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ComposeDimen.dp_12)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                ) {
                    // The sort card replaces the single choice. Other cards toggle this id in a
                    // copy of the map, and assigning a new map is what lets the state see the
                    // change.
                    if (ispFilterData.title == "Sort by") {
                        radioButtonSelectedItem.value = radioOption
                    } else {
                        checkedStates.value = checkedStates.value.toMutableMap().apply {
                            this[radioOption.id] = !checkState
                        }
                    }
                    // The order is: loader on, push the new state into the view model, then read
                    // the count, so the count reflects this tap.
                    showLoader(true)
                    ispSearchViewModel.updateFilterListWithCheckStates(
                        ispFilterList,
                        radioButtonSelectedItem,
                        checkedStates,
                    )
                    resultCountCallBack(ispSearchViewModel.getFilterResultCount(destList, ispFilterList))
                },
            contentAlignment = Alignment.CenterStart,
        ) {
            // Sort rows are 33dp tall with no background. Checkbox rows are 45dp tall and get a
            // white background while checked.
            Row(
                modifier = if (ispFilterData.title == "Sort by") {
                    Modifier
                        .height(33.dp)
                        .padding(start = ComposeDimen.dp_12, bottom = ComposeDimen.dp_4)
                        .align(Alignment.CenterStart)
                } else {
                    Modifier
                        .getCheckBoxBackModifier(checkState)
                        .height(45.dp)
                        .padding(start = ComposeDimen.dp_12, top = ComposeDimen.dp_4, bottom = ComposeDimen.dp_4)
                        .align(Alignment.CenterStart)
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon resource comes from the caller, chosen by group type and by the
                // selected or checked flag.
                Image(
                    painter = painterResource(
                        if (ispFilterData.title == "Sort by") {
                            getFilterSelectionIcon(GroupSelection.RADIO_GROUP, isSelected)
                        } else {
                            getFilterSelectionIcon(GroupSelection.CHECKBOX_GROUP, checkState)
                        },
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = ComposeDimen.dp_12)
                        .size(ComposeDimen.dp_20),
                )
                // Travel dates show the part before " - " in bold
                val optionText = if (ispFilterData.title == "When are you going?") {
                    // For text "A - B", "A" is drawn bold and " - B" plain. Any text after a
                    // second " - " is dropped.
                    buildAnnotatedString {
                        val dateParts = radioOption.text.split(" - ")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(dateParts[0])
                        }
                        append(" - " + dateParts[1])
                    }
                } else {
                    AnnotatedString(radioOption.text)
                }
                // Options whose text contains "(0)", for example "Beach (0)", are drawn at half
                // opacity, but they stay clickable.
                Text(
                    text = optionText,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .alpha(if (optionText.contains("(0)")) 0.5f else 1f),
                    color = colorResource(R.color.smart_search_text_color),
                    style = TextStyle(
                        fontSize = ComposeDimen.sp_14,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                    ),
                )
            }
        }
    }
    // This check runs on every composition, not only on taps. It reports the count again whenever
    // this group has a checked item other than "100001".
    if (ispFilterData.itemList.any {
            it.id != "100001" && it.isChecked
        }) {
        resultCountCallBack(ispSearchViewModel.getFilterResultCount(destList, ispFilterList))
    }
}

/**
 * Checked rows get a white 8dp rounded background and unchecked rows a transparent one. Keeping
 * the same shape means the row layout does not change between the two states.
 */
fun Modifier.getCheckBoxBackModifier(isChecked: Boolean): Modifier = composed {
    if (isChecked) {
        Modifier.background(
            color = Color.White,
            shape = RoundedCornerShape(8.dp),
        )
    } else {
        Modifier.background(
            color = Color.Transparent,
            shape = RoundedCornerShape(8.dp),
        )
    }
}

/**
 * Rebuilds the sort choice and the checkbox map from the last applied filter, pushes them into the
 * view model and reports the new count.
 */
fun restoreSavedSelections(
    ispDestinationList: ArrayList<DestinationsItem?>?,
    ispFilterList: List<ISPFilterData>?, checkBoxSelectedStates: MutableState<Map<String, Boolean>>,
    radioButtonSelectedItem: MutableState<ISPFilterItem?>,
    ispSearchViewModel: InspirationalSearchViewModel, resultCountCallBack: (Int) -> Unit,
    isClearAllApplied: Boolean,
) {
    // Missing saved data is treated as an empty list, so the sort falls back as described below
    // and the map stays as it is.
    val savedSelectedValues = ispSearchViewModel.getISPLastFilterAppliedData() ?: emptyList()
    val sortByIds = setOf("100001", "100002", "100003")
    // The first saved item that is checked and whose id is one of the three sort ids.
    val selectedSortById = savedSelectedValues.firstOrNull { it != null && it.isChecked && sortByIds.contains(it.id) }

    /** True when the only saved checked value is the Recommended sort option */
    val selectRASavedValues = savedSelectedValues.filter { it?.isChecked == true }
    // For example, saved [100001 checked] gives true. Saved [100001 checked, x checked] gives
    // false, because two items are checked.
    val isEpicUpdateScenario =
        if (selectRASavedValues.size == 1 && selectRASavedValues.first()?.id == "100001") true else false
    // The sort group is found by its exact title, "Sort by". Without it, the last selected sort
    // item is null.
    val sortBySavedValues =
        ispFilterList?.firstOrNull { it.title == "Sort by" }
    val sortByLastSelectedItem = sortBySavedValues?.itemList?.firstOrNull {
        it.isChecked
    }

    // The first checked item that is not "100001", searched across all groups of the current list.
    val isFilterBySelectedValues = ispFilterList?.flatMap { it.itemList }?.firstOrNull {
        it.isChecked && it.id != "100001"
    }
    // Without clear all and with a saved sort: when only "100001" was saved and a filter is now
    // checked, the current group's checked sort item is used (possibly null); otherwise the saved
    // sort is used. In every other case, the current checked sort item is used, or a new item with
    // id "100001" and text "Recommended".
    radioButtonSelectedItem.value = if (!isClearAllApplied && selectedSortById != null) {
        if (isEpicUpdateScenario && isFilterBySelectedValues != null) {
            sortByLastSelectedItem
        } else {
            selectedSortById
        }
    } else {
        if (sortByLastSelectedItem == null) {
            ISPFilterItem("100001", "Recommended", true, false)
        } else {
            sortByLastSelectedItem
        }
    }

    // The map is filled only when it is empty, so selections already made in this session are
    // kept. Each saved id maps to its isChecked, and a later duplicate id wins.
    if (checkBoxSelectedStates.value.isEmpty()) {
        @Suppress("UNCHECKED_CAST")
        checkBoxSelectedStates.value = savedSelectedValues.associate { filterItem ->
            filterItem?.id to filterItem?.isChecked
        } as Map<String, Boolean>
    }
    // Pushes both states into the view model before the count is read, so the count uses the
    // restored selections.
    ispSearchViewModel.updateFilterListWithCheckStates(
        ispFilterList,
        radioButtonSelectedItem,
        checkBoxSelectedStates,
    )
    resultCountCallBack(
        ispSearchViewModel.getFilterResultCount(ispDestinationList, ispFilterList),
    )
}
