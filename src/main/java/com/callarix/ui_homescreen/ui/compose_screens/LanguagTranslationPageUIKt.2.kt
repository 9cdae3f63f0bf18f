package com.callarix.ui_homescreen.ui.compose_screens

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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.callarix.block_common_models.hpbs.LanguageTranslatorConfig
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.TranslatorHelper
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.viewmodel.LanguageTranslatorViewModel
import java.io.File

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
        sourceText: String?, sourceLanguage: String, destinationLanguage: String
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

    var isPopupShowing by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val activity = context as? Activity

    var shouldShowBottomSheet by remember { mutableStateOf(false) }
    var showPermissionDialog by remember { mutableStateOf(false) }
    var permissionType by remember { mutableStateOf(PermissionType.GALLERY) }
    var selectedImageUri by remember { mutableStateOf<Uri?>(null) }
    var selectedChip by remember { mutableStateOf(Chip.TEXT) }
    var showCamera by remember { mutableStateOf(false) }
    var isBottomSheetClosed by remember { mutableStateOf(false) }
    var imageCapture by remember { mutableStateOf<ImageCapture?>(null) }
    var isImageFromGallery by remember { mutableStateOf(false) }
    var isImageFromCamera by remember { mutableStateOf(false) }
    var showErrorDialog by remember { mutableStateOf(false) }
    var sourceText by remember { mutableStateOf("") }
    var translatedText by remember { mutableStateOf("") }
    // The source language starts as "English" no matter what sourceLanguage is passed in. The
    // destination starts from destinationLanguage.
    var updatedSourceLanguage by remember { mutableStateOf("English") }
    var updatedDestinationLanguage by remember { mutableStateOf(destinationLanguage) }
    var isExpanded by remember { mutableStateOf(false) }
    var isOcrFailureEventSent by remember { mutableStateOf(false) }

    val owner = LocalLifecycleOwner.current

    var isFromSettings by remember { mutableStateOf(false) }
    var isLanguageSwapped by remember { mutableStateOf(false) }

    // This fires each time the camera opens, because the key changes from false to true.
    LaunchedEffect(showCamera) {
        if (showCamera) {
            impressionEventForAnalytics("CAMERA_PREVIEW_IMPRESSION")
        }
    }

    // The impression is chosen by the image source, and only while a URI is set.
    LaunchedEffect(selectedImageUri, isImageFromGallery, isImageFromCamera) {
        if (selectedImageUri != null) {
            if (isImageFromCamera) {
                impressionEventForAnalytics("CAMERA_IMAGE_PREVIEW_IMPRESSION")
            } else if (isImageFromGallery) {
                impressionEventForAnalytics("GALLERY_IMAGE_PREVIEW_IMPRESSION")
            }
        }
    }

    // The comparison with true treats a null reload value as false. A reload or showing the back
    // button resets the whole image flow back to the text chip.
    val isReload = languageTranslatorViewModel.isTranslationScreenReload()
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

    if (showErrorDialog) {
        // The flag makes the failure impression fire once per dialog showing, even if the effect
        // restarts. The close action clears the flag, so the next failure reports again.
        LaunchedEffect(showErrorDialog) {
            if (!isOcrFailureEventSent) {
                impressionEventForAnalytics("OCR_FAILURE_DIALOG")
                isOcrFailureEventSent = true
            }
        }
        // While the OCR failure dialog is up, the URI is kept null. The image preview branch below
        // needs a non-null URI, so it stays hidden behind the dialog even though the chip is
        // IMAGE.
        selectedImageUri = null
        selectedChip = Chip.IMAGE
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

    // From Android 13 (API 33), image access uses READ_MEDIA_IMAGES. Older versions need
    // READ_EXTERNAL_STORAGE.
    val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else Manifest.permission.READ_EXTERNAL_STORAGE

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
                // On a grant, the camera is closed before the gallery picker opens.
                showCamera = false
                pickImageLauncher.launch("image/*")
            } else {
                onClickForAnalytics("GALLERY_PERMISSION_DENIED")
                if (isBottomSheetClosed) {
                    selectedChip = Chip.TEXT
                }
            }
        }

    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A granted camera permission opens the preview and selects IMAGE straight away. A
                // denial reverts the chip only if the sheet is already closed.
                showCamera = true
                selectedChip = Chip.IMAGE
            } else {
                onClickForAnalytics("CAMERA_PERMISSION_DENIED")
                if (isBottomSheetClosed) {
                    selectedChip = Chip.TEXT
                }
            }
        }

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

    // Keyed on Unit, so the observer is added once and removed when this composable leaves. It
    // reads the MutableState-backed locals, so on each resume it sees their current values, not
    // the ones from the first composition.
    DisposableEffect(Unit) {
        // Re-check the permission when returning from the app settings
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && isFromSettings) {
                isFromSettings = false
                showPermissionDialog = false
                shouldShowBottomSheet = false
                // permissionType decides which grant to re-check. It is set before every
                // permission request, so it matches the option the user last chose.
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

    val onBackClick: () -> Unit = { findNavController.popBackStack() }

    val focusManager = LocalFocusManager.current

    // Offline mode caps the content at 550dp wide. Online mode uses the full width. Both the
    // controls column and the body use this modifier.
    val widthModifier = if (isOffline) {
        Modifier.width(550.dp)
    } else {
        Modifier.fillMaxWidth()
    }

    val controlsShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .pointerInput(Unit) {
                // A tap anywhere on the screen clears focus, which closes the soft keyboard.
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
                val headerText = languageTranslatorConfig.translatorHeader?.headerTitle

                Text(
                    text = "$destinationLanguage $headerText",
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
            TranslatorChipGroup(
                selectedChip,
                { chip: Chip ->
                    focusManager.clearFocus()
                    // Tapping the IMAGE chip only opens the options sheet. The chip itself becomes
                    // IMAGE later, once the camera is granted or an image is picked, so cancelling
                    // can leave TEXT in place.
                    if (chip == Chip.IMAGE) {
                        shouldShowBottomSheet = true
                        isBottomSheetClosed = false
                        impressionEventForAnalytics("IMAGE_OPTIONS_IMPRESSION")
                    } else {
                        // Returning to TEXT drops any OCR source text and tells the caller to
                        // clear its OCR result as well.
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
            LanguageSelectionRow(
                updatedSourceLanguage,
                updatedDestinationLanguage,
                { updatedSourceLanguage = it },
                { updatedDestinationLanguage = it },
                {
                    // The swap also moves the last translation into the source field and clears
                    // the output. onSwap receives the languages after the swap, for example
                    // English/Spanish becomes source Spanish, destination English.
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
                setValueForTranslationLanguagesForAnalytics = setValueForTranslationLanguagesForAnalytics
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
            // Back is intercepted only while an image preview is showing and the camera is closed.
            // It leaves the screen through the nav back stack rather than returning to the text
            // chip.
            BackHandler(enabled = selectedImageUri != null && !showCamera) {
                onBackClick()
            }
            // Only one body shows at a time, in this order: live camera, then a picked or captured
            // image under the IMAGE chip, then the text translator.
            if (showCamera) {
                // Full screen camera preview with the capture controls on top
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFFF5F5F5))
                ) {
                    // The preview hands over its ImageCapture use case once it is bound. Until
                    // then imageCapture is null and the capture action does nothing.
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
                                onClickForAnalytics("CAPTURE_IMAGE_CLICK")
                                val capture = imageCapture
                                if (capture != null) {
                                    // The millisecond timestamp gives each capture its own file
                                    // name in the app cache directory, so a new shot does not
                                    // overwrite the one being previewed.
                                    val photoFile = File(context.cacheDir, "ocr_${System.currentTimeMillis()}.jpg")
                                    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                                    capture.takePicture(
                                        outputOptions,
                                        ContextCompat.getMainExecutor(context),
                                        object : ImageCapture.OnImageSavedCallback {
                                            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                                                // When no savedUri is reported, the preview falls
                                                // back to a file URI for the file that was just
                                                // written.
                                                selectedImageUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
                                                selectedChip = Chip.IMAGE
                                                isImageFromCamera = true
                                                isImageFromGallery = false
                                                showCamera = false
                                            }

                                            // A failed capture only closes the camera. No URI is
                                            // set, so the screen falls through to whichever body
                                            // the chip and URI select.
                                            override fun onError(exception: ImageCaptureException) {
                                                showCamera = false
                                            }
                                        }
                                    )
                                }
                            },
                            {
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
                    // The retake label follows the image source: camera images offer a new photo,
                    // and gallery images offer another pick.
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
                            // In the preview, this action discards the image and the capture
                            // handle and goes back to the text chip.
                            imageCapture = null
                            selectedImageUri = null
                            isImageFromGallery = false
                            showCamera = false
                            selectedChip = Chip.TEXT
                        },
                        {
                            // Retaking uses the same source the current image came from, and each
                            // path runs its own permission check.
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
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.3f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    shouldShowBottomSheet = false
                    // Tapping the dimmed backdrop closes the sheet. The chip goes back to TEXT
                    // only when nothing has been picked and the camera is not open, so an existing
                    // preview survives.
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
                // Each option closes the sheet before starting its permission flow. The sheet's
                // flag then goes back to closed on the next composition.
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
        // Runs during composition on every pass where the sheet is hidden. The permission and
        // picker callbacks read this flag, and it lets them send the chip back to TEXT only once
        // the sheet has closed.
        isBottomSheetClosed = true
    }

    if (showPermissionDialog) {
        // Dismissing the dialog by tapping outside it goes back to TEXT only when the sheet has
        // closed. The Cancel button always goes back to TEXT.
        AlertDialog(
            onDismissRequest = {
                showPermissionDialog = false
                if (isBottomSheetClosed) {
                    selectedChip = Chip.TEXT
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    onClickForAnalytics("PERMISSION_DIALOG_SETTINGS")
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
                TextButton(onClick = {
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
