/*
 * Draws the content of a travel inspiration card as a Compose lambda that takes a column scope,
 * the composer and change flags. A row splits the width between a cropped blog image and a text
 * column. That column holds the category, the post title, a divider and a read-more line with a
 * chevron. When the composer reports nothing to redo, the whole body is skipped; while tracing is
 * active, the body is wrapped in a start and an end trace event.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.callarix.block_common_models.hpbs.BlogPost
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.R

@OptIn(ExperimentalGlideComposeApi::class)
class TravelInspirationCardContent(val it: BlogPost, val categoryTitle: String) : (ColumnScope, Composer, Int) -> Unit {
  override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
    // The first argument is false only when bit 4 of changed is set and bit 0 is clear, e.g.
    // changed = 16 gives 16 and 0x11 = 16; the second argument is bit 0 alone.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
      if (isTraceInProgress()) {
        // Must stay paired with traceEventEnd at the end of the body so that each started trace
        // section is closed.
        traceEventStart(-2145673850, changed, -1, "com.callarix.ui_homescreen.ui.compose_screens.TravelInspirationCardTabletPotrait.<anonymous> (HomepageUIModal.kt:2327)")
      }
      Row(
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Weights 0.7 and 0.3 share the row's width, so on a 400.dp row the image gets 280.dp and
        // the column 120.dp before its padding.
        GlideImage(
          model = it.imagePath,
          contentDescription = null,
          modifier = Modifier.fillMaxHeight().weight(0.7f),
          contentScale = ContentScale.Crop
        )
        Column(
          modifier = Modifier.weight(0.3f).fillMaxHeight().padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
          Text(
            text = categoryTitle,
            modifier = Modifier.padding(end = ComposeDimen.dp_2),
            color = colorResource(R.color.title_text_color),
            fontSize = ComposeDimen.sp_14,
            fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_semibold)),
            lineHeight = ComposeDimen.sp_19,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
          )
          // A null title shows as empty text; the height is fixed at 38.dp however many lines the
          // title uses.
          Text(
            text = it.title ?: "",
            modifier = Modifier.padding(top = ComposeDimen.dp_12, end = ComposeDimen.dp_2).height(38.dp),
            color = colorResource(R.color.title_text_color),
            fontSize = ComposeDimen.sp_14,
            fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
            lineHeight = ComposeDimen.sp_18,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
          )
          // The divider sits 12.dp below the title and spans the column width inside its padding.
          Divider(
            modifier = Modifier.padding(top = 12.dp),
            thickness = ComposeDimen.dp_1,
            color = colorResource(R.color.hpbs_divider_color)
          )
          Row(
            modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
          ) {
            // Weight 1 lets this text take all the width left after the 15.dp chevron, pushing the
            // chevron to the row's end.
            Text(
              text = stringResource(R.string.read_more),
              modifier = Modifier.padding(end = ComposeDimen.dp_12).weight(1.0f),
              color = colorResource(R.color.title_text_color),
              fontSize = ComposeDimen.sp_14,
              fontWeight = FontWeight(400),
              fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
              lineHeight = ComposeDimen.sp_18,
              overflow = TextOverflow.Ellipsis,
              maxLines = 2
            )
            Image(
              painter = painterResource(com.callarix.theme.R.drawable.ic_chevron_right),
              contentDescription = stringResource(R.string.read_now_txt),
              modifier = Modifier.size(15.dp),
              contentScale = ContentScale.Fit,
              colorFilter = ColorFilter.tint(Color(4283585106L))
            )
          }
        }
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Skipping jumps past this group without recomposing any of its children.
      composer.skipToGroupEnd()
    }
  }
}
