/*
 * Lays out the in-resort support page body and its list of touch points.
 * InResortSupportContentBody sends the impression event when the body first enters composition,
 * then picks the landscape or portrait layout. InResortSupportCardContent turns the model's touch
 * points into choice rows and hands the tapped CTA back to the caller.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.callarix.block_common_models.InResortSupportCTA
import com.callarix.custom_elements.components.listchoice.Jet2ChoiceListItem
import com.callarix.ui_homescreen.model.InResortSupportConfigUIModel

/** Body of the in-resort support scaffold: the tablet (landscape) or phone layout, with its impression sent once. */
@Composable
fun InResortSupportContentBody(
    paddingValues: PaddingValues,
    isVisible: Boolean,
    model: InResortSupportConfigUIModel?,
    touchPointClick: (model: InResortSupportCTA?) -> Unit,
    modifier: Modifier,
    padding: Dp,
    sendImpressionEvent: () -> Unit
) {
    // Keyed on Unit, so the impression is sent once while the body stays composed, even if
    // isVisible changes.
    LaunchedEffect(Unit) { sendImpressionEvent() }
    // isVisible chooses the landscape layout; false gives the portrait one, and both get the same
    // model and callbacks.
    if (isVisible) {
        InResortSupportContentLandscape(paddingValues, model, touchPointClick, modifier, padding)
    } else {
        InResortSupportContentPortrait(paddingValues, model, touchPointClick, modifier, padding)
    }
}

/** The page's touch points as list rows; a row's click hands its CTA to [touchPointClick]. */
@Composable
fun InResortSupportCardContent(
    model: InResortSupportConfigUIModel?,
    touchPointClick: (model: InResortSupportCTA?) -> Unit
) {
    // A null model or missing list draws no rows.
    val touchpoints = model?.touchpoints.orEmpty()
    // A null title or subtitle is shown as empty text. Every row except the last gets a divider,
    // so a single touch point has none.
    touchpoints.forEachIndexed { index, cta ->
        Jet2ChoiceListItem(
            title = cta.title ?: "",
            description = cta.subTitle ?: "",
            model = cta.androidIcon,
            showDivider = index < touchpoints.lastIndex,
            onItemClick = { touchPointClick(cta) }
        )
    }
}
