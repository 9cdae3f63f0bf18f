package com.callarix.ui_homescreen.ui.compose_screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_widget.R
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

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
    onHandyPhraseClickEvent: (String?, String?, String?) -> Unit,
    impressionEventForAnalytics: (String) -> Unit,
    setValueForTranslationLanguagesForAnalytics: (String, String) -> Unit,
    setCharacterLimitForAnalyticEvent: (Int, Int) -> Unit,
    onScreenVisible: (Int, Int) -> Unit,
    onTriggerResetLanguage: () -> Unit,
    isTranslating: (Boolean) -> Unit,
) {
    // Keyed on Unit, so it runs once when the screen enters composition and reports the starting
    // length against the limit.
    LaunchedEffect(Unit) {
        onScreenVisible(sourceText.length, characterLimit)
    }

    // Runs again whenever initialSourceText changes. A null or blank value is ignored, so it never
    // wipes text the user has entered.
    LaunchedEffect(initialSourceText) {
        if (!initialSourceText.isNullOrBlank()) {
            onSourceTextChange(initialSourceText)
        }
    }

    // Acts only when the flag is true. onHandyPhrasesReset runs after both labels are set, so the
    // caller can lower the flag. When the flag returns to false, the effect restarts but does
    // nothing.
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

    // Restarts whenever the text or either label changes. Any translation still running is
    // cancelled first, so a slower earlier result can never overwrite the target text for newer
    // input.
    LaunchedEffect(sourceText, sourceLabel, targetLabel) {
        translationJob.value?.cancel()
        // Blank input clears the target and the busy flag without launching a job, so
        // whitespace-only text is never sent for translation.
        if (sourceText.isBlank()) {
            onTargetTextChange("")
            isTranslating(false)
        } else {
            // The job runs in the remembered scope rather than the effect's own scope, so
            // restarting this effect does not cancel it. The explicit cancel above does that, and
            // the job is held in state so the next run can reach it.
            translationJob.value = scope.launch {
                isTranslating(true)
                // With a null helper, the result is null and the target text is set to an empty
                // string.
                val translated = helper?.translate(
                    sourceText,
                    sourceLanguageCode ?: helper.getDestinationLanguageCode(sourceLabelCopy),
                    helper.getDestinationLanguageCode(targetLabelCopy)
                )
                onTargetTextChange(translated.orEmpty())
                isTranslating(false)
            }
        }
    }

    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .then(if (isWideLayout) Modifier.width(550.dp) else Modifier.fillMaxWidth())
                .background(Color(0xFFF5F5F5))
        ) {
            // Edits longer than characterLimit are dropped whole, not truncated. With a limit of
            // 10, pasting 12 characters leaves the text unchanged. Emptying the field clears the
            // target at once, without waiting for the effect.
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
                onScreenVisible = onScreenVisible,
                modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
                allowEnterKey = true
            )

            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFEAECF0))
            )

            // The code comes from the target label. The output field uses it to pick the speech
            // language.
            val targetLanguageCode = helper?.getDestinationLanguageCode(targetLabelCopy)

            // Output field: its change handler does nothing, it shows no clear button, and it
            // allows only one line.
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
                        // The phrase section is 20dp narrower than the 550dp column on wide
                        // layouts, and it gets double the bottom padding used on narrow ones.
                        Modifier.width(530.dp).padding(bottom = ComposeDimen.dp_40)
                    } else {
                        Modifier.fillMaxWidth().padding(bottom = ComposeDimen.dp_20)
                    }
                )
            ) {
                Text(
                    text = languageTranslatorConfig.handyPhrasesTitle,
                    modifier = Modifier.padding(start = ComposeDimen.dp_12, top = ComposeDimen.dp_24),
                    color = colorResource(R.color.chip_border),
                    fontSize = 21.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.open_sans_regular))
                )

                Column {
                    // If handyPhrases or categories is null, no phrase sections are drawn.
                    languageTranslatorConfig.handyPhrases?.categories?.forEach { category ->
                        GeneralMessagesScreen(
                            { phrase ->
                                onTriggerResetLanguage()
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
                                // bringIntoView suspends, so it needs a coroutine. It scrolls the
                                // source field, which carries the requester, into view.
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
    val interactionSource = remember { MutableInteractionSource() }
    var isVoiceFeatureAvailable = true
    // When Enter is allowed, the field can grow to any number of lines. Otherwise it is held to
    // one line.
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
                    fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    color = colorResource(R.color.jet2_black_000000),
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = ComposeDimen.dp_1_3)
                )

                // Character count underlined
                Box {
                    Text(
                        text = "$characterCount/$maxCharacterLimit",
                        fontSize = ComposeDimen.sp_12,
                        fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                        color = if (isOutputField) colorResource(R.color.jet2_black_000000) else colorResource(R.color.count_text),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(end = ComposeDimen.dp_35, bottom = ComposeDimen.dp_1_3)
                    )

                    // The underline uses the same colour as the count above it, so the two always
                    // match.
                    val lineColor = if (isOutputField) {
                        colorResource(R.color.jet2_black_000000)
                    } else {
                        colorResource(R.color.count_text)
                    }

                    Spacer(
                        modifier = Modifier
                            .padding(end = 2.5.dp)
                            .width(29.dp)
                            .height(1.dp)
                            .background(lineColor)
                            .align(Alignment.BottomCenter)
                    )
                }

                if(showClearButton)
                {
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                        Image(
                            modifier = Modifier
                                .padding(end = ComposeDimen.dp_15, bottom = ComposeDimen.dp_1_3)
                                .clickable(
                                    indication = if (isPlayTypeBuild()) ripple() else null,
                                    interactionSource = interactionSource
                                ) {
                                    // Clearing goes through the same onValueChange as typing. For
                                    // the source field, that reaches the empty-text branch and
                                    // also clears the target.
                                    onValueChange("")
                                    if (isPlayTypeBuild()) {
                                        // The event label depends on HYBRID. Analytics is sent
                                        // only on play-type builds, which are also the only builds
                                        // that show the ripple.
                                        onClickForAnalytics.invoke(if (HYBRID) "Translator_Clear" else LBL_ACTION_TRANSLATOR_CLEAR)
                                    }
                                },
                            painter = painterResource(R.drawable.clear),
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

                    // The placeholder is drawn in the same Box under the text field, and only
                    // while the text is empty.
                    if (text.isEmpty()) {
                        Text(
                            text = placeholder,
                            fontSize = ComposeDimen.sp_16,
                            fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                            color =  if (isOutputField){colorResource(R.color.jet2_black_151515)} else{ Color(0xFFAEAEAE)} ,
                            modifier = Modifier.padding(vertical = ComposeDimen.dp_10, horizontal = 4.dp)
                        )
                    }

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
                            fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                            color = if (isOutputField){
                                // Empty output text uses the disabled colour. Non-empty output
                                // text uses the dark text colour.
                                if (text.isNotEmpty()){colorResource(R.color.jet2_black_151515)} else{ colorResource(R.color.text_disable)}
                            } else{Color.Black}

                        ),
                        interactionSource = interactionSource,
                        enabled = !editable,
                        singleLine = false,
                        maxLines = maxLine,
                        decorationBox = { innerTextField -> innerTextField() },
                    )

                }

                // The microphone is shown only for the output field, and only when is24HourFormat
                // is false.
                if (!is24HourFormat) {
                    if (isOutputField) {
                        Box(
                            modifier = Modifier.padding(vertical = ComposeDimen.dp_10, horizontal = 4.dp)
                                .clickable(interactionSource = interactionSource, indication = null) {
                                    // Speech is requested only when there is text. Otherwise, on
                                    // HYBRID builds, the ENTER_TEXT event is sent instead.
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
                                painter = painterResource(R.drawable.microphone_white),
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
                title?.replace("\\s".toRegex(), "").orEmpty(),
                fontSize = ComposeDimen.sp_14,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                color = colorResource(R.color.chip_border),
                modifier = Modifier.padding(vertical = ComposeDimen.dp_4)
            )
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ComposeDimen.dp_8)
            ) {
                // Every entry must be non-null, because a null phrase throws NullPointerException
                // at the !! operator.
                phrases?.forEach { phrase ->
                    MessageChip(phrase!!, phrase, onHandyPhraseClickEvent,onClickEvent = messageClickHandler, bringIntoViewLauncher)
                }
            }
        }
    }
}
