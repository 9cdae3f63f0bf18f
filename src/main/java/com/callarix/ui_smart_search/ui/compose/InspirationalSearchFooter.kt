/*
 * Compose pieces for the footer and bottom sheet of an inspirational destination search. The
 * destination shown is the item of configData.destinationList at the vertical pager's current
 * page. Selection flags for the add-to-search toggle live in a local snapshot list inside
 * AddToSearchButton. Button text and clear-all visibility come from InspirationalSearchViewModel
 * state, and resetAddButtonState recomputes them after each toggle, after each clear, and once
 * when the footer first appears. On Android 14 and later, bottom spacing also depends on the
 * "hide_isp_bottom_nav" preference and the system bar insets. Touchpoint clicks are passed on to
 * SearchAnalyticsHelper.
 */
package com.callarix.ui_smart_search.ui.compose

import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.callarix.block_common_models.DestinationsItem
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.analytics.SearchAnalyticsHelper
import com.callarix.ui_smart_search.listener.SearchPanelListener
import com.callarix.ui_smart_search.model.FCPErrorFieldModel
import com.callarix.ui_smart_search.model.FCPFieldModel
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.callarix.theme.R as ThemeR

/**
 * Toggle for whether the destination at index is added to the search. It keeps its own copy of the
 * destination items and flips the isSelected flag of one entry on each click. The new state and
 * the index are then reported through addToSearchClick. The index-0 unselected case draws an
 * underlined label plus icon, and every other case draws a 40dp icon-only target.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun AddToSearchButton(
    index: Int,
    modifier: Modifier,
    addToSearchClick: (Boolean, Int) -> Unit,
    configData: InspirationalSearch,
    inspirationalSearchViewModel: InspirationalSearchViewModel
) {
    val interactionSource = MutableInteractionSource()
    // The list is filled from configData.destinationList whenever that list changes. index must
    // therefore be a valid position in that list, or the lookups below throw.
    val selectedDescription = remember(configData.destinationList) {
        // A null destinationList leaves this list empty, so any index lookup in this composable
        // would then fail.
        SnapshotStateList<DestinationsItem?>().apply {
            configData.destinationList?.let {
                addAll(it.toList())
            }
        }
    }
    // The view model sets this flag to true to ask every toggle to return to its unselected state.
    val showAddToSearch by inspirationalSearchViewModel.getResetAddToSearch()

    // Runs after composition each time the destinationList reference changes, and recopies the
    // items into the local list. The remember block above has already filled the list with the
    // same items for the first frame, so index lookups work before this effect runs.
    LaunchedEffect(key1 = configData.destinationList) {
        selectedDescription.clear()
        selectedDescription.addAll(configData.destinationList ?: emptyList())
    }

    // On a reset request, each non-null item is copied with isSelected false, and null entries
    // stay null. The flag is then lowered with resetAddToSearchUI(false), so this block does not
    // repeat until the view model raises the flag again.
    LaunchedEffect(key1 = showAddToSearch) {
        if (showAddToSearch) {
            selectedDescription.replaceAll { item ->
                item?.copy(isSelected = false)
            }
            inspirationalSearchViewModel.resetAddToSearchUI(false)
        }
    }


    // A null item or an unselected item shows the add icon and the add accessibility text; only
    // isSelected == true switches to the selected icon and the after-add text.
    val drawable =
        if (selectedDescription[index]?.isSelected == true) R.drawable.ic_select_destination_isp else R.drawable.ic_add_to_search_isp
    val endClickText =
        if (selectedDescription[index]?.isSelected == true) stringResource(R.string.after_add_to_search_accessibility_text) else stringResource(
            R.string.add_to_search_accessibility_text
        )
    // A null item at index 0 compares null == false, which is false, so it takes the compact
    // icon-only branch below. Only a real unselected first item gets the labelled layout.
    if (index == 0 && selectedDescription[index]?.isSelected == false) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier

                .height(ComposeDimen.dp_40)
                .padding(start = 8.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // The flag is inverted. A null item yields isSelected true, but copy on null
                    // stores null again, so the list is unchanged while the callback still
                    // receives true.
                    val item = selectedDescription[index]
                    val isSelected = item?.isSelected != true
                    selectedDescription[index] = item?.copy(isSelected = isSelected)
                    // Only this labelled branch lowers the view model's reset flag before
                    // reporting the click; the compact branch below does not.
                    inspirationalSearchViewModel.resetAddToSearchUI(false)
                    addToSearchClick(isSelected, index)
                }
        ) {

            Text(
                text = stringResource(id = R.string.add_to_search),
                style = TextStyle(
                    color = colorResource(id = ThemeR.color.single_app),
                    fontSize = ComposeDimen.sp_14,
                    fontFamily = FontFamily(
                        Font(ThemeR.font.open_sans_regular)
                    ),
                    textDecoration = TextDecoration.Underline
                ),
            )
            Spacer(modifier = Modifier.width(ComposeDimen.dp_8))
            Image(
                painter = painterResource(id = drawable),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
            )
        }
    } else {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = modifier
                .height(40.dp)
                .width(40.dp)
                .clickable {
                    val item = selectedDescription[index]
                    val isSelected = item?.isSelected != true
                    selectedDescription[index] = item?.copy(isSelected = isSelected)
                    addToSearchClick(isSelected, index)
                }
                .semantics(mergeDescendants = true) {
                    // The row's semantics merge its children and carry the state-dependent
                    // description, and the image has an empty description, so screen readers
                    // announce only endClickText for this target.
                    contentDescription = endClickText
                },
        ) {

            Image(
                painter = painterResource(id = drawable),
                contentDescription = "",
                modifier = Modifier.size(28.dp),
            )
        }

    }
}

/**
 * Single-line text whose font size starts at the top of fontSizeRange. Each change to the size
 * state triggers a new layout, so onTextLayout keeps stepping the size down until the text fits or
 * the range start is reached.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun AutoResizeText(
    text: String,
    fontSizeRange: ClosedRange<Float>,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    // Keyed on text, so new text starts again at the largest size. A new range with the same text
    // keeps the current size.
    var fontSizeValue = remember(text) { mutableFloatStateOf(fontSizeRange.endInclusive) }

    BoxWithConstraints(modifier = modifier) {
        // Shrinks the font size step by step while the text overflows, down to the range start
        Text(
            text = text,
            modifier = modifier,
            style = style.copy(fontSize = fontSizeValue.floatValue.sp),
            maxLines = 1,
            onTextLayout = { textLayoutResult ->
                if (textLayoutResult.didOverflowWidth && fontSizeValue.floatValue > fontSizeRange.start) {
                    // Example with range 16..24: if the text overflows at 24, 23 and 22 but fits
                    // at 21, it settles at 21sp. coerceAtLeast keeps the size from going below the
                    // start, so with a start of 16.5 the step from 17 becomes 16.5, not 16.
                    fontSizeValue.floatValue =
                        (fontSizeValue.floatValue - 1f).coerceAtLeast(fontSizeRange.start)
                }
            }
        )
    }
}

/**
 * Sheet content for the destination at the pager's current page: the name, the region with the
 * add-to-search toggle, and, when the sheet is expanded, a scrollable description. The height cap
 * and the bottom padding change with the sheet state, screen width, OS version and a stored
 * preference.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetUI(
    pagerStateVertical: PagerState,
    addToSearchClick: (Boolean, Int) -> Unit,
    configData: InspirationalSearch,
    getFindHolidayButtonText: (String, String) -> String,
    inspirationalSearchViewModel: InspirationalSearchViewModel,
    sheetState: SheetState,
    description: String,
    panelCTAText: String
) {
    // get throws if currentPage is outside destinationList. A null list, a null item or a null
    // name all give an empty string.
    val selectedPageName =
        configData.destinationList?.get(pagerStateVertical.currentPage)?.areaName ?: ""
    val selectedRegionName =
        configData.destinationList?.get(pagerStateVertical.currentPage)?.regionName ?: ""

    val multiSelectPanelCtaText = configData.multiSelectPanelCta ?: ""

    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Expanded sheets may use up to 75% of the screen height, for example 600dp on an 800dp-tall
    // screen. Collapsed sheets are capped at 175dp on screens 320dp wide or narrower, and at 184dp
    // otherwise.
    val maxHeight = if (sheetState.currentValue == SheetValue.Expanded) {
        screenHeight * 0.75f
    } else {
        val screenWidth = LocalConfiguration.current.screenWidthDp
        if (screenWidth <= 320) 175.dp else 184.dp
    }

    // On Android 14 and later, when the "hide_isp_bottom_nav" preference is true, the padding is
    // 100dp with gesture navigation and 128dp with button navigation. In every other case it is
    // 86dp.
    val bottomPadding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        val shouldHideBottomNav = SharedPrefUtils.getPref("hide_isp_bottom_nav", false)
        if (shouldHideBottomNav) {
            val context = LocalContext.current
            val isGestureNavigation = EdgeToEdgeUtils.isGestureNavigationEnabled(context)
            if (isGestureNavigation) 100.dp else 128.dp
        } else {
            86.dp
        }
    } else {
        86.dp
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding)
            .heightIn(max = maxHeight)
            .background(Color.White)
    ) {
        DestinationNameView(
            selectedPageName,
            selectedRegionName,
            Modifier.padding(start = 12.dp, end = 12.dp)
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp)
        ) {
            Text(
                text = selectedRegionName,
                style = TextStyle(
                    color = colorResource(id = ThemeR.color.single_app),
                    fontSize = ComposeDimen.sp_16,
                    fontFamily = FontFamily(
                        Font(ThemeR.font.open_sans_semibold)
                    )
                )
            )
            // The weighted spacer takes the leftover width, pushing the toggle to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The toggle uses the current page as its index. The callback ignores the index it
            // reports and reads currentPage again, then recomputes the CTA text and the clear-all
            // state in the view model.
            AddToSearchButton(
                pagerStateVertical.currentPage,
                Modifier,
                { isSelected, _ ->
                    addToSearchClick(isSelected, pagerStateVertical.currentPage)
                    inspirationalSearchViewModel.resetAddButtonState(
                        panelCTAText, multiSelectPanelCtaText, getFindHolidayButtonText
                    )
                },
                configData,
                inspirationalSearchViewModel
            )
        }
        // Make description scrollable if height exceeds the max height (75% of screen)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .then(
                    if (sheetState.currentValue == SheetValue.Expanded) Modifier.weight(
                        1f,
                        fill = false
                    ) else Modifier
                )
                .fillMaxWidth()
                .verticalScroll(
                    rememberScrollState()
                )
        ) {
            // The weight(1f, fill = false) above only applies when expanded. It lets this column
            // shrink below its content so verticalScroll can work inside the height cap, and only
            // this expanded, non-blank case has content to scroll.
            if (sheetState.currentValue == SheetValue.Expanded && description.isNotBlank()) {
                Divider(
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                    color = colorResource(id = R.color.location_background_color),
                    thickness = 0.8.dp
                )
                Text(
                    text = description,
                    modifier = Modifier.padding(12.dp),
                    style = TextStyle(
                        color = colorResource(
                            id = ThemeR.color.single_app
                        ),
                        fontSize = ComposeDimen.sp_14,
                        fontFamily = FontFamily(
                            Font(ThemeR.font.open_sans_regular)
                        )
                    )
                )
            }
        }
    }
}

/**
 * Underlined, centered "clear all" text that calls click when tapped.
 */
@Composable
fun ClearCTA(click: () -> Unit) {
    val clearAllText = stringResource(id = R.string.clear_all_cta)
    Text(
        text = clearAllText,
        modifier = Modifier
            .padding(start = ComposeDimen.dp_8, end = ComposeDimen.dp_8)
            .clickable {
                click()
            },
        style = TextStyle(
            color = colorResource(id = R.color.checked_destination_tick_color),
            fontSize = ComposeDimen.sp_14,
            fontFamily = FontFamily(
                Font(ThemeR.font.open_sans_regular)
            ),
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Shows the location name in bold with auto-resizing text. On screens 320dp wide or narrower the
 * range is fixed at 16sp, so no shrinking happens. Wider screens start at 24sp and may shrink down
 * to 16sp.
 */
@Composable
fun DestinationNameView(
    locationName: String,
    countryName: String,
    modifier: Modifier,
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val fontSizeRange: ClosedRange<Float> = if (screenWidth <= 320) {
        16f..16f
    } else {
        16f..24f
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        AutoResizeText(
            text = locationName,
            fontSizeRange = fontSizeRange,
            style = TextStyle(
                color = colorResource(id = ThemeR.color.guide_smooth_trip_img_back),
                fontFamily = FontFamily(
                    Font(ThemeR.font.open_sans_bold)
                )
            )
        )
    }
}

/**
 * Rounded main search button. Its label is getFindHolidayButtonText(panelCTAText,
 * multiSelectPanelCtaText) when SearchDataManager holds any selected destination, and panelCTAText
 * otherwise. Clicking reports that label and then runs the click handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FindMyHoliday(
    isVariation: Boolean,
    selectedPageName: DestinationsItem?,
    searchPanelListener: SearchPanelListener,
    modifier: Modifier,
    getFindHolidayButtonText: (String, String) -> String,
    sendSearchHolidayCTA: (String) -> Unit,
    searchFieldData: State<FCPFieldModel?>,
    onSearchItemClick: (String) -> Unit,
    handleFindMyHolidayClick: () -> Unit,
    inspirationalNativeFieldErrorData: State<FCPErrorFieldModel?>,
    requireActivity: FragmentActivity,
    panelCTAText: String,
    multiSelectPanelCtaText: String,
    bottomSheetCtaText: String,
    inspirationalSearchViewModel: InspirationalSearchViewModel,
    shouldPartialExpand: Boolean,
    sheetState: SheetState,
    coroutineScope: CoroutineScope
) {

    val context = requireActivity.supportFragmentManager
    val ctaText =
        if (SearchDataManager.selectedDestinationsItem.isNotEmpty()) getFindHolidayButtonText(
            panelCTAText, multiSelectPanelCtaText
        ) else panelCTAText
    // partialExpand is launched and not awaited, so the analytics callback and
    // handleFindMyHolidayClick run at once, while the sheet may still be animating. The sheet is
    // only collapsed when shouldPartialExpand is true.
    Button(
        onClick = {
            coroutineScope.launch {
                if (shouldPartialExpand) {
                    sheetState.partialExpand()
                }
            }
            sendSearchHolidayCTA(ctaText)
            handleFindMyHolidayClick()
        },
        modifier = modifier,
        shape = RoundedCornerShape(ComposeDimen.dp_30),
        colors = ButtonDefaults.outlinedButtonColors(colorResource(id = ThemeR.color.find_my_next_holiday_button_holiday)),
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
        Text(text = ctaText)
    }
}

/**
 * Footer row with a thin shadow above it. It holds the main search button, whose text comes from
 * the view model, and a clear-all link when anything is selected. The bottom padding can grow by
 * the system bar inset on Android 14 and later.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ISPFooterCTA(
    isVariation: Boolean,
    searchFieldData: State<FCPFieldModel?>,
    pagerStateVertical: PagerState,
    onSearchItemClick: (String) -> Unit,
    searchPanelListener: SearchPanelListener,
    handleFindMyHolidayClick: () -> Unit,
    inspirationalNativeFieldErrorData: State<FCPErrorFieldModel?>,
    configData: InspirationalSearch,
    getFindHolidayButtonText: (String, String) -> String,
    clearAllCTA: () -> Unit,
    sendSearchHolidayCTA: (String) -> Unit,
    requireActivity: FragmentActivity,
    inspirationalSearchViewModel: InspirationalSearchViewModel,
    shouldPartialExpand: Boolean,
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    multiSelectPanelCtaText: String,
    bottomSheetCtaText: String,
    panelCTAText: String
) {
    // Throws if currentPage is outside destinationList, and is null when the list is null.
    val selectedPageName =
        configData.destinationList?.get(pagerStateVertical.currentPage)

    // Both values recompose the footer when the view model's state changes; the button label is
    // read from ctaButtonText instead of being computed here.
    val ctaButtonText = inspirationalSearchViewModel.getButtonText().collectAsState()
    val showClearCTA = inspirationalSearchViewModel.getShowClearCTA().collectAsState()

    // Keyed on Unit, so it runs once when the footer enters composition, seeding the button text
    // and the clear-all state.
    LaunchedEffect(Unit) {
        inspirationalSearchViewModel.resetAddButtonState(
            panelCTAText, multiSelectPanelCtaText, getFindHolidayButtonText
        )
    }

    val view = requireActivity.window.decorView
    // Insets are read from the decor view during composition. They are null when the view has no
    // root insets, and the bottom inset then falls back to 0.
    val insets = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.systemBars())

    val density = LocalDensity.current
    val bottomInset = insets?.bottom ?: 0
    // Converts the inset from pixels to dp with the current density; for example, 126px at density
    // 3 becomes 42dp.
    val dynamicBottomPadding = with(density) { bottomInset.toDp() }
    // A 5dp strip with a vertical gradient from transparent to 10% black, drawn as a shadow above
    // the footer.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(5.dp)
            .drawBehind {
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.1f))
                    )
                )
            },
    )
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 12.dp, end = 12.dp, top = 11.dp, bottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val shouldHideBottomNav = SharedPrefUtils.getPref("hide_isp_bottom_nav", false)
                    if (shouldHideBottomNav) {
                        // Add dynamic padding on top of 20.dp for Android 14+
                        20.dp + dynamicBottomPadding
                    } else {
                        // Use standard bottom padding
                        20.dp
                    }
                } else {
                    // For all other OS versions, use standard bottom padding
                    20.dp
                }
            )
    ) {
        val modifier = Modifier
            .padding(top = ComposeDimen.dp_8)
            .fillMaxWidth()
            .height(ComposeDimen.dp_46)
            .weight(1f)
        // The passed text lambda ignores its arguments and returns the view model's current button
        // text, so the label always follows ctaButtonText.
        FindMyHoliday(
            isVariation,
            selectedPageName,
            searchPanelListener,
            modifier,
            { _, _ -> ctaButtonText.value },
            sendSearchHolidayCTA,
            searchFieldData,
            onSearchItemClick,
            handleFindMyHolidayClick,
            inspirationalNativeFieldErrorData,
            requireActivity,
            panelCTAText,
            multiSelectPanelCtaText,
            bottomSheetCtaText,
            inspirationalSearchViewModel,
            shouldPartialExpand,
            sheetState,
            coroutineScope
        )
        // Shown if the view model flag is set, or if any item in configData.destinationList is
        // selected. This reads the config items, not the local copy kept by AddToSearchButton.
        if (showClearCTA.value || configData.destinationList?.any { it?.isSelected == true } == true) {
            ClearCTA {
                clearAllCTA()
                // After clearing, recomputes the button text and clear-all state from the same CTA
                // texts used at startup.
                inspirationalSearchViewModel.resetAddButtonState(
                    panelCTAText,
                    multiSelectPanelCtaText,
                    getFindHolidayButtonText
                )
            }
        }
    }
}


/**
 * Builds a new SearchAnalyticsHelper on each call and passes all five values through in the same
 * order.
 */
fun sendISPTouchpointClickEvent(
    variation: String,
    brand: String,
    labelData: String,
    pageReferral: String,
    pageRedirect: String
) {
    SearchAnalyticsHelper().sendClickISPAnalyticsEvent(
        variation,
        brand,
        labelData,
        pageReferral,
        pageRedirect
    )
}
