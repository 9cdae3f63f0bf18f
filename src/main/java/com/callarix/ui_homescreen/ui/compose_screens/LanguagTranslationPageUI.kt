package com.callarix.ui_homescreen.ui.compose_screens

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.ui_homescreen.R

/**
 * One row of a bottom sheet; the whole full-width row is the tap target, not just the text.
 */
@Composable
fun BottomSheetOption(
    text: String,
    onClick: () -> Unit
) {
    // The 56dp height matches the main buttons in CameraControls, giving a consistent touch target
    // size.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = TextStyle(
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                fontWeight = FontWeight(590),
                fontSize = 17.sp,
                color = colorResource(com.callarix.block_widget.R.color.bottomsheet_popup_color),
            )
        )
    }
}
/**
 * hasImage alone picks which button shows; the translate button fires onTranslateClick only when
 * uri is non-null, so hasImage true with a null uri gives a button that does nothing when tapped.
 */
@Composable
fun CameraControls(
    modifier: Modifier,
    onCapture: () -> Unit,
    onLinkClick: () -> Unit,
    linkLabel: String,
    hasImage:Boolean,
    uri: Uri?,
    onTranslateClick: (Uri) -> Unit,

) {
    val scope = rememberCoroutineScope()
    val movableText = remember {
        (mutableStateOf(""))
    }

    // Column aligns its children to the top
    Column(
        modifier = modifier
            .shadow(
                elevation = 16.dp,
                shape = RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                ),
                clip = false
            )
            .clip(
                RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .background(Color.White)
            .height(114.dp)
            .padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top // <-- Aligns children to top
    ) {
        // Prepare all strings using stringResource()
        val captureText = stringResource(id = R.string.capture_image_with_camera)
        val translateText = stringResource(id = R.string.translate_image)
        // Read here in composable scope because the semantics block below is not composable and
        // cannot call stringResource itself.
        val linkAcccessibilityText = stringResource(id = R.string.select_translate_image_from_gallery)

        // Capture button or translate button, depending on whether an image is present
        if (!hasImage) {
            // Show capture button when no image is present
            Button(
                onClick = onCapture,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(horizontal = 20.dp),
                elevation = ButtonDefaults.elevation(defaultElevation = ComposeDimen.dp_0),
                shape = RoundedCornerShape(60.dp),
                // Use your custom colors instead of theme colors
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(com.callarix.block_widget.R.color.dark_blue)
                )
            ) {
                Text(text = captureText)
            }
        } else {
            // Show translate button when image is available
            Button(
                onClick = {
                    uri?.let { imageUri ->
                        onTranslateClick(imageUri)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(horizontal = 20.dp),
                elevation = ButtonDefaults.elevation(defaultElevation = ComposeDimen.dp_0),
                shape = RoundedCornerShape(60.dp),
                // Use your custom colors instead of theme colors
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(com.callarix.block_widget.R.color.dark_blue)
                )
            ) {
                Text(text = translateText)
            }
        }

        // Vertical budget of the 114dp sheet: 16 top padding + 56 button + 16 spacer = 88dp,
        // leaving 26dp for the gallery link. Because the Column clips to its shape, a taller link
        // (larger font scale) is cut off at the bottom.
        Spacer(modifier = Modifier.height(16.dp))

        // Gallery link with accessibility
        Text(
            text = linkLabel,
            modifier = Modifier
                .clickable(onClick = onLinkClick)
                .semantics {
                    // Screen readers announce this description instead of linkLabel, so the spoken
                    // text can differ from what is shown.
                    contentDescription = linkAcccessibilityText
                },
            style = TextStyle(
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                fontWeight = FontWeight(400),
                fontSize = 14.sp,
                color = colorResource(com.callarix.block_widget.R.color.select_gallery_image_text_color),
                textDecoration = TextDecoration.Underline
            )
        )
    }
}
