/*
 * Builds one composable lambda that draws a blog post card: a white column filling the card, with
 * a cropped image on top and two lines of text under it. `blogPost` and `cardTitle` are fixed when
 * the object is made, so each time the lambda runs it shows the same data. Because the lambda is a
 * `ColumnScope` extension, a caller has to run it inside a column-based scope, such as a card's
 * content slot, and cannot call it alone. Images load through Glide's Compose integration, which
 * needs the experimental opt-in on the class.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.hpbs.BlogPost
import com.callarix.block_common_utils.ComposeDimen

/**
 * Card content for a travel inspiration blog post.
 */
@OptIn(ExperimentalGlideComposeApi::class)
class BlogPostCardDelegates(
    private val blogPost: BlogPost,
    private val cardTitle: String
) {

    /**
     * Delegate that renders the card content with image and text.
     * This is a ColumnScope extension composable used inside the card.
     */
    val blogPostCardContent: @Composable ColumnScope.() -> Unit =
        {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Loads `blogPost.imagePath` into a full-width band of fixed height. `Crop` scales
                // the image to cover the whole band and trims what spills over, so the band never
                // shows empty space. A null content description makes the image decorative, so
                // accessibility services skip it.
                GlideImage(
                    model = blogPost.imagePath,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(135.dp),
                    contentScale = ContentScale.Crop
                )
                // Text block under the image, inset by `ComposeDimen.dp_12` on the sides and
                // `dp_8` above and below. The title's bottom padding and the subtitle's top
                // padding add up, so the gap between the two texts is `dp_4` plus `dp_4`.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ComposeDimen.dp_12, vertical = ComposeDimen.dp_8),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The card title is limited to one line with an ellipsis, so a long title
                    // cannot push the subtitle down. Its color comes from the home screen module
                    // and its semibold font from the theme module.
                    Text(
                        text = cardTitle,
                        modifier = Modifier.padding(bottom = ComposeDimen.dp_4),
                        style = TextStyle(
                            color = colorResource(com.callarix.ui_homescreen.R.color.inspirational_blog_title_color),
                            fontSize = ComposeDimen.sp_14,
                            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold)),
                            textAlign = TextAlign.Start
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // A null post title becomes an empty string, so this `Text` and its top
                    // padding still take up space. With no line limit, the title wraps across as
                    // many lines as the card height allows.
                    Text(
                        modifier = Modifier.padding(top = ComposeDimen.dp_4),
                        text = blogPost.title ?: "",
                        style = TextStyle(
                            color = colorResource(com.callarix.ui_homescreen.R.color.inspirational_blog_subtitle_color),
                            fontSize = ComposeDimen.sp_14,
                            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                            textAlign = TextAlign.Start
                        )
                    )
                }
            }
        }
}
