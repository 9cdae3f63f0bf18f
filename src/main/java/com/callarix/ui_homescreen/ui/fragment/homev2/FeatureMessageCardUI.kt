/*
 * Renders an optional feature message as a padded, bordered card and hands the inner layout and
 * both click callbacks to FeatureMessageCardContent. Nothing is composed when the card is null or
 * its placement name is null.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.aem_home_page_config.FeatureMessageCard
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.tokens.ColorTokens

@Composable
fun FeatureMessageCardUI(
    card: FeatureMessageCard?,
    onCrossClick: (String) -> Unit,
    onClick: (String, String) -> Unit
) {
    // A null card composes nothing; inside the block, it refers to the non-null card.
    card?.let {
        // Nothing is shown without a placement name
        it.ajoPlacementName ?: return@let
        // The card is inset 16dp on each side, and its height wraps the content.
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp),
            shape = LocalShapes.current.large,
            colors = CardDefaults.cardColors(
                containerColor = ColorTokens.stoneLight
            ),
            border = BorderStroke(width = 1.dp, color = ColorTokens.stoneBase)
        ) {
            // The callbacks are passed with onClick before onCrossClick, the reverse of this
            // function's parameter order.
            FeatureMessageCardContent(it, onClick, onCrossClick)
        }

    }

}
