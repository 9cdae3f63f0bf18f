/*
 * Builds the Compose pieces of a translation screen: a page entry that waits for the view model's
 * config, a text translator that re-runs translation when the input text or language labels
 * change, a language row with a swap button, chips that switch between text and image modes, a
 * CameraX preview with capture and translate controls, and small widgets such as a divider, an
 * option row, a phrase card and an error dialog. Text, labels and reset flags are owned by the
 * callers and passed down with change callbacks. Components report back only through those
 * callbacks. Each reset flag stays set until its consumed callback clears it, and the camera binds
 * only after both its provider and its preview view exist.
 */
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
import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.compose.foundation.Canvas
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ripple
import androidx.compose.ui.res.vectorResource
import unnamed.roundedClip
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.callarix.block_widget.R as WidgetR
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.material.IconButton

/**
 * Full-width 56dp row whose whole area, not just the label, is the click target, with the label
 * centred.
 */
@Composable
fun BottomSheetOption(
    text: String,
    onClick: () -> Unit
) {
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
 * Bottom panel of the camera mode. It shows a capture button while hasImage is false, and a
 * translate button once an image exists, with a gallery link underneath.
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
    // Remembered state that nothing in this composable reads.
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

        Spacer(modifier = Modifier.height(16.dp))

        // Gallery link with accessibility
        Text(
            text = linkLabel,
            modifier = Modifier
                .clickable(onClick = onLinkClick)
                .semantics {
                    // Screen readers announce this description instead of the visible linkLabel,
                    // so the two can differ.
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
    val previewView: MutableState<PreviewView?> = remember { mutableStateOf(null) }
    val cameraProvider: MutableState<ProcessCameraProvider?> = remember { mutableStateOf(null) }
    var isCameraReady by remember { mutableStateOf(false) }
    // Remembered so that every recomposition hands out, and binds, the same ImageCapture instance.
    val imageCapture = remember { ImageCapture.Builder().build() }

    // Obtain the camera provider once and mark the preview as ready
    LaunchedEffect(Unit) {
        // Runs once per entry into composition. The listener runs on the main executor after the
        // future completes, so get() returns the finished provider instead of waiting for it.
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            cameraProvider.value = providerFuture.get()
            // Setting this flag is what first adds the AndroidView below. Until then previewView
            // stays null and the binding effect returns early.
            isCameraReady = true
        }, ContextCompat.getMainExecutor(context))
    }

    // Bind preview and capture use cases when both the view and the provider exist
    LaunchedEffect(previewView.value, cameraProvider.value) {
        val view = previewView.value ?: return@LaunchedEffect
        val provider = cameraProvider.value ?: return@LaunchedEffect
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(view.surfaceProvider) }
        // Clears any earlier bindings on the provider before the preview and capture use cases are
        // bound again to the back camera for this lifecycle owner.
        provider.unbindAll()
        provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
    }

    // Called on every recomposition, not once. It always passes the same remembered instance, so a
    // receiver that stores it just overwrites the same reference.
    onImageCaptureReady(imageCapture)

    if (isCameraReady) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clipToBounds()
        ) {
            // The caller's modifier sizes the preview view itself. The surrounding Box always
            // fills the parent and clips whatever overflows.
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
    val selectedDescription = stringResource(R.string.chip_selected, text)
    val unselectedDescription = stringResource(R.string.chip_unselected, text)
    // The size is fixed at 95 by 40dp, and the padding comes last, so the icon and label get 71 by
    // 24dp. RoundedCornerShape(50) means 50 percent, which rounds each end into a half circle.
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
                // The spoken text comes from the chip_selected or chip_unselected resource,
                // formatted with the label, so the selection state is spoken along with the name.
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
            // The icon has no description of its own, so the parent's semantics description is the
            // one announced.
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

/**
 * Draws the same chip as Chip but takes the click handler directly and declares its semantics with
 * mergeDescendants set to false. TranslatorChipGroup uses it for the image chip.
 */
@Composable
fun ChipView(
    iconRes: ImageVector,
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val selectedDesc = stringResource(R.string.chip_selected, label)
    val unselectedDesc = stringResource(R.string.chip_unselected, label)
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

/**
 * Horizontal dashed line, as wide as the parent minus 12dp on each side.
 */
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
        // The dash and gap lengths are in pixels, not dp. With the defaults, one dash and one gap
        // together span 15px, so a 300px-wide canvas holds 20 of them.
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
    // The back button closes the dialog, but a tap outside does not. Both close paths go through
    // the same onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
    ) {
       ErrorDialogContent(languageTranslatorConfig, onDismiss)
    }
}

/**
 * Reads the translator config state and, once it has loaded, passes the config and the
 * destination language to [LanguageTranslationUI].
 */
@Composable
fun LanguageTranslationPageUI(
    holidayType: HolidayType,
    findNavController: NavController,
    iosLanguageTranslator: Boolean,
    translatorHelper: TranslatorHelper?,
    languageTranslatorViewModel: LanguageTranslatorViewModel,
    onTranslateClick: (Uri) -> Unit,
    pnrNumber: String?,
    isOCREnabled:Boolean,
    iosOcrEnabled: Boolean = false,
    onClickForAnalytics: (fromScreen: String) -> Unit,
    onSwap: (fromScreen: String, lastClick: String) -> Unit,
    onHandyPhraseClickEvent: (fromScreen: String, originLanguage: String, destinationLanguage: String) -> Unit,
    impressionEventForAnalytics: (fromScreen: String) -> Unit,
    setValueForTranslationLanguagesForAnalytics: (originLanguage: String, destinationLanguage: String) -> Unit,
    setCharacterLimitForAnalyticEvent: (charLimit: Int?, totalInputCharCount: Int) -> Unit,
    onScreenVisible: (ocrInput: Int?, ocrNull: Int) -> Unit,
    onOCRClear: () -> Unit
) {
    // Loading and Failure draw nothing, so the page stays blank until a Success config arrives.
    val languageTranslationResource =
        languageTranslatorViewModel.getLanguageTranslator().collectAsState()
    when (val resource = languageTranslationResource.value) {

        is Resource.Loading -> {
            //loading
        }

        is Resource.Failure -> {
            //Failure
        }

        is Resource.Success -> {
            // Success
            val languageTranslationConfig = resource.response
            // A null charLimit in the config becomes 0.
            val charLimit = languageTranslationConfig.charLimit ?: 0
            // The view model's destination language name is read here, with null replaced by an
            // empty string, and passed on together with the view model's destination language
            // code.
            val sourceText = languageTranslatorViewModel.destinationLanguage ?: ""
            val sourceCode = languageTranslatorViewModel.destinationLanguageCode
            LanguageTranslationUI(
                holidayType,
                findNavController,
                translatorHelper,
                sourceText,
                sourceCode,
                charLimit,
                true,
                languageTranslationConfig,
                languageTranslatorViewModel,
                onTranslateClick,
                pnrNumber,
                isOCREnabled,
                iosOcrEnabled,
                onClickForAnalytics,
                onSwap,
                onHandyPhraseClickEvent,
                impressionEventForAnalytics,
                setValueForTranslationLanguagesForAnalytics,
                setCharacterLimitForAnalyticEvent,
                onScreenVisible,
                onOCRClear
            )
        }
    }
}

/**
 * Phrase card. Its fill and border change while it is pressed, and a tap reports the message and
 * then asks the caller to scroll.
 */
@Composable
fun ListItemCard(
    message: String,
    onItemClick: (String) -> Unit,
    destinationLanguage: String,
    onScrollToTop: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The same interactionSource is given to clickable below, so pressing the card is what flips
    // this value.
    val isPressed by interactionSource.collectIsPressedAsState()
    val listItemColor = colorResource(R.color.button_green_color)

    val backgroundColor = if (isPressed) {
        colorResource(id = R.color.button_green_color)
    } else {
        colorResource(id = com.callarix.block_widget.R.color.selected_grey_background)
    }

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
                // The phrase is reported first, then the scroll is requested, so the caller's
                // scroll comes after the text has been handed over.
                onItemClick(message)
                onScrollToTop()
            }
            .semantics(
                mergeDescendants = false
            ) {
                // The message and the language are joined with a space. For example, "Hello" and
                // "French" are read as "Hello French".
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
        androidx.compose.material3.Text(text = message)
    }
}
/**
 * Two chips for text and image mode. Which one is highlighted depends only on selectedChip, which
 * the caller owns.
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
        // Each chip first sends its analytics tag and then reports its selection, so the analytics
        // tag always comes before the state change.
        Chip(
            textIcon,
            textTitle,
            selected = selectedChip == Chip.TEXT,
            onClick = {
                onClickForAnalytics("EntryTextTranslation")
                onChipSelected(Chip.TEXT)
            }
        )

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

/**
 * Text translator. An input field and a read-only output field are driven by hoisted text and
 * labels, with handy phrase categories listed below them.
 */
@Composable
fun TranslatorScreen(
    helper: TranslatorHelper?,
    sourceLanguageCode: String?,
    characterLimit: Int,
    destinationLanguage: String,
    isWideLayout: Boolean,
    languageTranslatorConfig: LanguageTranslatorConfig,
    initialSourceText: String?,
    languageTranslatorViewModel: LanguageTranslatorViewModel,
    sourceText: String,
    onSourceTextChange: (String) -> Unit,
    targetText: String,
    onTargetTextChange: (String) -> Unit,
    sourceLabel: String,
    onSourceLabelChange: (String) -> Unit,
    targetLabel: String,
    onTargetLabelChange: (String) -> Unit,
    resetHandyPhrases: Boolean,
    onHandyPhrasesReset: () -> Unit,
    isVisible: Boolean,
    onClickForAnalytics: (String) -> Unit,
    onHandyPhraseClickEvent: (String, String, String) -> Unit,
    impressionEventForAnalytics: (String) -> Unit,
    setValueForTranslationLanguagesForAnalytics: (String, String) -> Unit,
    setCharacterLimitForAnalyticEvent: (Int, Int) -> Unit,
    onScreenVisible: (Int, Int) -> Unit,
    onTriggerResetLanguage: () -> Unit,
    isTranslating: (Boolean) -> Unit,
) {
    // Keyed on Unit, so this runs once when the screen enters composition. It reports the current
    // input length and the character limit.
    LaunchedEffect(Unit) {
        onScreenVisible(sourceText.length, characterLimit)
    }

    // A null or blank initial text is skipped, so any text the user already typed is not cleared.
    LaunchedEffect(initialSourceText) {
        if (!initialSourceText.isNullOrBlank()) {
            onSourceTextChange(initialSourceText)
        }
    }

    // The reset flag belongs to the caller. Once the labels are restored, onHandyPhrasesReset lets
    // the caller clear it. If the flag stays true, this effect does not run again, because its key
    // has not changed.
    LaunchedEffect(resetHandyPhrases) {
        if (resetHandyPhrases) {
            onSourceLabelChange("English")
            onTargetLabelChange(destinationLanguage)
            onHandyPhrasesReset()
        }
    }

    val scope = rememberCoroutineScope()
    val translationJob: MutableState<Job?> = remember { mutableStateOf(null) }

    // Snapshot copies of the labels used by the translation effect
    val sourceLabelCopy = String(sourceLabel.toCharArray())
    val targetLabelCopy = String(targetLabel.toCharArray())

    LaunchedEffect(sourceText, sourceLabel, targetLabel) {
        // Each change to the text or to either label cancels the previous request first. For
        // example, typing "H" and then "Hi" cancels the "H" request before starting the one for
        // "Hi".
        translationJob.value?.cancel()
        // Blank input clears the output and the busy flag without calling the helper.
        if (sourceText.isBlank()) {
            onTargetTextChange("")
            isTranslating(false)
        } else {
            translationJob.value = scope.launch {
                isTranslating(true)
                // Each label is mapped to a code by the helper. If the source code lookup fails,
                // sourceLanguageCode is used, then an empty string. The target code falls back to
                // an empty string. With no helper, the result is null and the output is cleared.
                val translated = helper?.translate(
                    helper.getDestinationLanguageCode(sourceLabelCopy) ?: sourceLanguageCode ?: "",
                    helper.getDestinationLanguageCode(targetLabelCopy) ?: "",
                    sourceText
                )
                onTargetTextChange(translated.orEmpty())
                // If the job is cancelled before it gets here, this flag is left to whichever job
                // or branch replaced it.
                isTranslating(false)
            }
        }
    }

    // Attached to the input field, so that clicking a phrase can scroll the input back into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .then(if (isWideLayout) Modifier.width(550.dp) else Modifier.fillMaxWidth())
                .background(Color(0xFFF5F5F5))
        ) {
            // Edits longer than characterLimit are dropped, not cut short. With a limit of 500, a
            // paste that would make 501 characters leaves the text unchanged. Emptying the field
            // clears the output straight away.
            ExpandableEditText(
                sourceText,
                { newText ->
                    if (newText.length <= characterLimit) {
                        onSourceTextChange(newText)
                        if (newText.isEmpty()) {
                            onTargetTextChange("")
                        }
                    }
                },
                sourceLabel,
                "Enter text",
                sourceText.length,
                characterLimit,
                true,
                true,
                false,
                onClickForAnalytics = onClickForAnalytics,
                onCharCountChange = onScreenVisible,
                modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
                isEnabled = true
            )

            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFEAECF0))
            )

            // This can be null when there is no helper or the label has no code. It is passed to
            // the output field as it is.
            val targetLanguageCode = helper?.getDestinationLanguageCode(targetLabelCopy)

            // This is the output field. Its change callback is a no-op, so only the translation
            // effect writes targetText.
            ExpandableEditText(
                targetText,
                {},
                targetLabel,
                "...",
                targetText.length,
                characterLimit,
                false,
                false,
                true,
                helper,
                onClickForAnalytics,
                onScreenVisible,
                Modifier,
                false,
                targetLanguageCode
            )

            Column(
                modifier = Modifier.then(
                    if (isWideLayout) {
                        Modifier.width(530.dp).padding(bottom = ComposeDimen.dp_40)
                    } else {
                        Modifier.fillMaxWidth().padding(bottom = ComposeDimen.dp_20)
                    }
                )
            ) {
                Text(
                    text = languageTranslatorConfig.handyPhrasesTitle,
                    modifier = Modifier.padding(start = ComposeDimen.dp_12, top = ComposeDimen.dp_24),
                    color = colorResource(WidgetR.color.chip_border),
                    fontSize = 21.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular))
                )

                Column {
                    // If handyPhrases or its categories are null, no phrase section is drawn.
                    languageTranslatorConfig.handyPhrases?.categories?.forEach { category ->
                        GeneralMessagesScreen(
                            { phrase ->
                                onTriggerResetLanguage()
                                // The labels are restored to English and the destination language
                                // before the phrase is set, so the translation effect keyed on
                                // sourceText runs with those labels.
                                onSourceLabelChange("English")
                                onTargetLabelChange(destinationLanguage)
                                onSourceTextChange(phrase)
                                onHandyPhraseClickEvent(phrase, "English", destinationLanguage)
                            },
                            category.title,
                            category.phrases,
                            destinationLanguage,
                            onHandyPhraseClickEvent,
                            {
                                // bringIntoView suspends, so it is launched in the remembered
                                // scope instead of being called straight from the click.
                                scope.launch {
                                    bringIntoViewRequester.bringIntoView()
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the current source and target language names with a swap button between them. The caller
 * owns both names.
 */
@Composable
fun LanguageSelectionRow(
    sourceText: String,
    targetText: String,
    onSourceTextChange: (String) -> Unit,
    onTargetTextChange: (String) -> Unit,
    onSwap: () -> Unit,
    resetRequested: Boolean,
    onResetConsumed: () -> Unit,
    modifier: Modifier = Modifier,
    onLanguagesChanged: (String, String) -> Unit
) {
    // Reported on every composition of the row
    onLanguagesChanged(sourceText, targetText)
    // When a reset is requested, the source becomes English, the current target is sent back
    // unchanged, and then the flag is handed back for the caller to clear.
    LaunchedEffect(resetRequested) {
        if (resetRequested) {
            onSourceTextChange("English")
            onTargetTextChange(targetText)
            onResetConsumed()
        }
    }

    // This row builds its own modifier. Its two name boxes take equal weight, so they split the
    // width left after the swap button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFFFFFF))
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The format arguments are source, target, target, source, and swap_lang's placeholders
        // expect that order.
        val swapContentDescription = stringResource(
            id = com.callarix.ui_homescreen.R.string.swap_lang,
            sourceText,
            targetText,
            targetText,
            sourceText
        )

        // Source Language
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = sourceText,
                color = Color(0xFF525252),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular))
            )
        }

        // The swap button only forwards the tap. Swapping the names is up to the caller through
        // its own state.
        IconButton(onClick = { onSwap() }) {
            // The icon's empty contentDescription gives way to the semantics description set on
            // its modifier. An unspecified tint keeps the drawable's own colours.
            Icon(
                painter = painterResource(com.callarix.ui_homescreen.R.drawable.switch_button),
                contentDescription = "",
                modifier = Modifier.semantics { contentDescription = swapContentDescription },
                tint = Color.Unspecified
            )
        }

        // Target Language
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = targetText,
                color = Color(0xFF525252),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular))
            )
        }
    }

}
