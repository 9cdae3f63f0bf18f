/*
 * Renders a horizontal carousel of content tiles from an AvailableLists config. The outer function
 * emits nothing when the list or its tiles are null or empty. Otherwise the UI function builds
 * analytics metadata and an optional title. It then lays out a snap row where each visible tile is
 * drawn by TileCardComposable with the same callback, surface field and metadata.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.aem_home_page_config.AvailableLists
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.AjoMetadata

import unnamed.TileCardComposable

@Composable
fun ContentTileListCardCarousal(
    contentTileList: AvailableLists?,
    onEvent: (HomeEvent) -> Unit,
    isSignedIn: Boolean,
    unusedFlag: Boolean
) {
    // Guarding here means ContentTileListCardUI is reached only with at least one tile, although a
    // list whose tiles are all signed-in-only still reaches it.
    if (contentTileList == null || contentTileList.tiles.isNullOrEmpty()) {
        return
    }
    ContentTileListCardUI(contentTileList, onEvent, isSignedIn)
}

@Composable
fun ContentTileListCardUI(
    contentTileList: AvailableLists?,
    onEvent: (HomeEvent) -> Unit,
    isSignedIn: Boolean
) {

    val surfaceField = contentTileList?.ajoSurfaceField

    // Setup metadata for analytics
    val metadata = if (contentTileList != null) {
        // Missing AJO names fall back to the literal text "null", not an empty string, so
        // analytics always gets a value.
        AjoMetadata(
            activityName = contentTileList.ajoActivityName ?: "null",
            placementName = contentTileList.ajoPlacementName ?: "null",
            treatmentName = contentTileList.ajoTreatmentName ?: "null"
        )
    } else {
        AjoMetadata()
    }


    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // A null list or a null or empty title skips the header entirely.
        if (contentTileList?.listTitle.isNullOrEmpty().not()) {
            SectionTitle(
                title = contentTileList?.listTitle ?: "",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                false,
                false,
                {}
            )
        }

        // When signed out, tiles flagged as signed-in-only are hidden
        val tileItems =  (contentTileList?.tiles?.filter { tile ->
            isSignedIn || tile.signedInOnly != true
        }) ?: emptyList()

        EqualHeightSnapLazyRow(
            tileItems,
            false,
            onLoadMore = {},

        ) { index, item, itemModifier ->

            TileCardComposable(onEvent, surfaceField, contentTileList, metadata)(index, item, itemModifier)
        }
    }
}
