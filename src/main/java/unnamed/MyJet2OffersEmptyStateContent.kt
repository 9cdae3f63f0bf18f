/*
 * Draws the offers screen's empty state. It shows an icon, then a title and subtitle, then two
 * secondary search buttons. Text comes from the optional NoActivePromosFiller, with string
 * resources as the fallback. Layout depends on fragment.isTablet(), and each button's click
 * handler receives the label it displays.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.NoActivePromosFiller
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2OffersFragment

class MyJet2OffersEmptyStateContent(private val columnScope: ColumnScope,
private val fragment: MyJet2OffersFragment,
private val noActivePromos: NoActivePromosFiller?,
private val hapticFeedback: HapticFeedback) {
  @Composable
  operator fun invoke() {
    // align is an extension on ColumnScope, so it is called through the outer column's scope to
    // centre this column horizontally.
    Column(modifier = with(columnScope) { Modifier.align(Alignment.CenterHorizontally) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
      // Both branches build the same modifier, so the image is 48 by 48 dp with 24 dp top padding
      // whether or not the device is a tablet.
      val imageModifier = if (fragment.isTablet()) {
        Modifier.padding(top = 24.dp).width(48.dp).height(48.dp).clearAndSetSemantics {}
      } else {
        Modifier.padding(top = 24.dp).width(48.dp).height(48.dp).clearAndSetSemantics {}
      }
      // The empty content description and the cleared semantics keep this decorative image out of
      // the accessibility tree.
      Image(painter = painterResource(R.drawable.no_offers_card_image),
              contentDescription = "",
              modifier = imageModifier)
      // Each text falls back to its resource when noActivePromos is null or the field is null. For
      // the subtitle, a missing description or plaintext triggers the fallback.
      Jet2EmptyState(title = noActivePromos?.title ?: stringResource(R.string.no_offer_filler_card_title),
              subtitle =
              noActivePromos?.description?.plaintext ?: stringResource(R.string.no_offer_filler_card_desc),
              verticalArrangement = Arrangement.Top)
      // Tablets get 32 dp side and bottom padding, other devices 24 dp.
      Column(modifier = if (fragment.isTablet()) {
        Modifier.fillMaxWidth().padding(start = 32.dp, end = 32.dp, bottom = 32.dp)
      } else {
        Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
      },
              verticalArrangement = Arrangement.Center,
              horizontalAlignment = Alignment.CenterHorizontally) {
        // The resolved label is kept in a variable so the button shows the same text it hands to
        // its click action.
        val j2hSearchButtonLabel = noActivePromos?.j2hSearchButtonLabel ?:
                stringResource(R.string.j2h_card_button_label)
        // The button fills the width only on non-tablets. On tablets it wraps its content inside
        // the centred column.
        Jet2Button(label = j2hSearchButtonLabel,
                onClick = OffersSearchClickAction(hapticFeedback, j2hSearchButtonLabel, fragment),
                buttonType = ButtonType.Secondary,
                false, false, false,
                buttonState = ButtonState.None,
                fullWidth = !fragment.isTablet())
        // Adds 16 dp of space between the two buttons.
        VerticalSpacer(16, Modifier)
        val jet2SearchButtonLabel = noActivePromos?.jet2SearchButtonLabel ?:
                stringResource(R.string.jet2_card_button_label)
        Jet2Button(label = jet2SearchButtonLabel,
                onClick = FlightSearchClickHandler(hapticFeedback, jet2SearchButtonLabel, fragment),
                buttonType = ButtonType.Secondary,
                false, false, false,
                buttonState = ButtonState.None,
                fullWidth = !fragment.isTablet())
      }
    }
  }
}
