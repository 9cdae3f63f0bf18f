/*
 * Renders one tappable list row with a leading image, a title and description, and either a
 * trailing checkbox or a trailing icon, plus an optional divider below. One remembered interaction
 * source drives both the press background and the click handling, and one remembered boolean holds
 * the checked state that the row click, the checkbox and the spoken description all read. A row
 * click flips that boolean only when the checkbox is shown, then reports the current value to the
 * caller. The inner row clears its own semantics, so accessibility services hear only the outer
 * column's merged description.
 */
package com.callarix.custom_elements.components.listchoice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.checkbox.Jet2Checkbox
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun Jet2ChoiceListItem(
    title: String, description: String, model: Any?,
    iconRes: Int = R.drawable.icon_right,
    showDivider: Boolean = true,
    showCheckbox: Boolean = false,
    onItemClick: (isChecked: Boolean) -> Unit
) {

    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The same interaction source is passed to clickable with a null indication, so this
    // background is the only visual press feedback.
    val backgroundModifier = if (isPressed) {
        Modifier.background(ColorTokens.whiteActive)
    } else {
        Modifier
    }

    // Unkeyed remember: the value survives recomposition but starts false each time the item
    // enters composition, and callers cannot set it from outside.
    val checkedState = remember { mutableStateOf(false) }

    // Resolved here because the semantics block below is not composable; reading checkedState here
    // recomposes the item when it changes, refreshing the announced state.
    val selectedState = stringResource(id = if (checkedState.value) R.string.selected else R.string.unSelected)

    Column(
        modifier = backgroundModifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    if(showCheckbox){
                       // With showCheckbox true, the first click sets true and calls
                       // onItemClick(true), and the next click sets false and calls
                       // onItemClick(false); with it false, the value passes through unchanged.
                       checkedState.value = !checkedState.value
                    }
                    onItemClick.invoke(checkedState.value)
                }
            ).semantics(mergeDescendants = true) {
                // For title "Wi-Fi" and description "Home" without a checkbox this yields "Wi-Fi
                // Home " with a trailing space.
                contentDescription = "$title $description ${if(showCheckbox) selectedState else ""}"
            },

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole item is announced through the parent's merged description
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .clearAndSetSemantics {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The fixed 38.dp height with Top arrangement keeps the 20.dp image at the top of the
            // row instead of centred beside the text.
            Column(
                modifier = Modifier.height(38.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // If Glide fails to load the model, the ic_user_dark drawable is shown in its
                // place.
                GlideImage(
                    model = model,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    failure = placeholder(R.drawable.ic_user_dark)
                )
            }
            // The weight takes all width left over, pushing the trailing checkbox or icon to the
            // end edge.
            Column(
                modifier = Modifier.weight(1f)
                    .padding(start = 8.dp, end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both texts replace the typography family with the Open Sans regular font while
                // keeping the style's other settings.
                Jet2Text(
                    text = title,
                    style = localTypography.current.bodyNormalSemiBold.copy(
                        fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    ),
                    color = ColorTokens.slateDark,
                )
                Jet2Text(
                    text = description,
                    style = localTypography.current.bodySmall.copy(
                        fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    ),
                    color = ColorTokens.slateBase,
                )
            }
            if (showCheckbox) {
                // Bound to the same state as the row click, so a tap on the checkbox itself writes
                // the state directly.
                Jet2Checkbox(
                    checked = (checkedState.value),
                    onCheckedChange = { checked -> checkedState.value = checked},
                    modifier= Modifier.padding(start = 8.dp).semantics {
                        contentDescription = ""
                    }
                )
            }else{
                Jet2Icon(
                    painter = painterResource(iconRes),
                    contentDescription = ""
                )
            }

        }

        // Placed in the outer column, outside the padded row, so the divider spans the full item
        // width.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier,
                thickness = 1.dp,
                color = ColorTokens.stoneBase
            )
        }
    }
}
