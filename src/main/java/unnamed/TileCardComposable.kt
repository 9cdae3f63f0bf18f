/*
 * Renders one home-screen content tile as a regular card with a neutral badge. It fills the image,
 * heading, body and terms link from the tile and sends each tap to onAction as a home event
 * through one of three remembered click handlers. A null tile renders nothing.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.callarix.block_common_models.aem_home_page_config.AvailableLists
import com.callarix.block_common_models.aem_home_page_config.Tile
import com.callarix.block_common_utils.Utils
import com.callarix.custom_elements.components.badge.BadgeType
import com.callarix.custom_elements.components.featured_card.FeaturedCardImage
import com.callarix.custom_elements.components.regular_card.RegularCard
import com.callarix.ui_homescreen.ui.fragment.homev2.analytics.AjoMetadata
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeEvent

class TileCardComposable(
    private val onAction: (HomeEvent) -> Unit,
    private val sectionId: String?,
    private val availableLists: AvailableLists?,
    private val ajoMetadata: AjoMetadata
) : @Composable (Int, Tile?, Modifier) -> Unit {
    @Composable
    override fun invoke(
        index: Int,
        item: Tile?,
        modifier: Modifier,
    ) {
        // Prefer the personalised image, else build the AEM asset URL
        val imageUrlValue =
            item?.image?.personalisedImageUrl ?: Utils.buildAemAssetUrl(
                item?.image?.repositoryId ?: "", item?.image?.assetId ?: ""
            )
        // The image URL is computed before this check, so it is worked out even for a null tile.
        if (item != null) {
            val pillLabel = item.pillLabel
            val title = item.title ?: ""
            // Removes only the opening and closing paragraph tags, so "<p>Sunny deals</p>" becomes
            // "Sunny deals"; any other markup stays in the body.
            val description = item.description?.html?.replace(Regex("<\\/?p>"), "") ?: ""
            // May be null, so the card can be shown without a terms link.
            val htmlContent = item.termsAndConditionsText?.html
            // Each handler is remembered against the values it captures, so it is rebuilt only
            // when one of those keys changes, not on every recomposition.
            RegularCard(
                modifier = modifier,
                image = FeaturedCardImage.Url(imageUrlValue),
                heading = title,
                body = description,
                badgeText = pillLabel,
                badgeType = BadgeType.NeutralBadge,
                linkHtmlText = htmlContent,
                onCardClick = remember(onAction, item, index, sectionId, availableLists, ajoMetadata) {
                    // Handles a tap on the card itself, with the tile, its position, section,
                    // available lists and metadata.
                    ContentTileClickAction(
                        onAction,
                        item,
                        index,
                        sectionId,
                        availableLists,
                        ajoMetadata
                    ) as () -> Unit
                },
                onClick = remember(onAction, sectionId, item, index, ajoMetadata) {
                    // Handles the terms link click through a separate handler from the card tap.
                    TermConditionClickHandler(
                        index,
                        item,
                        ajoMetadata,
                        sectionId,
                        onAction
                    )
                },
                onAction = remember(item, onAction, sectionId, index, ajoMetadata) {
                    // Built from the same inputs as the terms handler, but its keys are listed in
                    // a different order, which does not change when it is rebuilt.
                    TermsClickAction(
                        index,
                        item,
                        ajoMetadata,
                        sectionId,
                        onAction
                    ) as () -> Unit
                }
            )
        }
    }
}
