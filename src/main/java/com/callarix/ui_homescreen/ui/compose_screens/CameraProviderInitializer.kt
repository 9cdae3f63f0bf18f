/*
 * Suspends until the CameraX process camera provider is obtained, then stores it in Compose state
 * and raises the ready flag.
 */
package com.callarix.ui_homescreen.ui.compose_screens

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

context(scope: CoroutineScope)
suspend fun CameraProviderInitializer(
    context: Context,
    providerState: MutableState<ProcessCameraProvider?>,
    readyState: MutableState<Boolean>
) {
    val provider = ProcessCameraProvider.awaitInstance(context)
    providerState.value = provider
    // Set last, so readers seeing true find the provider.
    readyState.value = true
}
