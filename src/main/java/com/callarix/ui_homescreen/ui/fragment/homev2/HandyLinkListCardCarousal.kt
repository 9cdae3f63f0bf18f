/*
 * Shows a handy-link section: an optional title above a horizontal row of equal-height link cards,
 * where each card reports its click as a HomeEvent. HandyLinkListCardCarousal is the entry point
 * and composes nothing unless the link list is non-null and non-empty. HandyLinkButton is a
 * separate wrapper for a secondary-type button with an icon.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button

@Composable
fun HandyLinkListCardCarousal(
    uiState: HandyLinkListModelSectionUiState,
    onEvent: (HomeEvent) -> Unit
) {
    // A null availableLists or links makes the chain null, and isNullOrEmpty counts that as empty,
    // so the section is skipped.
    if (uiState.availableLists?.links.isNullOrEmpty().not())
        HandyLinkListCardUI(uiState, onEvent)
}

@Composable
fun HandyLinkButton(
    text: String,
    icon: Painter,
    onClick: () -> Unit = {}
) {
    // The arguments are positional, including three unnamed booleans, so their meaning depends on
    // the button's parameter order.
    Jet2Button(
        text,
        { onClick() },
        ButtonType.Secondary,
        false,
        true,
        false,
        icon,
        buttonState = ButtonState.None
    )
}

@Composable
fun HandyLinkListCardUI(
    uiState: HandyLinkListModelSectionUiState,
    onEvent: (HomeEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is drawn only when it is non-empty, so the fallback to an empty string below
        // only satisfies the nullable type.
        if (uiState.availableLists?.listTitle.isNullOrEmpty().not()) {
            SectionTitle(
                title = uiState.availableLists?.listTitle ?: "",
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp),
                false,
                false,
                {}
            )
        }
        // Each card's click sends the link's URL and title, with null replaced by an empty string,
        // along with its row index and the link itself.
        EqualHeightLazyRow(
            items = uiState.availableLists?.links ?: emptyList(),
            false,
            onLoadMore = {},
            itemContent = { index, link, _ ->
                CardWrapperContent(
                    titleAlignment = Alignment.Start,
                    url = link.icon,
                    maxLines = 1,
                    state = CardState.SELECTED,
                    isFullHeight = true,
                    title = link.itemTitle,
                    isTransparent = true,
                    bottomSection = null,
                    txtColor = Tokens.spacexsmall,
                    imgLoc = CardImageAlignment.TOP,
                    imgHeight = 104.dp,
                    extraTopPadding = 16.dp,
                    extraBottomPadding = 16.dp,
                    onClick = {
                        onEvent.invoke(
                            HomeEvent.HandyLinkListCardClick(
                                link.itemUrl.orEmpty(), index, link.itemTitle.orEmpty(), link
                            )
                        )
                    }
                )
            }
        )
    }
}
