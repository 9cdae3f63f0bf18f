package com.callarix.ui_homescreen.ui.compose_screens

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.callarix.ui_homescreen.R

/**
 * TranslationLayout Composable function that renders the UI layout for text translation,
 * including a camera preview, text inputs, and language selection options.
 *
 * @param selectedLabel The currently selected label from the chip component.
 * @param onLabelSelected Callback function to handle label selection.
 * @param fromTextValue The value entered in the 'From' text field.
 * @param onFromTextChange Callback function to handle changes in the 'From' text field.
 * @param toTextValue The value displayed in the 'To' text field.
 * @param onToTextValueChange Callback function to handle changes in the 'To' text field.
 * @param fromLanguageValue The selected language in the 'From' language selection field.
 * @param onFromLanguageValueChange Callback function to handle changes in the 'From' language selection field.
 * @param toLanguageValue The selected language in the 'To' language selection field.
 * @param onToLanguageValueChange Callback function to handle changes in the 'To' language selection field.
 * @param isTextViewEditable Boolean indicating whether the text view is editable.
 * @param requestFocus Boolean indicating whether focus should be requested on the text field.
 * @param onImageCaptureReady Callback function triggered when the image capture is ready.
 * @param modifier Modifier used to adjust layout and appearance of the composable.
 */
@Composable
fun TranslationLayout(
    selectedLabel: String,
    onLabelSelected: (String) -> Unit,
    fromTextValue: String,
    onFromTextChange: (String) -> Unit,
    toTextValue: String,
    onToTextValueChange: (String) -> Unit,
    fromLanguageValue: String,
    onFromLanguageValueChange: (String) -> Unit,
    toLanguageValue: String,
    onToLanguageValueChange: (String) -> Unit,
    isTextViewEditable: Boolean,
    requestFocus: Boolean,
    onImageCaptureReady: (ImageCapture) -> Unit,
    modifier: Modifier
) {
    var canOpenCamera by remember { mutableStateOf(true) }
    val scrollState = rememberScrollState()

    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            // This scrolls to the bottom so the lower fields come into view. The effect reruns
            // only when requestFocus changes, not on every recomposition.
            scrollState.animateScrollTo(scrollState.maxValue)
        }
       canOpenCamera = true
    }

    LaunchedEffect(isTextViewEditable) {
        canOpenCamera = !isTextViewEditable
    }

    // imePadding comes after verticalScroll, so it pads the scrolled content by the keyboard
    // height and the bottom fields can still scroll above the keyboard.
    Column(
        modifier = modifier
            .background(color = Color.White)
            .fillMaxHeight()
            .semantics { isTraversalGroup = true }
            .verticalScroll(scrollState)
            .then(Modifier.imePadding())
    ) {

        // Row for "Capture and Translate" and "Translate as Text" chips
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp, start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection is compared by the localised label text, so selectedLabel must hold the
            // string from these same resources. A label stored under another locale matches
            // neither chip.
            val captureAndTranslateText =
                stringResource(R.string.capture_and_translate)
            val translateAsTextText = stringResource(R.string.translate_as_text)
            Chip(
                icon = Icons.Default.PhotoCamera,
                text = captureAndTranslateText,
                selected = selectedLabel == captureAndTranslateText,
                onClick = { onLabelSelected(captureAndTranslateText) }
            )

            Spacer(modifier = Modifier.width(8.dp))

            Chip(
                icon = Icons.Default.TextFields,
                text = translateAsTextText,
                selected = selectedLabel == translateAsTextText,
                onClick = { onLabelSelected(translateAsTextText) }
            )
        }

        // Any label other than translate_as_text, including an empty or unknown one, shows the
        // camera section. Exactly one of this block and the one below is shown.
        if (selectedLabel != stringResource(R.string.translate_as_text)) {
            val textViewEditable = stringResource(R.string.textViewEditable)
            val textViewEditableDescription = stringResource(R.string.textViewEditableDescription)
            val recognisedText = stringResource(R.string.recognised_text)
            CameraPreviewContainer(
                onImageCaptureReady = onImageCaptureReady,
                modifier = Modifier
            )
            EditTextFields(isEnabled = true, textViewEditable, recognisedText, textViewEditableDescription)
        }

        val translatedText = stringResource(R.string.translatedText)
        val translatedTextDescription = stringResource(R.string.translatedTextDescription)
        val translationResult = stringResource(R.string.translation_result)
        EditTextFields(
            isEnabled = false,
            translatedText,
            translationResult,
            translatedTextDescription
        )

        if (selectedLabel == stringResource(R.string.translate_as_text)) {
            TranslateAsTextFields(
                enabled = isTextViewEditable,
                fromTextValue = fromTextValue,
                onFromTextChange = onFromTextChange,
                toTextValue = toTextValue,
                onToTextValueChange = onToTextValueChange,
                fromLanguageValue = fromLanguageValue,
                onFromLanguageValueChange = onFromLanguageValueChange,
                toLanguageValue = toLanguageValue,
                onToLanguageValueChange = onToLanguageValueChange,
                onExtraClick = {}
            )
        }

        // The action row needs editable text and at least one non-empty side. Two empty texts hide
        // it.
        if (isTextViewEditable && (fromTextValue.isNotEmpty() || toTextValue.isNotEmpty())) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.End
            ) {
                PlayButton()
                val shareApp = stringResource(R.string.share_app)
                ShareButton(shareApp = shareApp)
                CopyButton()
            }
        }

    }
}

/**
 * Shows the camera preview once the camera provider is available and hands the
 * [ImageCapture] use case to [onImageCaptureReady].
 */
@Composable
fun CameraPreviewContainer(
    modifier: Modifier = Modifier,
    onImageCaptureReady: (ImageCapture) -> Unit
) {
    val context: Context = LocalContext.current
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // This is held in state so that the factory assigning it triggers the binding effect.
    val previewView: MutableState<PreviewView?> = remember { mutableStateOf(null) }
    val cameraProvider: MutableState<ProcessCameraProvider?> = remember { mutableStateOf(null) }
    var isCameraReady by remember { mutableStateOf(false) }
    // This is remembered so the instance bound to the camera is the same one handed to
    // onImageCaptureReady across recompositions.
    val imageCapture = remember { ImageCapture.Builder().build() }

    // Obtain the camera provider once and mark the preview as ready
    LaunchedEffect(Unit) {
        val providerFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor, so the state writes happen on the main thread.
        // get() returns at once because the future has already completed, but it throws if
        // obtaining the provider failed.
        providerFuture.addListener({
            cameraProvider.value = providerFuture.get()
            isCameraReady = true
        }, ContextCompat.getMainExecutor(context))
    }

    // Bind preview and capture use cases when both the view and the provider exist
    LaunchedEffect(previewView.value, cameraProvider.value) {
        val view = previewView.value ?: return@LaunchedEffect
        val provider = cameraProvider.value ?: return@LaunchedEffect
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(view.surfaceProvider) }
        // The provider is a process-wide instance, so unbinding first keeps a rebind to a new
        // PreviewView from clashing with use cases already bound. It also unbinds any use cases
        // bound elsewhere through this provider.
        provider.unbindAll()
        // The camera runs while lifecycleOwner is started and stops with it, so no manual release
        // is done here.
        provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
    }

    // This runs on every recomposition, not once, so the callback must tolerate repeated calls
    // with the same ImageCapture.
    onImageCaptureReady(imageCapture)

    if (isCameraReady) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clipToBounds()
        ) {
            AndroidView(
                factory = { viewContext ->
                    PreviewView(viewContext).also { previewView.value = it }
                },
                modifier = modifier
            )
        }
    }
}

/**
 * Selectable chip with an icon and a label.
 */
@Composable
fun Chip(
    icon: ImageVector,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // These are resolved here because stringResource is composable and cannot be called inside the
    // semantics lambda.
    val selectedDescription = stringResource(R.string.chip_selected, text)
    val unselectedDescription = stringResource(R.string.chip_unselected, text)
    Box(
        modifier = Modifier
            .width(95.dp)
            .height(40.dp)
            .clickable { onClick() }
            .background(
                color = if (selected) Color(0xFFE7EFFC) else Color.Transparent,
                shape = RoundedCornerShape(50)
            )
            .semantics {
                contentDescription = if (selected) selectedDescription else unselectedDescription
            }
            .border(
                width = 1.dp,
                color = if (selected) Color(0xFF0F61E6) else Color(0xFFCCCCCC),
                shape = RoundedCornerShape(50)
            )
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The description is null because the chip's semantics already describe it.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = Color(0xFF0F61E6)
            )
            Text(
                text = text,
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))
            )
        }
    }
}
