/*
 * Lays out a scrollable upgrade screen as Scaffold content: a full-width header image, then a
 * column holding a logo, a title, and a description with its bullets, followed by the action
 * buttons on tablets only. The lambda captures the constructor values and reads them on each
 * composition, and aspectRatio is called at that time to size the header. Missing journey or
 * upgrade data is passed on as null image models or turned into empty strings and lists.
 */
package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.OnboardUpgradeJourney
import com.callarix.block_common_models.UIUpgradeData
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.Utils
import com.callarix.ui_homescreen.ui.compose_screens.BulletList
import com.callarix.ui_homescreen.ui.compose_screens.SetTitleTextView
import com.callarix.ui_homescreen.ui.compose_screens.ShowRegularTextView
import com.callarix.ui_homescreen.ui.compose_screens.showButtons

/**
 * Header height is width / aspectRatio() in dp; for example, 360 and 1.5 give 240 dp. A ratio of 0
 * is a Float division, which gives infinity rather than throwing.
 */
class UpgradeContent(
    val isTablet: Boolean,
    val isLandscape: Boolean,
    val journey: OnboardUpgradeJourney?,
    val width: Float,
    val aspectRatio: () -> Number,
    val upgradeData: UIUpgradeData?,
    val buttonsEnabled: Boolean,
    val onPrimaryClick: (String) -> Unit,
    val onSecondaryClick: (String) -> Unit
) {

    /** The Scaffold's content: the padding it is given is applied first. */
    val content: @Composable (PaddingValues) -> Unit = { innerPadding ->
            Column(
                modifier = Modifier.Companion.padding(innerPadding).fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Companion.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                /*Image*/
                GlideImage(
                    Utils.formatUrl(
                        CommonConstants.HOLIDAY_BASE_URL,
                        journey?.imageUrlAndroid?.let {
                            // Picks the header image by device form; if journey or its
                            // imageUrlAndroid is null, the let is skipped and formatUrl receives
                            // null.
                            if (isTablet) {
                                // Orientation only matters on tablets.
                                if (isLandscape)
                                    it.tabletLandscapeImageUrl
                                else
                                    it.tabletPortraitImageUrl
                            } else {
                                // Phones use the mobile image in either orientation.
                                it.mobileImageUrl
                            }
                        }
                    ),
                    journey?.imageUrlAndroid?.imageAccessibilityText,
                    Modifier.Companion.fillMaxWidth().height(Dp(width / aspectRatio().toFloat())),
                    contentScale = ContentScale.Companion.FillBounds
                )
                /*Textviews*/
                Column(
                    Modifier.Companion.then(
                        if (isTablet) Modifier.Companion.width(Dp(427f))
                        else Modifier.Companion.fillMaxWidth().padding(ComposeDimen.dp_12)
                    ),
                    horizontalAlignment = Alignment.Companion.Start
                ) {

                    // The logo has a fixed ComposeDimen.dp_95 by dp_25 size and is centred even
                    // though this column aligns its children to the start. Tablets give it only
                    // top padding, while phones get dp_6 horizontally and dp_4 vertically.
                    GlideImage(
                        model = Utils.formatUrl(CommonConstants.HOLIDAY_BASE_URL, journey?.logoUrl),
                        contentDescription = journey?.logoAccessibilityText,
                        Modifier.Companion
                            .then(
                                if (isTablet) Modifier.Companion.padding(
                                    start = 0f.dp,
                                    top = ComposeDimen.dp_12,
                                    end = 0.dp,
                                    bottom = 0.dp
                                )
                                else Modifier.Companion.padding(ComposeDimen.dp_6, ComposeDimen.dp_4)

                            )
                            .width(ComposeDimen.dp_95)
                            .height(ComposeDimen.dp_25)
                            .align(Alignment.Companion.CenterHorizontally),
                        alignment = Alignment.Companion.Center
                    )
                    // The title falls back to an empty string and gets dp_12 above and below
                    // through the positional start, top, end, bottom padding.
                    SetTitleTextView(
                        upgradeData?.title ?: "", com.callarix.theme.R.font.open_sans_semibold,
                        Modifier.Companion.align(Alignment.Companion.CenterHorizontally).padding(
                            0.dp, ComposeDimen.dp_12, 0.dp,
                            ComposeDimen.dp_12
                        ),
                        colorResource(id = com.callarix.ui_homescreen.R.color.sub_title_text_color)
                    )
                    // This column's side padding adds to the outer column's all-round padding on
                    // phones, so the text there is inset twice over.
                    Column(
                        modifier = Modifier.Companion.fillMaxWidth().padding(
                            start = ComposeDimen.dp_12, end = ComposeDimen.dp_12
                        ),
                        horizontalAlignment = Alignment.Companion.Start
                    ) {
                        // The description heading is empty when missing and has spacing only below
                        // it.
                        ShowRegularTextView(
                            upgradeData?.description?.title ?: "", Modifier.Companion
                                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = ComposeDimen.dp_12),
                            colorResource(id = com.callarix.ui_homescreen.R.color.sub_title_text_color)
                        )
                        // On tablets a missing bullet list is replaced by empty space
                        if (isTablet && upgradeData?.description?.bullets.isNullOrEmpty()) {
                            // Reached only on tablets whose bullet list is null or empty.
                            VerticalSpacer(100, Modifier.Companion)
                        } else {
                            // Phones always reach here, even with no bullets, and a null list
                            // becomes an empty one; tablets reach it only with at least one
                            // bullet.
                            BulletList(
                                TextStyle(
                                    color = colorResource(id = com.callarix.ui_homescreen.R.color.sub_title_text_color),
                                    fontSize = (ComposeDimen.sp_14),
                                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                                    lineHeight = ComposeDimen.sp_21
                                ),
                                ComposeDimen.dp_12,
                                upgradeData?.description?.bullets ?: listOf(),
                                com.callarix.ui_homescreen.R.drawable.bullet_tick_ic,
                                com.callarix.ui_homescreen.R.color.bullet_tick_color
                            )
                        }

                    }

                }
                // Buttons are drawn only on tablets within this content; on phones this lambda
                // shows none.
                if (isTablet) {
                    VerticalSpacer(10, Modifier.Companion)
                    // Null buttons become an empty list, and the enabled flag and both click
                    // callbacks are passed through unchanged.
                    showButtons(
                        upgradeData?.buttons ?: arrayListOf(),
                        buttonsEnabled,
                        onPrimaryClick,
                        onSecondaryClick
                    )
                }


            }
    }
}
