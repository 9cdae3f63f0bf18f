/*
 * Renders one account navigation card as a composable lambda that a host calls with a ColumnScope,
 * which the body itself never uses. A padded row puts the card's icon at the top left, followed by
 * a weighted column that stacks the title above the plain-text description. A null title or
 * description renders as empty text instead of being left out, so every card keeps the same
 * layout.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.myjet2.AccountNavigationCards
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils

/**
 * Hosts the content of an account navigation card
 */

class AccountNavigationCardContent(private val card: AccountNavigationCards) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Top alignment keeps the icon level with the title's first line when the description
        // wraps onto several lines.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Fixed at 20dp and tinted with the same dark slate as the title.
            Jet2Icon(
                painter = MyJet2ComposeUtils.getAEMIcon(card.icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = ColorTokens.slateDark,
            )
            Spacer(modifier = Modifier.width(Jet2Spacing.LARGE.value))

            // Weight 1f gives the column all the width left after the icon and spacer, so long
            // text wraps instead of running past the row's end.
            Column (modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Each text copies a theme style and overrides only the font family and start
                // alignment; a new FontFamily is built on every recomposition.
                Jet2Text(text = card.title ?: "", modifier = Modifier
                    .wrapContentHeight(),
                    style = LocalTypography.current.title5.copy(
                        fontFamily = FontFamily(
                            Font(
                                R.font.open_sans_semibold,
                            ),
                        ), textAlign = TextAlign.Start
                    ),
                    color = ColorTokens.slateDark
                )
                // The 4dp gap stays even when the title or the description is empty.
                Spacer(modifier = Modifier.height(4.dp))

                // Only the description's plaintext is shown; a null description and a null
                // plaintext both fall back to an empty string.
                Jet2Text(
                    text = card.description?.plaintext ?: "",
                    style = LocalTypography.current.bodyNormal.copy(
                        fontFamily = FontFamily(
                            Font(
                                R.font.open_sans_regular,
                            ),
                        ), textAlign = TextAlign.Start
                    ),
                    color = ColorTokens.slateBase
                )
            }

        }
    }
}
