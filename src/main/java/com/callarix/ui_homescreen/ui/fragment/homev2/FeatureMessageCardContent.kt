/*
 * Lays out a feature message card as a padded column: a title row, the description and, when there
 * is one, a secondary button, spaced 8dp apart. Null text fields are shown or reported as empty
 * strings rather than skipped.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.aem_home_page_config.FeatureMessageCard
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens

/**
 * The feature message card's body (written from FeatureMessageCardUI's call): title with a close
 * cross, the description, and the button when the card has a label. The cross reports the label,
 * the button its URL and label.
 */
@Composable
fun FeatureMessageCardContent(card: FeatureMessageCard, onClick: (String, String) -> Unit, onCrossClick: (String) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row {
            // Weight 1 gives the title all the width left after the 24dp close icon. This keeps
            // the icon at the row's end however long the title is.
            Jet2Text(text = card.title.orEmpty(), style = LocalTypography.current.bodyExtraLarge, color = ColorTokens.slateDark, modifier = Modifier.weight(1f))
            // The cross reports the button text even when no button is shown; in that case the
            // text is an empty string.
            Jet2Icon(
                painter = painterResource(com.callarix.holidays.ui_myjet2_account.R.drawable.x_close),
                contentDescription = null,
                modifier = Modifier.size(24.dp).clickable { onCrossClick(card.buttonText.orEmpty()) }
            )
        }
        Jet2Text(text = card.description?.plaintext.orEmpty(), style = LocalTypography.current.bodyNormal, color = ColorTokens.slateBase)
        // A null or empty label hides the button. Inside this branch buttonText is smart-cast to
        // non-null, while a missing URL is still passed as an empty string.
        if (!card.buttonText.isNullOrEmpty()) {
            Jet2Button(card.buttonText, { onClick(card.buttonUrl.orEmpty(), card.buttonText) }, ButtonType.Secondary,
                false, false, false, buttonState = ButtonState.None)
        }
    }
}
