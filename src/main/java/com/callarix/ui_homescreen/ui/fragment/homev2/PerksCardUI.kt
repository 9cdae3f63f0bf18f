/*
 * Renders one home-screen perks tile as a padded featured card, mapping the tile's optional fields
 * to card inputs. A tap becomes a perks click event carrying the button URL, title and analytics
 * metadata.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.aem_home_page_config.Tile
import com.callarix.block_common_utils.Utils
import com.callarix.custom_elements.components.featured_card.FeaturedCard
import com.callarix.custom_elements.components.featured_card.FeaturedCardImage
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.AjoMetadata

@Composable
fun PerksCardUI(tile: Tile?, ajoMetadata: AjoMetadata, onEvent: (HomeEvent) -> Unit) {
    // A null tile draws nothing, so callers may pass an absent tile without checking first.
    if (tile == null) return
    Row(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The personalised image URL wins, else one is built from repository and asset ids, with
        // empty strings when missing. Paragraph tags are stripped, so "<p>Save</p>" becomes
        // "Save". An empty pill or button label becomes null.
        FeaturedCard(
            image = FeaturedCardImage.Url(
                url = tile.image?.personalisedImageUrl ?: Utils.buildAemAssetUrl(
                    tile.image?.repositoryId ?: "", tile.image?.assetId ?: ""
                )
            ),
            heading = tile.title ?: "",
            body = tile.description?.html?.replace("<\\/?p>".toRegex(), "") ?: "",
            badge = tile.pillLabel?.takeIf { it.isNotEmpty() },
            ctaText = tile.buttonLabel.orEmpty().takeIf { !tile.buttonLabel.isNullOrEmpty() },
            onClick = {
                onEvent(
                    HomeEvent.PerksCTAClick(
                        tile.buttonUrl.orEmpty(), tile.title.orEmpty(),
                        ajoMetadata
                    )
                )
            }
        )
    }
}
