/*
 * Binds a back-camera preview plus the given capture use case to the owner's lifecycle once
 * preview view and provider are both set; failures are only logged.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.callarix.block_logger.Jet2Log
import kotlinx.coroutines.CoroutineScope

context(scope: CoroutineScope)
suspend fun CameraUseCaseBinder(
    owner: LifecycleOwner,
    capture: ImageCapture,
    previewState: MutableState<PreviewView?>,
    providerState: MutableState<ProcessCameraProvider?>
) {
    // If either is null, nothing is bound or logged.
    if (previewState.value == null) return
    if (providerState.value == null) return

    val preview = Preview.Builder().build().apply {
        setSurfaceProvider(previewState.value!!.surfaceProvider)
    }

    val selector = CameraSelector.DEFAULT_BACK_CAMERA

    try {
        // Drops all earlier bindings so this set replaces them.
        providerState.value?.unbindAll()
        providerState.value?.bindToLifecycle(owner, selector, preview, capture)
    } catch (e: Exception) {
        Jet2Log.Log.e("CAMERA", e.message)
    }
}
