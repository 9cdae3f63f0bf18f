package com.callarix.ui_homescreen.ui.compose_screens

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.callarix.ui_homescreen.R
import java.io.File

// Small getters and setters for compose state, plus the helper that takes a photo
// and reports its saved Uri or error.
fun readToggle(
    mutableToggle: androidx.compose.runtime.MutableState<Boolean>,
): Boolean = mutableToggle.value

fun readUri(
    mutableUri: androidx.compose.runtime.MutableState<Uri>,
): Uri = mutableUri.value

fun clearUri(
    mutableUri: androidx.compose.runtime.MutableState<Uri>,
) {
    // The state type is non-null, so Uri.EMPTY, not null, stands for "no image".
    mutableUri.value = Uri.EMPTY
}

fun captureImage(
    context: Context,
    imageCapture: ImageCapture?,
    onSuccess: (Uri) -> Unit,
    onError: (ImageCaptureException) -> Unit = {},
) {
    // The millisecond timestamp gives each capture its own cache file; two captures in the same
    // millisecond would share a name.
    val photoFile = File(
        context.cacheDir,
        context.getString(R.string.in_app_translation_img_prefix) + System.currentTimeMillis() + context.getString(
            R.string.in_app_translation_img_suffix
        )
    )
    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
    // With a null imageCapture no photo is taken and neither callback ever runs. Callbacks use the
    // main-thread executor, so they may write Compose state directly.
    imageCapture?.takePicture(
        outputOptions,
        ContextCompat.getMainExecutor(context),
        object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                // savedUri is nullable, so fall back to a Uri built from the file this capture was
                // asked to write.
                onSuccess(output.savedUri ?: Uri.fromFile(photoFile))
            }

            // By default a failed capture is silently ignored.
            override fun onError(exception: ImageCaptureException) = onError.invoke(exception)
        }
    )
}

fun setChip(
    mutableChip: androidx.compose.runtime.MutableState<Chip>,
    newChip: Chip,
) {
    mutableChip.value = newChip
}

fun readSwitch(
    mutableSwitch: androidx.compose.runtime.MutableState<Boolean>,
): Boolean = mutableSwitch.value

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

fun setExpanded(state: MutableState<Boolean>, newValue: Boolean) {
    state.value = newValue
}
