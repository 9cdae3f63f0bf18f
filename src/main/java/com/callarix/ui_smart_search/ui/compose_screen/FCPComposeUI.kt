package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.FcpConfig
import com.callarix.block_common_models.FcpCustomErrorConfig
import com.callarix.block_common_models.FcpSection
import com.callarix.block_common_models.Item
import com.callarix.block_common_models.single_app.CarouselContent
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.FCPBusyDialogModel
import com.callarix.ui_smart_search.model.FCPErrorFieldModel
import com.callarix.ui_smart_search.model.FCPFieldModel

/**
 * Written from its callers (unnamed/FcpScreenContent and the restart lambdas FcpFieldComposable,
 * FcpFieldComposable2, FcpSectionCard, FindMyHolidayCtaLambda, RecentSearchViewComposable): the free
 * child place page. The top box, then the config's "fcp_smart_search" section as the search panel
 * (its items' tags name the fields: "from", "to", "leaving", "nights", "guests"), then every other
 * section as a card of expandable items, then the FCP KSP row. A guest mix without children over 2
 * (guestCustomError) opens the custom error dialog.
 */
@Composable
fun FCPComposeMainScreen(
    fieldModel: FCPFieldModel,
    config: FcpConfig?,
    carouselContent: CarouselContent?,
    windowSize: WindowSizeClass,
    onSearchItemClick: (String) -> Unit,
    onFindMyHolidayClick: () -> Unit,
    onPopupClick: (String?) -> Unit,
    onRecentSearchClick: () -> Unit,
    onDropDownClick: (String) -> Unit,
    errorModel: FCPErrorFieldModel,
    busyDialogModel: FCPBusyDialogModel,
    customError: FcpCustomErrorConfig?,
    onFCPKSPScrollEvent: (String) -> Unit,
) {
    val isTablet = windowSize.widthSizeClass != WindowWidthSizeClass.Compact
    val sidePadding = if (isTablet) 48.dp else 12.dp
    var showCustomError by remember(errorModel) { mutableStateOf(errorModel.guestCustomError) }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).background(colorResource(R.color.fcp_background))) {
            TopBoxUI(config, 240.dp, onSearchItemClick)
            config?.fcpSections?.forEach { section ->
                if (section.sectionTag == "fcp_smart_search") {
                    WhatIncludedAndFAQCard(section, sidePadding, sidePadding) {
                        SearchFromToField(fieldModel, section, onSearchItemClick, errorModel)
                        SearchGuestField(fieldModel, section, onSearchItemClick, errorModel)
                        FindMyHolidayCTA(section.buttonTitle ?: "", onFindMyHolidayClick, errorModel)
                        RecentSearchView(onRecentSearchClick, fieldModel)
                    }
                } else {
                    WhatIncludedAndFAQCard(section, sidePadding, sidePadding) {
                        section.itemList.forEach { item -> DropDownItem(item, onDropDownClick) }
                    }
                }
            }
            val kspItems = carouselContent?.fcpKSPList.orEmpty()
            if (kspItems.isNotEmpty()) {
                val listState = rememberLazyListState()
                // A rising first visible item is reported as "scroll_left", a falling one as "scroll_right"
                LaunchedEffect(listState) {
                    var last = 0
                    snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
                        if (index > last) onFCPKSPScrollEvent("scroll_left") else if (index < last) onFCPKSPScrollEvent("scroll_right")
                        last = index
                    }
                }
                // The items alternate between the two rows, as on the search panel
                KSPComponent(
                    kspItems.filterIndexed { index, _ -> index % 2 == 0 },
                    kspItems.filterIndexed { index, _ -> index % 2 == 1 },
                    listState,
                    isTablet,
                )
            }
        }
        if (busyDialogModel.busyDialog) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        if (showCustomError) {
            FCPFreeHolidayDialog({ showCustomError = it }, onPopupClick, customError)
        }
    }
}

/** A section's card: its title above [content], inset by the two paddings. */
@JvmName("WhatIncludedAndFAQCard_WMci_g0")
@Composable
fun WhatIncludedAndFAQCard(section: FcpSection, startPadding: Dp, endPadding: Dp, content: @Composable () -> Unit) {
    Card(
        Modifier.fillMaxWidth().padding(start = startPadding, end = endPadding, top = 16.dp),
        shape = RoundedCornerShape(8.dp),
    ) {
        Column(Modifier.padding(16.dp)) {
            section.sectionTitle?.let { Text(it) }
            content()
        }
    }
}

/** One field of the search panel: its title and value, with the item's error message while [hasError]. */
@Composable
private fun FcpField(item: Item, value: String, hasError: Boolean, onClick: (String) -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(top = 12.dp)
            .semantics(mergeDescendants = true) { contentDescription = "${item.title}, $value" }
            .clickable { onClick(item.tag.orEmpty()) },
    ) {
        Text(item.title.orEmpty())
        Text(value, Modifier.fillMaxWidth().background(Color.White).padding(12.dp))
        if (hasError) item.errorMsg?.let { Text(it, color = colorResource(R.color.search_field_error_border_color)) }
    }
}

/** The section's departure, destination, date and nights fields. */
@Composable
fun SearchFromToField(fieldModel: FCPFieldModel, section: FcpSection, onValueChange: (String) -> Unit, errorModel: FCPErrorFieldModel) {
    section.itemList.forEach { item ->
        when (item.tag) {
            "from" -> FcpField(item, fieldModel.fromField, errorModel.fromFieldError, onValueChange)
            "to" -> FcpField(item, fieldModel.toField, errorModel.toFieldError, onValueChange)
            "leaving" -> FcpField(item, fieldModel.leavingField, errorModel.leavingFieldError, onValueChange)
            "nights" -> FcpField(item, fieldModel.nightsField, errorModel.nightsFieldError, onValueChange)
        }
    }
}

/** The section's guests field, with its error for a guest mix without children. */
@Composable
fun SearchGuestField(fieldModel: FCPFieldModel, section: FcpSection, onChange: (String) -> Unit, errorModel: FCPErrorFieldModel) {
    section.itemList.filter { it.tag == "guests" }.forEach { item ->
        FcpField(item, fieldModel.guestField, errorModel.guestFieldError, onChange)
    }
}

@Composable
fun FindMyHolidayCTA(label: String, onClick: () -> Unit, errorModel: FCPErrorFieldModel) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Text(label)
    }
}

@Composable
fun RecentSearchView(onClick: () -> Unit, fieldModel: FCPFieldModel) {
    if (fieldModel.recentSearchCount > 0) {
        Text(
            "Recent searches ${fieldModel.recentSearchCount}",
            Modifier.padding(top = 16.dp).clickable(onClick = onClick),
        )
    }
}

/** An item of an information section: its title opens and closes its description. */
@Composable
private fun DropDownItem(item: Item, onDropDownClick: (String) -> Unit) {
    var open by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Row(Modifier.fillMaxWidth().clickable { open = !open; onDropDownClick(item.title.orEmpty()) }) {
            Text(item.title.orEmpty())
        }
        if (open) item.description?.let { Text(it) }
    }
}

/** The custom error dialog's body: title, text and a button reporting its title; the close text dismisses. */
@Composable
fun FcpErrorDialogContent(onDismiss: (Boolean) -> Unit, onClick: (String?) -> Unit, errorConfig: FcpCustomErrorConfig?) {
    Column(Modifier.padding(16.dp)) {
        Text(errorConfig?.title.orEmpty())
        Text(errorConfig?.subTitle.orEmpty(), Modifier.padding(top = 8.dp))
        Button(onClick = { onDismiss(false); onClick(errorConfig?.buttonTitle) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(errorConfig?.buttonTitle.orEmpty())
        }
    }
}
