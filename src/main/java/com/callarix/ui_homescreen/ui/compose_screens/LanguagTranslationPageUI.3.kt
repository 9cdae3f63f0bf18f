package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.ui_homescreen.R

@Composable
fun ChipView(
    iconRes: ImageVector,
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val selectedDesc = stringResource(R.string.chip_selected, label)
    val unselectedDesc = stringResource(R.string.chip_unselected, label)
    // RoundedCornerShape(50) means 50 percent, so at 40dp height the corners get a 20dp radius and
    // form a full pill. Padding comes last so content sits 12dp/8dp inside the border.
    Box(
        modifier = Modifier
            .width(95.dp)
            .height(40.dp)
            .clickable(onClick = onClick)
            .background(
                color = if (selected) Color(0xFFE7EFFC) else Color.Transparent,
                shape = RoundedCornerShape(50)
            )
            .semantics(mergeDescendants = false){
                // Announces the label together with its selected state. The icon sets no
                // description, so this is what a screen reader reads.
                contentDescription = if (selected) selectedDesc else unselectedDesc
            }
            .border(
                width = 1.dp,
                color = if (selected) Color(0xFF0F61E6) else Color(0xFFCCCCCC),
                shape = RoundedCornerShape(50)
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row (
            Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterVertically
        ){
            // No description here because the chip's semantics already describe it.
            Icon(
                imageVector = iconRes,
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = Color(0xFF0F61E6),
            )
            Text(
                text = label,
                fontSize = 12.sp,
                color = Color.Black,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
            )
        }

    }
}

@Composable
fun DashedDivider(
    color: Color = colorResource(id = com.callarix.block_widget.R.color.pulse_loader_dot_color_light),
    strokeWidth: Dp = 1.dp,
    dashLength: Float = 10f,
    gapLength: Float = 5f
) {
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(strokeWidth)
            .padding(start = 12.dp, end = 12.dp)
    ) {
        // Dash and gap are raw pixels, not dp: a 10px dash and then a 5px gap, repeated across the
        // width left after the 12dp side padding.
        drawLine(
            color = color,
            start = androidx.compose.ui.geometry.Offset(0f, 0f),
            end = androidx.compose.ui.geometry.Offset(size.width, 0f),
            strokeWidth = strokeWidth.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(dashLength, gapLength),
                0f
            )
        )
    }
}

@Composable
fun ErrorDialog(
    onDismiss: () -> Unit,
    languageTranslatorConfig: LanguageTranslatorConfig
) {
    // Tapping outside never closes the dialog. Only back press or ErrorDialogContent calling
    // onDismiss does.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
    ) {
       ErrorDialogContent(languageTranslatorConfig, onDismiss)
    }
}
