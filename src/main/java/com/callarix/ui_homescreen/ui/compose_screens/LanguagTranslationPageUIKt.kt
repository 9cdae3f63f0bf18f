/*
 * Builds a Compose translation screen that switches between typed text and image input, plus a
 * reusable input field with a character counter, a clear button and text-to-speech.
 * LanguageTranslationUI keeps all screen state in remembered values and shows one of three bodies:
 * the live camera preview, a preview of a picked or captured image, or the text translator.
 * Gallery and camera access go through activity-result launchers, a rationale dialog and a
 * lifecycle observer that checks the permission again on resume after the app settings were
 * opened. A captured photo is written to the cache directory, and its Uri in selectedImageUri
 * switches the body to the image preview. The small top-level helpers read or write a
 * MutableState, and captureImage saves a photo and reports its Uri or its error.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import android.content.pm.PackageManager
import android.speech.tts.TextToSpeech
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.block_context_provider.ContextProvider
import com.callarix.ui_homescreen.R
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import java.io.File
import android.content.Context
import androidx.compose.runtime.MutableState

// A labelled text field with a character counter, a clear action and a speech button.
@Composable
fun ExpandableEditText(
    value: String,
    onValueChange: (String) -> Unit,
    label : String,
    placeholder: String,
    currentCount: Int,
    maxLength: Int,
    isCleareMultilinr: Boolean = true,
    isEmpty: Boolean = true,
    isTrue: Boolean = false,
    translatorHelper: TranslatorHelper?=null,
    onClickForAnalytics: (String) -> Unit,
    onCharCountChange: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled:Boolean?=null,
    btnLabel:String?=null


) {
    // Keyed on value, so the flag is recomputed whenever the caller changes the text from outside,
    // for example when Clear passes "" and the parent writes it back, which hides the button
    // again.
    var isButtonVisible by remember (value){ mutableStateOf(value.isNotEmpty()) }
    // Remembered, so one engine is created when the field enters composition and reused for every
    // tap; it is built with the context from ContextProvider and no init listener.
    val mTextTospeech= remember { TextToSpeech(ContextProvider.provideContext(),null) }
    // Shuts the engine down when the field leaves composition, so each instance is released
    // together with its composable.
    DisposableEffect(mTextTospeech) {
        onDispose { mTextTospeech.shutdown() }
    }
    // Chooses between the plain and the highlighted speaker drawable; the speaker click sets it to
    // true.
    var isFirstHighlighted= remember { mutableStateOf(false) }
    // Reports the current character count on every composition
    onCharCountChange(currentCount, maxLength)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
         // Spoken descriptions are formatted from string resources, so screen readers hear the
         // formatted text instead of the raw label and the "n/max" counter.
         var header_semantic= stringResource(R.string.language ,label)
        var char_count_semantic= stringResource(R.string.char_count,currentCount,maxLength)
        Row (Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = label,
                modifier = Modifier.semantics{
                    contentDescription =header_semantic
                },
                color = Color(0xFF525252),
                fontSize = 21.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular))

            )

            // The counter's visibility depends only on the isEmpty flag passed in, not on whether
            // value is empty.
            if(isEmpty){
                // With currentCount 12 and maxLength 500 this shows "12/500".
                Text(text = "${currentCount}/${maxLength}",
                    color = Color(0xFF525252),
                    fontSize = 12.sp,
                    modifier = Modifier.semantics {
                        contentDescription = char_count_semantic

                    }
                )
            }
        }


        Spacer(modifier = Modifier.height(4.dp))
        // This local shadows the modifier parameter: the caller's modifier styles the outer
        // Column, and this one is applied only to the text field.
        var modifier= Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
        // Only an explicit false makes the field read-only; null and true both leave it editable.
        if(isEnabled==false){
            val focusRequester = FocusRequester()


            // Consumes every pointer event so the read-only field cannot be interacted with
            val disableClicks = remember {
                // The loop runs until the pointerInput coroutine is cancelled when the field
                // leaves composition, and it marks every change of each pointer event as consumed.
                PointerInputEventHandler {
                    awaitPointerEventScope {
                        while (true) {
                            awaitPointerEvent().changes.forEach { it.consume() }
                        }
                    }
                }
            }
            modifier=modifier.focusRequester(focusRequester)
                .pointerInput(Unit, disableClicks)
                .focusable(false)
        }
        // enabled stays true so the field keeps its normal look, while readOnly blocks edits when
        // isEnabled is false.
        BasicTextField(
            value = value,
            onValueChange = { inputText ->
                    onValueChange(inputText.take(maxLength))
                    isButtonVisible = inputText.isNotEmpty()
            },
            modifier =modifier,
            enabled = true,
            readOnly = isEnabled==false,
            maxLines = Int.MAX_VALUE,
            cursorBrush = if(isEnabled==false) SolidColor(Color.Transparent) else SolidColor(Color.Black),
            textStyle = TextStyle(color = Color(0xFF525252), fontSize = 16.sp),
            decorationBox = { innerTextField ->
                Box {
                    // The Box stacks the placeholder under the inner field, and the placeholder is
                    // shown only while value is empty.
                    if (value.isEmpty()) {
                        Text(text = placeholder, color = Color.Gray, fontSize = 16.sp)
                    }
                    innerTextField()
                }
            }

        )

        // "Clear" button and voice icon
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Clear needs both the flag and some text; it reports to analytics and then sends ""
            // through onValueChange, so the parent must write that value back for the field to
            // empty.
            if (isCleareMultilinr && isButtonVisible) {
                TextButton(
                    onClick = {
                        onClickForAnalytics.invoke("Clear button")
                        onValueChange.invoke("")
                    }
                ) {
                    Text(
                        text = "Clear",
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.ExtraBold
                        )
                    )
                }
            }

            // The speaker shows only when isTrue is set and there is text. QUEUE_FLUSH drops
            // anything the engine is still speaking and reads value at once; a null btnLabel is
            // reported as "".
            if(isTrue && value.isNotEmpty()){
                // Voice icon

                IconButton(onClick = {
                    onClickForAnalytics(btnLabel ?: "")
                    isFirstHighlighted.value = true
                    mTextTospeech.speak(value, TextToSpeech.QUEUE_FLUSH, null, null)
                }) {
                    Icon(
                        modifier = Modifier.size(40.dp),
                        imageVector = if(isFirstHighlighted.value){
                            ImageVector.vectorResource(id = R.drawable.p_volume_up_highlighted)
                        }
                        else{
                            ImageVector.vectorResource(id = R.drawable.p_volume_up)
                        }, contentDescription = "Voice Input")
                }
            }

        }
    }
}

/**
 * Screen host whose body is chosen in this order: showCamera first, then the IMAGE chip together
 * with a non-null selectedImageUri, otherwise the text translator. The Image chip never selects
 * itself; it opens the bottom sheet, and the chip becomes IMAGE only after a permission grant, a
 * capture or a pick.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun LanguageTranslationUI(
    holidayType: HolidayType,
    findNavController: NavController,
    helper: TranslatorHelper?,
    destinationLanguage: String,
    sourceLanguage: String?,
    index: Int,
    isOffline: Boolean,
    languageTranslatorConfig: LanguageTranslatorConfig,
    languageTranslatorViewModel: LanguageTranslatorViewModel,
    onTranslateClick: (Uri) -> Unit,
    text: String?,
    showHeader: Boolean,
    showBack: Boolean = false,
    onClickForAnalytics: (String) -> Unit,
    onSwap: (String, String) -> Unit,
    onHandyPhraseClickEvent: (
        sourceText: String, sourceLanguage: String, destinationLanguage: String
    ) -> Unit,
    impressionEventForAnalytics: (String) -> Unit,
    setValueForTranslationLanguagesForAnalytics: (
        sourceLanguage: String, destinationLanguage: String
    ) -> Unit,
    setCharacterLimitForAnalyticEvent: (characterLimit: Int, characterCount: Int) -> Unit,
    onScreenVisible: (isScreenVisible: Int, destinationLanguageIndex: Int) -> Unit,
    onOCRClear: () -> Unit
) {

    val dimen = ComposeDimen

    // Toggled by the language row's popup button and set to false by the translator through its
    // close callback.
    var isPopupShowing by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // When the context is not an Activity, every rationale check below is skipped and the
    // launchers ask for the permission directly.
    val activity = context as? Activity

    var shouldShowBottomSheet by remember { mutableStateOf(false) }
    var showPermissionDialog by remember { mutableStateOf(false) }
    // Records which permission the settings dialog, its title and the resume check refer to; each
    // open helper sets it before it asks.
    var permissionType by remember { mutableStateOf(PermissionType.GALLERY) }
    var selectedImageUri by remember { mutableStateOf<Uri?>(null) }
    var selectedChip by remember { mutableStateOf(Chip.TEXT) }
    var showCamera by remember { mutableStateOf(false) }
    // Set to true during composition whenever the sheet is hidden and to false when the Image chip
    // opens it; the denied and cancelled paths fall back to the TEXT chip only while it is true.
    var isBottomSheetClosed by remember { mutableStateOf(false) }
    var imageCapture by remember { mutableStateOf<ImageCapture?>(null) }
    var isImageFromGallery by remember { mutableStateOf(false) }
    var isImageFromCamera by remember { mutableStateOf(false) }
    var showErrorDialog by remember { mutableStateOf(false) }
    var sourceText by remember { mutableStateOf("") }
    var translatedText by remember { mutableStateOf("") }
    // The source language always starts as "English", whatever sourceLanguage is passed in. The
    // destination is seeded from the parameter once, and because remember has no key, later
    // changes to that parameter do not reach it.
    var updatedSourceLanguage by remember { mutableStateOf("English") }
    var updatedDestinationLanguage by remember { mutableStateOf(destinationLanguage) }
    var isExpanded by remember { mutableStateOf(false) }
    // Makes the failure-dialog impression fire once for each time the dialog is shown; closing the
    // dialog clears it again.
    var isOcrFailureEventSent by remember { mutableStateOf(false) }

    val owner = LocalLifecycleOwner.current

    // Marks a trip to the app settings or to the rationale dialog, so the ON_RESUME observer knows
    // it has to check the permission again.
    var isFromSettings by remember { mutableStateOf(false) }
    var isLanguageSwapped by remember { mutableStateOf(false) }

    // Keyed on showCamera, so the impression fires on each change to true, and a rerun with false
    // does nothing.
    LaunchedEffect(showCamera) {
        if (showCamera) {
            impressionEventForAnalytics("CAMERA_PREVIEW_IMPRESSION")
        }
    }

    // Restarts when any of the three keys changes; the camera flag is checked first, so an image
    // is reported as from the gallery only when the camera flag is false.
    LaunchedEffect(selectedImageUri, isImageFromGallery, isImageFromCamera) {
        if (selectedImageUri != null) {
            if (isImageFromCamera) {
                impressionEventForAnalytics("CAMERA_IMAGE_PREVIEW_IMPRESSION")
            } else if (isImageFromGallery) {
                impressionEventForAnalytics("GALLERY_IMAGE_PREVIEW_IMPRESSION")
            }
        }
    }

    // Read from the view model on every composition; the effect restarts when it, showBack or
    // showHeader changes, and a true reload flag or showBack resets the screen to text input.
    val isReload = languageTranslatorViewModel.isTranslationScreenReload
    LaunchedEffect(isReload, showBack, showHeader) {
        // Reset the image flow when the screen is reloaded
        if (isReload == true || showBack) {
            selectedImageUri = null
            showCamera = false
            selectedChip = Chip.TEXT
            isBottomSheetClosed = true
            showErrorDialog = false
        }
    }

    // While the dialog is shown, every composition drops the image and selects the IMAGE chip;
    // with no Uri the body falls through to the text translator behind the dialog.
    if (showErrorDialog) {
        // Keyed on showErrorDialog inside the if, so it starts when the dialog enters composition,
        // and the flag stops the impression from repeating.
        LaunchedEffect(showErrorDialog) {
            if (!isOcrFailureEventSent) {
                impressionEventForAnalytics("OCR_FAILURE_DIALOG")
                isOcrFailureEventSent = true
            }
        }
        selectedImageUri = null
        selectedChip = Chip.IMAGE
        // Closing resets every part of the image flow to text input and clears the sent flag, so a
        // later failure is reported again.
        ErrorDialog(
            {
                onClickForAnalytics("OCR_FAILURE_DIALOG_CLOSE")
                showErrorDialog = false
                isOcrFailureEventSent = false
                selectedImageUri = null
                showCamera = false
                selectedChip = Chip.TEXT
                isBottomSheetClosed = true
            },
            languageTranslatorConfig
        )
    }

    // On Android 13 (TIRAMISU) and above, picking images needs READ_MEDIA_IMAGES; older versions
    // need READ_EXTERNAL_STORAGE.
    val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else Manifest.permission.READ_EXTERNAL_STORAGE

    // GetContent returns null when the user backs out of the picker; the chip then falls back to
    // TEXT only if no earlier image exists and the sheet is closed.
    val pickImageLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) {
            selectedImageUri = uri
            selectedChip = Chip.IMAGE
            showCamera = false
            isImageFromCamera = false
            isImageFromGallery = true
        } else if (selectedImageUri == null && isBottomSheetClosed) {
            selectedChip = Chip.TEXT
        }
    }

    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                showCamera = false
                pickImageLauncher.launch("image/*")
            } else {
                onClickForAnalytics("GALLERY_PERMISSION_DENIED")
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, storagePermission)) {
                    // Permission is permanently denied: offer to open the app settings
                    showPermissionDialog = true
                    impressionEventForAnalytics("GALLERY_PERMISSION_DIALOG_IMPRESSION")
                } else if (isBottomSheetClosed) {
                    selectedChip = Chip.TEXT
                }
            }
        }

    // A grant opens the live preview and selects the IMAGE chip; a denial follows the same rules
    // as the gallery launcher.
    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                showCamera = true
                selectedChip = Chip.IMAGE
            } else {
                onClickForAnalytics("CAMERA_PERMISSION_DENIED")
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    // Permission is permanently denied: offer to open the app settings
                    showPermissionDialog = true
                    impressionEventForAnalytics("CAMERA_PERMISSION_DIALOG_IMPRESSION")
                } else if (isBottomSheetClosed) {
                    selectedChip = Chip.TEXT
                }
            }
        }

    // A true rationale result means the user has denied this before, so the rationale dialog is
    // shown instead of the system prompt, and isFromSettings makes the resume observer check
    // again. The Uri is cleared first, so a new pick replaces the old preview.
    val openGallery: () -> Unit = {
        onClickForAnalytics("GALLERY_CLICK")
        selectedImageUri = null
        permissionType = PermissionType.GALLERY
        if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, storagePermission)) {
            // Permission was denied before: offer to open the app settings
            isFromSettings = true
            showPermissionDialog = true
            impressionEventForAnalytics("GALLERY_PERMISSION_DIALOG_IMPRESSION")
        } else {
            permissionLauncher.launch(storagePermission)
        }
    }

    // Works like openGallery, but for CAMERA; a grant ends in the live preview instead of the
    // picker.
    val openCamera: () -> Unit = {
        onClickForAnalytics("CAMERA_CLICK")
        selectedImageUri = null
        permissionType = PermissionType.CAMERA
        if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            // Permission was denied before: offer to open the app settings
            isFromSettings = true
            showPermissionDialog = true
            impressionEventForAnalytics("CAMERA_PERMISSION_DIALOG_IMPRESSION")
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    // Registered once against the lifecycle owner of the first composition; the delegated vars are
    // read when the event arrives, so the observer sees current state and not the values from
    // registration.
    DisposableEffect(Unit) {
        // Re-check the permission when returning from the app settings
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && isFromSettings) {
                isFromSettings = false
                showPermissionDialog = false
                shouldShowBottomSheet = false
                // For example, the user opens the settings for the camera, grants it and comes
                // back: ON_RESUME finds the permission granted, so showCamera becomes true and the
                // preview appears without another tap.
                if (permissionType == PermissionType.GALLERY) {
                    if (ContextCompat.checkSelfPermission(context, storagePermission) == PackageManager.PERMISSION_GRANTED) {
                        pickImageLauncher.launch("image/*")
                    } else if (isBottomSheetClosed) {
                        selectedChip = Chip.TEXT
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        showCamera = true
                        selectedChip = Chip.IMAGE
                    } else if (isBottomSheetClosed) {
                        selectedChip = Chip.TEXT
                    }
                }
            }
        }
        owner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            owner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // Back pops the whole screen off the navigation stack; it does not step back from image mode
    // to text mode.
    val onBackClick: () -> Unit = { findNavController.popBackStack() }

    val focusManager = LocalFocusManager.current

    // Offline, the content is held at 550dp and centred by the parent Column; online it fills the
    // width.
    val widthModifier = if (isOffline) {
        Modifier.width(550.dp)
    } else {
        Modifier.fillMaxWidth()
    }

    val controlsShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // A tap on any free area clears focus from the text fields.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .pointerInput(Unit) {
                detectTapGestures(onTap = { focusManager.clearFocus() })
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .height(dimen.dp_68)
                .fillMaxWidth()
                .background(colorResource(holidayType.translationHeaderColorBrandWise))
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                IconButton(
                    onClick = { onBackClick() },
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = dimen.dp_8)
                ) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
                // A null header title shows just the destination language; for example "French"
                // with the title "Translator" shows "French Translator".
                val headerText = languageTranslatorConfig.translatorHeader?.headerTitle

                Text(
                    text = if (headerText == null) destinationLanguage else "$destinationLanguage $headerText",
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(com.callarix.holidays.ui_myjet2_account.R.color.white),
                    fontSize = dimen.sp_19,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
                    textAlign = TextAlign.Center
                )
            }
        }
        Column(
            modifier = Modifier.then(widthModifier)
        ) {
            // Choosing TEXT drops any typed source and calls onOCRClear; choosing IMAGE only opens
            // the sheet and leaves selectedChip unchanged until an image or a camera grant
            // arrives.
            TranslatorChipGroup(
                selectedChip,
                { chip: Chip ->
                    focusManager.clearFocus()
                    if (chip == Chip.IMAGE) {
                        shouldShowBottomSheet = true
                        isBottomSheetClosed = false
                        impressionEventForAnalytics("IMAGE_OPTIONS_IMPRESSION")
                    } else {
                        selectedChip = chip
                        showCamera = false
                        sourceText = ""
                        onOCRClear()
                    }
                },
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(Color(0xFFF5F5F5)),
                onClickForAnalytics
            )
            // The swap moves the translation into the source and clears the result: English to
            // French with "Bonjour" translated becomes French to English with "Bonjour" as source
            // text. onSwap gets the new pair after the state is updated.
            LanguageSelectionRow(
                updatedSourceLanguage,
                updatedDestinationLanguage,
                { updatedSourceLanguage = it },
                { updatedDestinationLanguage = it },
                {
                    val previousSourceLanguage = updatedSourceLanguage
                    updatedSourceLanguage = updatedDestinationLanguage
                    updatedDestinationLanguage = previousSourceLanguage
                    sourceText = translatedText
                    translatedText = ""
                    isLanguageSwapped = true
                    onSwap(updatedSourceLanguage, updatedDestinationLanguage)
                },
                isPopupShowing,
                { isPopupShowing = !isPopupShowing },
                onLanguagesChanged = setValueForTranslationLanguagesForAnalytics
            )
            Spacer(
                Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFCCCCCC))
            )
        }
        Box(
            modifier = Modifier
                .then(widthModifier)
                .fillMaxHeight()
                .padding(dimen.dp_0)
        ) {
            // Enabled only while a still image is shown; back then leaves the screen instead of
            // the preview.
            BackHandler(enabled = selectedImageUri != null && !showCamera) {
                onBackClick()
            }
            if (showCamera) {
                // Full screen camera preview with the capture controls on top
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFFF5F5F5))
                ) {
                    // The preview hands back its ImageCapture use case, which is stored so the
                    // capture button can take a picture from it.
                    CameraPreviewContainer(
                        Modifier
                            .matchParentSize()
                            .zIndex(0f)
                    ) { capture ->
                        imageCapture = capture
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .zIndex(1f)
                    ) {
                        Spacer(modifier = Modifier.weight(1f))
                        CameraControls(
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .shadow(16.dp, controlsShape, clip = false)
                                .clip(controlsShape)
                                .background(Color.White),
                            {
                                // Until the preview has supplied an ImageCapture, a tap only logs
                                // the click. Each photo gets a file in the cache directory named
                                // from the current time, and callbacks run on the main executor so
                                // they can update state.
                                onClickForAnalytics("CAPTURE_IMAGE_CLICK")
                                val capture = imageCapture
                                if (capture != null) {
                                    val photoFile = File(context.cacheDir, "ocr_${System.currentTimeMillis()}.jpg")
                                    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                                    capture.takePicture(
                                        outputOptions,
                                        ContextCompat.getMainExecutor(context),
                                        object : ImageCapture.OnImageSavedCallback {
                                            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                                                // A null savedUri falls back to the Uri of the
                                                // target file; clearing showCamera then lets the
                                                // image preview branch take over.
                                                selectedImageUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
                                                selectedChip = Chip.IMAGE
                                                isImageFromCamera = true
                                                isImageFromGallery = false
                                                showCamera = false
                                            }

                                            override fun onError(exception: ImageCaptureException) {
                                                // On failure only the camera closes; the chip is not
                                                // changed, so with no Uri the body falls back to the
                                                // text translator.
                                                showCamera = false
                                            }
                                        }
                                    )
                                }
                            },
                            {
                                // The gallery button in the camera view runs the full gallery
                                // permission flow, including its rationale dialog.
                                onClickForAnalytics("CAMERA_GALLERY_CLICK")
                                openGallery()
                            },
                            stringResource(R.string.text_capture_image_through_gallery),
                            false,
                            selectedImageUri,
                            onTranslateClick
                        )
                    }
                }
            } else if (selectedChip == Chip.IMAGE && selectedImageUri != null) {
                // Preview of the picked or captured image
                Column(
                    modifier = Modifier
                        .then(widthModifier)
                        .fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f) gives the image all the height left above the controls, and Crop
                    // fills that space, cutting off whatever overflows.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                    ) {
                        Image(
                            painter = rememberAsyncImagePainter(selectedImageUri),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // The retake label follows where the image came from.
                    val controlsText = if (isImageFromCamera) {
                        stringResource(R.string.take_new_photo)
                    } else {
                        stringResource(R.string.text_capture_image_through_gallery)
                    }
                    CameraControls(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .shadow(16.dp, controlsShape, clip = false)
                            .clip(controlsShape)
                            .background(Color.White),
                        {
                            // The discard action empties the capture and image state and returns
                            // to text input.
                            imageCapture = null
                            selectedImageUri = null
                            isImageFromGallery = false
                            showCamera = false
                            selectedChip = Chip.TEXT
                        },
                        {
                            // Retake restarts the permission flow of the same source the current
                            // image came from.
                            if (isImageFromCamera) {
                                openCamera()
                            } else {
                                openGallery()
                            }
                        },
                        controlsText,
                        true,
                        selectedImageUri,
                        onTranslateClick
                    )
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    // Arguments are positional, so their order must match TranslatorScreen's
                    // parameter list exactly; the lambdas let it write back the text, language,
                    // expansion, popup and swap state held here.
                    TranslatorScreen(
                        helper,
                        sourceLanguage,
                        index,
                        destinationLanguage,
                        isOffline,
                        languageTranslatorConfig,
                        text,
                        languageTranslatorViewModel,
                        sourceText,
                        { sourceText = it },
                        translatedText,
                        { translatedText = it },
                        updatedSourceLanguage,
                        { updatedSourceLanguage = it },
                        updatedDestinationLanguage,
                        { updatedDestinationLanguage = it },
                        isExpanded,
                        { isExpanded = !isExpanded },
                        showHeader,
                        onClickForAnalytics,
                        onHandyPhraseClickEvent,
                        impressionEventForAnalytics,
                        setValueForTranslationLanguagesForAnalytics,
                        setCharacterLimitForAnalyticEvent,
                        onScreenVisible,
                        { isPopupShowing = false },
                        { swapped: Boolean -> isLanguageSwapped = swapped }
                    )
                }
            }
        }
    }

    // Bottom sheet for camera or gallery selection
    if (shouldShowBottomSheet) {
        // Tapping the scrim closes the sheet without a ripple; the chip returns to TEXT only if
        // neither an image nor the camera is active.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.3f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    shouldShowBottomSheet = false
                    if (selectedImageUri == null && !showCamera) {
                        selectedChip = Chip.TEXT
                    }
                }
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 8.dp)
                    .background(Color.White, RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp))
            ) {
                // Each option closes the sheet first, so the composition below sets
                // isBottomSheetClosed to true before any permission result can arrive.
                BottomSheetOption(stringResource(R.string.text_camera)) {
                    shouldShowBottomSheet = false
                    permissionType = PermissionType.CAMERA
                    openCamera()
                }
                Divider(Modifier.padding(horizontal = 12.dp))
                BottomSheetOption(stringResource(R.string.text_gallery)) {
                    shouldShowBottomSheet = false
                    showCamera = false
                    permissionType = PermissionType.GALLERY
                    openGallery()
                }
                Divider(Modifier.padding(horizontal = 12.dp))
                // Cancel follows the same rule as a tap on the scrim, but also logs the cancel
                // click.
                BottomSheetOption(stringResource(R.string.text_cancel)) {
                    onClickForAnalytics("BOTTOM_SHEET_CANCEL")
                    shouldShowBottomSheet = false
                    if (selectedImageUri == null && !showCamera) {
                        selectedChip = Chip.TEXT
                    }
                }
            }
        }
    } else {
        // This write during composition keeps the flag true for as long as the sheet is hidden;
        // only the Image chip sets it back to false.
        isBottomSheetClosed = true
    }

    if (showPermissionDialog) {
        // Dismissing returns to TEXT only when the sheet is closed, while Cancel always does.
        // Settings opens this app's details page with NEW_TASK and sets isFromSettings, so the
        // resume observer checks the permission when the user returns.
        AlertDialog(
            onDismissRequest = {
                showPermissionDialog = false
                if (isBottomSheetClosed) {
                    selectedChip = Chip.TEXT
                }
            },
            confirmButton = {
                androidx.compose.material3.TextButton(onClick = {
                    onClickForAnalytics("PERMISSION_DIALOG_SETTINGS")
                    isFromSettings = true
                    showPermissionDialog = false
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }) {
                    Text("Settings")
                }
            },
            modifier = Modifier.width(350.dp),
            dismissButton = {
                androidx.compose.material3.TextButton(onClick = {
                    onClickForAnalytics("PERMISSION_DIALOG_CANCEL")
                    showPermissionDialog = false
                    selectedChip = Chip.TEXT
                }) {
                    Text(stringResource(R.string.text_cancel))
                }
            },
            title = {
                Text(
                    stringResource(
                        if (permissionType == PermissionType.CAMERA) R.string.text_camera else R.string.text_gallery
                    )
                )
            },
            text = {
                Text("Please allow access in the app settings to continue.")
            },
            shape = RectangleShape,
            containerColor = Color.White
        )
    }
}

// Small getters and setters for compose state, plus the helper that takes a photo
// and reports its saved Uri or error.
fun readToggle(
    mutableToggle: androidx.compose.runtime.MutableState<Boolean>,
): Boolean = mutableToggle.value

/**
 * Returns the current value; when this is called during composition, the read subscribes the
 * caller to later changes.
 */
fun readUri(
    mutableUri: androidx.compose.runtime.MutableState<Uri>,
): Uri = mutableUri.value

/**
 * The state holds a non-null Uri, so clearing stores Uri.EMPTY instead of null.
 */
fun clearUri(
    mutableUri: androidx.compose.runtime.MutableState<Uri>,
) {
    mutableUri.value = Uri.EMPTY
}

/**
 * Saves a photo to the cache directory, with a file name built from the two string resources
 * around the current time in milliseconds. If imageCapture is null, the safe call skips the
 * capture and neither callback runs.
 */
fun captureImage(
    context: Context,
    imageCapture: ImageCapture?,
    onSuccess: (Uri) -> Unit,
    onError: (ImageCaptureException) -> Unit = {},
) {
    val photoFile = File(
        context.cacheDir,
        context.getString(R.string.in_app_translation_img_prefix) + System.currentTimeMillis() + context.getString(
            R.string.in_app_translation_img_suffix
        )
    )
    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
    // Callbacks arrive on the main executor, so onSuccess and onError may update Compose state
    // directly.
    imageCapture?.takePicture(
        outputOptions,
        ContextCompat.getMainExecutor(context),
        object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                // When CameraX gives no savedUri, the Uri of the target file is reported instead.
                onSuccess(output.savedUri ?: Uri.fromFile(photoFile))
            }

            // The default onError does nothing, so a caller that omits it gets no signal when a
            // capture fails.
            override fun onError(exception: ImageCaptureException) = onError.invoke(exception)
        }
    )
}

/**
 * Writing the state recomposes every reader of the chip.
 */
fun setChip(
    mutableChip: androidx.compose.runtime.MutableState<Chip>,
    newChip: Chip,
) {
    mutableChip.value = newChip
}

fun readSwitch(
    mutableSwitch: androidx.compose.runtime.MutableState<Boolean>,
): Boolean = mutableSwitch.value

/**
 * Writes the new value into the state; any composable that reads it recomposes.
 */
fun setSwitch(
    mutableSwitch: androidx.compose.runtime.MutableState<Boolean>,
    newValue: Boolean,
) {
    mutableSwitch.value = newValue
}

fun setEnabled(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

/**
 * Plain read of the current text; like the other readers, it subscribes a calling composable to
 * changes.
 */
fun readText(
    state: MutableState<String>,
): String {
    return state.value
}

fun readEnabled(
    state: MutableState<Boolean>,
): Boolean {
    return state.value
}

fun readLabel(
    state: MutableState<String>,
): String {
    return state.value
}

fun readVisible(
    state: MutableState<Boolean>,
): Boolean {
    return state.value
}

fun setVisible(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

fun readExpanded(state: MutableState<Boolean>): Boolean = state.value

/**
 * Replaces the expanded flag; passing the current value again changes nothing.
 */
fun setExpanded(state: MutableState<Boolean>, newValue: Boolean) {
    state.value = newValue
}
