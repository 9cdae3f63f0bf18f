package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.callarix.ui_homescreen.R
import unnamed.roundedClip

@Composable
fun ListItemCard(
    message: String,
    onItemClick: (String) -> Unit,
    destinationLanguage: String,
    onScrollToTop: () -> Unit
) {
    // The same interaction source feeds the clickable and this pressed state, so the colours
    // follow the touch. A separate source would leave isPressed false.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val listItemColor = colorResource(R.color.button_green_color)

    // While pressed, the fill matches the ripple colour.
    val backgroundColor = if (isPressed) {
        colorResource(id = R.color.button_green_color)
    } else {
        colorResource(id = com.callarix.block_widget.R.color.selected_grey_background)
    }

    // The 1dp border is always drawn and only its colour changes, so pressing never changes the
    // card's size.
    val borderColor = if (isPressed) {
        colorResource(id = R.color.content_subtitle_green_color)
    } else {
        Color.Transparent
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(12.dp, 0.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true, color = listItemColor)
            ) {
                // The item is handed on before the list is asked to scroll back to the top.
                onItemClick(message)
                onScrollToTop()
            }
            .semantics(
                mergeDescendants = false
            ) {
                // TalkBack reads the message followed by the target language, e.g. "Hello French".
                // The text child is not merged into this description.
                contentDescription = "$message $destinationLanguage"
            }
            .roundedClip(8.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        border = BorderStroke(width = 1.dp, color = borderColor)
    ) {
        Text(text = message)
    }
}
/**
 * Each chip reports its analytics tag before changing the selection. A chip shows as selected only
 * when it equals selectedChip.
 */
@Composable
fun TranslatorChipGroup(
    selectedChip: Chip,
    onChipSelected: (Chip) -> Unit,
    modifier: Modifier,
    onClickForAnalytics: (String) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val textIcon = ImageVector.vectorResource(id = R.drawable.text_icon)
        val textTitle = stringResource(id = R.string.text_title)
        Chip(
            textIcon,
            textTitle,
            selected = selectedChip == Chip.TEXT,
            onClick = {
                onClickForAnalytics("EntryTextTranslation")
                onChipSelected(Chip.TEXT)
            }
        )

        // This gives a fixed 16dp gap between the text and image chips.
        Spacer(modifier = Modifier.width(16.dp))

        val imageIcon = ImageVector.vectorResource(id = R.drawable.camera_icon)
        val imageTitle = stringResource(id = R.string.image_title)
        ChipView(
            imageIcon,
            imageTitle,
            selected = selectedChip == Chip.IMAGE,
            onClick = {
                onClickForAnalytics("EntryOCRTranslation")
                onChipSelected(Chip.IMAGE)
            }
        )
    }
}
