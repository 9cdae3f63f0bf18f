/*
 * Draws the translator page's main column, its labelled text field and its panel of handy phrases
 * as stateless composables: text, mode and language values come in from the caller and go back out
 * through callbacks. TranslationLayout picks its content from the selected chip label. Any label
 * other than the translate-as-text string shows the camera preview with the recognised-text field,
 * while that label shows the typed inputs instead; the translated-text field is drawn in both
 * modes. ExpandableEditText passes typing on only when editable, and its clear and speaker buttons
 * act on the same text value. GeneralMessagesScreen lays phrase chips out in wrapping rows under a
 * title and hands their clicks to the caller.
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
import unnamed.ComposeContentRenderer

// Another version's TranslationLayout, ExpandableEditText and GeneralMessagesScreen of the translator page, kept apart
// from the page's own ones (LanguagTranslationPageUI.kt, LanguagTranslationPageUIKt.kt, GeneralMessagesScreen.kt).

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
    // The scroll state is remembered across recompositions, so the column keeps its position; the
    // focus effect below drives it to the end.
    val scrollState = rememberScrollState()

    // Keyed on requestFocus, this effect runs again whenever the flag changes. Only a change to
    // true scrolls, animating to maxValue, so the last fields of the column come into view.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
       canOpenCamera = true
    }

    LaunchedEffect(isTextViewEditable) {
        canOpenCamera = !isTextViewEditable
    }

    // Order matters here: verticalScroll comes before imePadding, so the keyboard's inset is added
    // inside the scrolled content and its bottom can still be scrolled above the keyboard.
    // isTraversalGroup keeps accessibility traversal within this column.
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
            // Both labels are read from resources, so selection compares localized strings. A chip
            // is selected only when selectedLabel equals its text exactly, and a click reports
            // that text back rather than an id.
            val captureAndTranslateText =
                stringResource(R.string.capture_and_translate)
            val translateAsTextText = stringResource(R.string.translate_as_text)
            // The chip does not change the selection itself; the caller must pass the reported
            // label back as selectedLabel for the highlight to move.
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

        // This check is the negation of the text-mode check further down, so exactly one of the
        // two blocks renders for any label. A label that matches neither chip falls on the camera
        // side.
        if (selectedLabel != stringResource(R.string.translate_as_text)) {
            val textViewEditable = stringResource(R.string.textViewEditable)
            val textViewEditableDescription = stringResource(R.string.textViewEditableDescription)
            val recognisedText = stringResource(R.string.recognised_text)
            // The preview receives onImageCaptureReady, which is how the ImageCapture use case
            // reaches the caller.
            CameraPreviewContainer(
                onImageCaptureReady = onImageCaptureReady,
                modifier = Modifier
            )
            // The recognised-text field follows the preview and is passed isEnabled = true with
            // its resource strings; it appears only in camera mode.
            EditTextFields(isEnabled = true, textViewEditable, recognisedText, textViewEditableDescription)
        }

        val translatedText = stringResource(R.string.translatedText)
        val translatedTextDescription = stringResource(R.string.translatedTextDescription)
        val translationResult = stringResource(R.string.translation_result)
        // The translated-text field sits between the two mode-specific blocks, renders in every
        // mode and is passed isEnabled = false.
        EditTextFields(
            isEnabled = false,
            translatedText,
            translationResult,
            translatedTextDescription
        )

        if (selectedLabel == stringResource(R.string.translate_as_text)) {
            // The typed inputs take isTextViewEditable as enabled, so the caller can lock them.
            // onExtraClick is given an empty lambda, so that action does nothing here.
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

        // The action row needs both conditions: the text view is editable, and at least one of the
        // two texts is non-empty. For example, an editable view with from text "Hola" and an empty
        // to text still shows play, share and copy, while two empty texts hide the row.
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
 * Renders a labelled text field for input or output. It has a header row with the label, an
 * underlined count of characterCount against maxCharacterLimit and an optional clear icon, then a
 * divider, then the field with its placeholder. Output fields may also get a speaker button that
 * reads the text aloud through translationHelper. The numbers are only displayed; nothing here
 * limits the text's length.
 */
@Composable
fun ExpandableEditText(
    text: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    characterCount: Int,
    maxCharacterLimit: Int,
    editable: Boolean,
    showClearButton: Boolean,
    isOutputField: Boolean,
    translationHelper: TranslatorHelper? = null,
    onClickForAnalytics : (String) -> Unit,
    onScreenVisible : (Int, Int)->Unit,
    modifier: Modifier,
    allowEnterKey: Boolean,
    destinationLanguage: String? = null,
) {
    val scrollState = rememberScrollState()
    // One interaction source is handed to the clear icon, the text field and the speaker box, so
    // their press and focus interactions all go through the same source.
    val interactionSource = remember { MutableInteractionSource() }
    var isVoiceFeatureAvailable = true
    // maxLines is 1 when allowEnterKey is false and Int.MAX_VALUE when it is true, so only the
    // latter lets the field grow line by line; singleLine stays false in both cases.
    val maxLine= if (allowEnterKey) Int.MAX_VALUE else 1

    Row(
        modifier = Modifier
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                modifier = Modifier.padding(horizontal = ComposeDimen.dp_10, vertical = ComposeDimen.dp_6),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    fontSize = ComposeDimen.sp_12,
                    fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular)),
                    color = colorResource(WidgetR.color.jet2_black_000000),
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = ComposeDimen.dp_1_3)
                )

                // Character count underlined
                Box {
                    // The count text only shows the two numbers it is given; for example, 42 and
                    // 500 read "42/500". The caller computes characterCount. Output fields use the
                    // black colour and input fields the count colour.
                    Text(
                        text = "$characterCount/$maxCharacterLimit",
                        fontSize = ComposeDimen.sp_12,
                        fontFamily = FontFamily(Font(WidgetR.font.open_sans_semibold)),
                        color = if (isOutputField) colorResource(WidgetR.color.jet2_black_000000) else colorResource(WidgetR.color.count_text),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(end = ComposeDimen.dp_35, bottom = ComposeDimen.dp_1_3)
                    )

                    // The underline uses the same colour rule as the count text above, so the line
                    // and the numbers always match.
                    val lineColor = if (isOutputField) {
                        colorResource(WidgetR.color.jet2_black_000000)
                    } else {
                        colorResource(WidgetR.color.count_text)
                    }

                    // A 29dp by 1dp bar, aligned to the bottom centre of the count's Box, draws
                    // the underline beneath the count text.
                    Spacer(
                        modifier = Modifier
                            .padding(end = 2.5.dp)
                            .width(29.dp)
                            .height(1.dp)
                            .background(lineColor)
                            .align(Alignment.BottomCenter)
                    )
                }

                // The clear icon sits in a weighted Box aligned to the end, which pushes it to the
                // right edge of the header.
                if(showClearButton)
                {
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                        Image(
                            modifier = Modifier
                                .padding(end = ComposeDimen.dp_15, bottom = ComposeDimen.dp_1_3)
                                .clickable(
                                    indication = if (isPlayTypeBuild()) androidx.compose.material.ripple() else null,
                                    interactionSource = interactionSource
                                ) {
                                    // Clearing calls onValueChange("") directly, outside the
                                    // editable check that the text field applies to typing, so the
                                    // clear icon empties read-only fields too.
                                    onValueChange("")
                                    // The ripple above and this analytics call both depend on
                                    // isPlayTypeBuild(). Under HYBRID the label sent is the plain
                                    // string; otherwise it is the constant.
                                    if (isPlayTypeBuild()) {
                                        onClickForAnalytics.invoke(if (HYBRID) "Translator_Clear" else LBL_ACTION_TRANSLATOR_CLEAR)
                                    }
                                },
                            painter = painterResource(WidgetR.drawable.clear),
                            contentDescription = "",
                            contentScale = ContentScale.FillHeight
                        )
                    }

                }
            }

            FullWidthDivider(true)

            Row(
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = ComposeDimen.dp_10),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.weight(1f)
                ) {

                    // The decorationBox below draws only the inner field, so the placeholder is a
                    // separate Text stacked under it in the same Box, drawn only while the text is
                    // empty. Output fields use a darker placeholder colour than input fields.
                    if (text.isEmpty()) {
                        Text(
                            text = placeholder,
                            fontSize = ComposeDimen.sp_16,
                            fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular)),
                            color =  if (isOutputField){colorResource(WidgetR.color.jet2_black_151515)} else{ Color(0xFFAEAEAE)} ,
                            modifier = Modifier.padding(vertical = ComposeDimen.dp_10, horizontal = 4.dp)
                        )
                    }

                    // Typed edits reach onValueChange only when editable, and readOnly is set to
                    // the opposite, so a non-editable field ignores typing while staying enabled
                    // and focusable. When it gains focus, the field reports the focus analytics
                    // event chosen by HYBRID and calls onScreenVisible with a fixed pair of
                    // numbers.
                    BasicTextField(
                        value = text,
                        onValueChange =
                        { newValue ->
                            if(editable) {
                                onValueChange(newValue)
                            } },
                        readOnly = !editable,
                        modifier = modifier.padding(vertical = ComposeDimen.dp_10, horizontal = 4.dp)
                            .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                onClickForAnalytics.invoke(if (HYBRID) "Translator_Input_Focused" else LBL_EVENT_INPUT_FOCUSED)
                                onScreenVisible.invoke(1146, 1159)
                            }
                        },
                        textStyle = TextStyle(
                            fontSize = ComposeDimen.sp_16,
                            fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular)),
                            color = if (isOutputField){
                                // Output text is dark while present and uses the disabled colour
                                // when empty; input text is always black.
                                if (text.isNotEmpty()){colorResource(WidgetR.color.jet2_black_151515)} else{ colorResource(WidgetR.color.text_disable)}
                            } else{Color.Black}

                        ),
                        interactionSource = interactionSource,
                        enabled = true,
                        singleLine = false,
                        maxLines = maxLine,
                        decorationBox = { innerTextField -> innerTextField() },
                    )

                }

                // The speaker button is drawn only when is24HourFormat is false and the field is
                // an output field; input fields never get it.
                if (!is24HourFormat) {
                    if (isOutputField) {
                        Box(
                            modifier = Modifier.padding(vertical = ComposeDimen.dp_10, horizontal = 4.dp)
                                .clickable(interactionSource = interactionSource, indication = null) {
                                    // A tap with text asks translationHelper to speak it in the
                                    // language code derived from destinationLanguage; with a null
                                    // helper, the safe call skips speaking. A tap on an empty
                                    // field triggers the ENTER_TEXT event instead, but only under
                                    // HYBRID.
                                    if (text.isNotEmpty()) {
                                        translationHelper?.speak(text, translationHelper.getDestinationLanguageCode(destinationLanguage),
                                            onError = {
                                                if (!isVoiceFeatureAvailable) {
                                                    if(HYBRID){
                                                        GeneralWebViewActivity.triggerEvent("$it")

                                                    }
                                                }
                                            }
                                        )
                                    }else{
                                        if(HYBRID){
                                            GeneralWebViewActivity.triggerEvent(ENTER_TEXT)
                                        }
                                    }
                                },
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            Image(
                                modifier = Modifier.height(ComposeDimen.dp_20),
                                painter = painterResource(WidgetR.drawable.microphone_white),
                                contentDescription = "",
                                contentScale = ContentScale.FillHeight
                            )
                        }
                    }
                }
            }
        }


    }
}

/**
 * Shows a titled panel of handy phrases on a light blue background. The title is trimmed, and a
 * null title shows as empty text. Each phrase becomes a chip in a FlowRow that wraps onto new
 * lines with 8dp gaps.
 */
@Composable
fun GeneralMessagesScreen(
    messageClickHandler: (String) -> Unit,
    title:String?,
    phrases: List<LanguageTranslatorConfig.Phrase?>?,
    destinationLanguage: String?,
    onHandyPhraseClickEvent : (String?, String?, String?)->Unit,
    bringIntoViewLauncher: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFD9E6FF))
            .padding(horizontal = ComposeDimen.dp_12, vertical = ComposeDimen.dp_10)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                title?.trim().orEmpty(),
                fontSize = ComposeDimen.sp_14,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(WidgetR.font.open_sans_regular)),
                color = colorResource(WidgetR.color.chip_border),
                modifier = Modifier.padding(vertical = ComposeDimen.dp_4)
            )
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ComposeDimen.dp_8)
            ) {
                // A null phrase list draws no chips. Each chip receives the phrase, the
                // handy-phrase event callback, the message click handler and
                // bringIntoViewLauncher, all passed on unchanged to MessageChip.
                phrases?.forEach { phrase ->
                    MessageChip(phrase!!, phrase, onHandyPhraseClickEvent,onClickEvent = messageClickHandler, bringIntoViewLauncher)
                }
            }
        }
    }
}
