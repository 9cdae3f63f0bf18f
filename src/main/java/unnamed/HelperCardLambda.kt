/*
 * Holds a two-argument callback whose kind picks one of two jobs, plus the composable it renders.
 * Kind 0 takes the composer and change flags from p0 and p1 and renders the help-and-support card.
 * Any other kind treats p0 as a cumulative drag distance and scrolls only the part not yet
 * consumed, keeping the running total in a FloatRef that is shared across calls. The card shows
 * each support item as a clickable row with an icon, a title, a subtitle and an arrow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.callarix.block_common_models.HelpAndSupportCtaItems
import com.callarix.custom_elements.components.divider.DividerType
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.ui_homescreen.ui.fragment.ScreenLayout

import kotlin.jvm.internal.Ref

class HelperCardLambda(val first: Any?, val second: Any?, val kind: Int, val third: Any?) : Function2<Any?, Any?, Unit> {
  override fun invoke(p0: Any?, p1: Any?) {
      when (kind) {
          0 -> {
              val layout = first as ScreenLayout
              val supportCtaItems = second as List<HelpAndSupportCtaItems>
              val onHelpAndSupportCtaItemClicked = third as (HelpAndSupportCtaItems) -> Unit
              // Runs the card content with the composer and change flags passed in
              val content: @Composable () -> Unit = {
                  HelperSupportCardContent(layout, supportCtaItems, onHelpAndSupportCtaItemClicked)
              }
              (content as (Composer, Int) -> Unit).invoke(p0 as Composer, p1 as Int)
          }
          else -> {
              val scrolledSoFar = first as Ref.FloatRef
              val stateData6 = second as ScrollingLogic
              val nestedScrollScope6 = third as NestedScrollScope
              // p0 is the total distance wanted so far, not a per-call step, so the amount already
              // scrolled is subtracted before scrolling.
              val deltaFromScroll6 = p0 as Float
              with(stateData6) {
                  // reverseIfNeeded is applied both before and after scrollBy, so the total is
                  // kept in the caller's direction. For example, with 10 already scrolled and p0
                  // at 25, the request is 15; if 12 is consumed, the total becomes 22, and a
                  // following p0 of 30 requests 8.
                  val scrollDelta6 = nestedScrollScope6.scrollBy(
                      (deltaFromScroll6 - scrolledSoFar.element).reverseIfNeeded().toOffset(),
                      NestedScrollSource.UserInput
                  ).toFloat().reverseIfNeeded()
                  // Only what scrollBy actually consumed is added, so a partly blocked scroll asks
                  // again for the remainder on the next call.
                  scrolledSoFar.element += scrollDelta6
              }
          }
      }
  }
}

/**
 * Lays the rows out inside layout.modifier. Clicking a row hands that item to the callback, and a
 * null title or subtitle shows as empty text.
 */
@Composable
private fun HelperSupportCardContent(
    layout: ScreenLayout,
    supportCtaItems: List<HelpAndSupportCtaItems>,
    onHelpAndSupportCtaItemClicked: (HelpAndSupportCtaItems) -> Unit,
) {
    Column(modifier = layout.modifier) {
        supportCtaItems.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .padding(start = DimenTokens.DP16, top = DimenTokens.DP12, bottom = DimenTokens.DP12)
                    .clickable { onHelpAndSupportCtaItemClicked(item) }
            ) {
                Jet2Icon(
                    MyJet2ComposeUtils.getAEMIcon(item.icon),
                    null,
                    modifier = Modifier.padding(top = DimenTokens.DP2).size(DimenTokens.DP16),
                    tint = ColorTokens.SlateDark
                )
                Spacer(Modifier.width(DimenTokens.DP10))
                // weight(1f) gives the text column the width left over after the icon, the spacer
                // and the arrow, so the arrow stays at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Jet2Text(
                        item.title ?: "",
                        style = LocalTypography.current.bodyNormalSemiBold.copy(
                            fontWeight = FontWeight.W600,
                            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_semibold))
                        ),
                        color = ColorTokens.SlateDark
                    )
                    Jet2Text(
                        item.subTitle ?: "",
                        style = LocalTypography.current.bodySmall.copy(
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular))
                        ),
                        color = ColorTokens.SlateDark
                    )
                }
                // The arrow has no content description. The click belongs to the whole row, set by
                // the row's clickable modifier.
                Image(
                    painter = painterResource(com.callarix.holidays.ui_myjet2_account.R.drawable.pagination_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = DimenTokens.DP16)
                        .size(DimenTokens.DP20, DimenTokens.DP20)
                        .align(Alignment.CenterVertically)
                )
            }
            // Divider between items, not after the last one
            if (index < supportCtaItems.lastIndex) {
                Jet2Divider(dividerType = DividerType.DefaultDivider, thickness = DimenTokens.DP1)
            }
        }
    }
}
