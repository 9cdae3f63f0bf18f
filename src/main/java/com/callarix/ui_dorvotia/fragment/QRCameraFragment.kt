/*
 * Hosts a Compose QR scanner inside a fragment and routes the passenger onward based on how the
 * scanned code validates. The back camera feeds frames to a QR-only ML Kit analyzer, and each
 * decoded string goes to DorvoTiaViewModel for validation. The fragment watches the view model's
 * qrValidationResult state and navigates when it changes. Success and Failure both open the bottom
 * sheet with the passenger and a validity flag, while Error opens the error page. The window is
 * marked secure only between onResume and onPause.
 */
package com.callarix.ui_dorvotia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.camera.core.ExperimentalGetImage
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.callarix.dorvotia.R
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.model.QRValidationResult
import com.callarix.ui_dorvotia.viewmodel.DorvoTiaViewModel
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.util.Log
import android.view.Surface
import androidx.annotation.OptIn
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.camera.view.PreviewView
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.Executors
import unnamed.BarcodeAnalyzerResolver
import unnamed.QrCameraPreviewContent
import unnamed.QrScannerTopBarContent
import unnamed.SetSurfaceProviderRunnable

/**
 * Class: QRCameraFragment
 *
 * Description: Scans the passenger's QR code and navigates according to the validation result
 */
@AndroidEntryPoint
class QRCameraFragment : Fragment() {

    /**
     * Scoped to the activity, so the validation state outlives this fragment and is shared with
     * other fragments of the same activity.
     */
    private val dorvoTiaViewModel: DorvoTiaViewModel by activityViewModels()
    /**
     * Stays null when the "passenger" argument is absent. In that case scanned codes are ignored,
     * and navigation passes a null passenger.
     */
    private var passenger: Passenger? = null

    @OptIn(ExperimentalGetImage::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            passenger = it.getParcelable<Passenger>("passenger")
        }
        return ComposeView(requireContext()).apply {
            setContent {
                val validationResult by dorvoTiaViewModel.qrValidationResult.collectAsState()

                // Scans trigger validation only when a passenger was supplied. The passenger
                // itself is not sent; only the decoded code string is.
                QRScannerScreen(
                    onResult = { qrCode ->
                        passenger?.let {
                            dorvoTiaViewModel.getKioskOverrideValidateData(qrCode)
                        }
                    },
                    dorvoTiaViewModel = dorvoTiaViewModel,
                    onClose = {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                )

                // Navigate once the scanned code has been validated
                LaunchedEffect(validationResult) {
                    // The effect restarts on every change of validationResult. Each handled branch
                    // resets the result before navigating, so the activity-scoped value does not
                    // fire a second navigation if this screen is composed again.
                    when (validationResult) {
                        is QRValidationResult.Success -> {
                            dorvoTiaViewModel.resetQRValidationResult()
                            navigateToBottomSheet(true)
                        }

                        is QRValidationResult.Failure -> {
                            dorvoTiaViewModel.resetQRValidationResult()
                            navigateToBottomSheet(false)
                        }

                        is QRValidationResult.Error -> {
                            dorvoTiaViewModel.resetQRValidationResult()
                            showErrorPage()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Success passes true and Failure passes false. The passenger parcelable and the
     * "KEY_IS_VALID" flag travel together in one Bundle.
     */
    private fun navigateToBottomSheet(isValid: Boolean) {
        Bundle().apply {
            putParcelable("passenger", passenger)
            putBoolean("KEY_IS_VALID", isValid)
        }.also {
            findNavController().navigate(R.id.action_qrCameraFragment_to_dorvotiaBottomSheetFragment, it)
        }
    }

    /**
     * Opens the error page with both buttons enabled, tagged as an override validation failure.
     * The host must be a DorvotiaActivity, or the cast throws. A null applianceId is sent as an
     * empty string.
     */
    private fun showErrorPage() {
        val bundle = Bundle().apply {
            putBoolean("show_continue_button", true)
            putBoolean("show_close_button", true)
            putString("applianceId",
                (requireActivity() as DorvotiaActivity).dorvotiaViewModel.applianceId.value ?: ""
            )
            putString("error_from", "override_validate_api_failure")
        }

        findNavController().navigate(R.id.action_qrCameraFragment_to_dorvotiaErrorPageFragment, bundle)
    }

    /**
     * FLAG_SECURE keeps the camera screen out of screenshots and non-secure displays while the
     * fragment is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * Cleared on pause so that other screens of the activity are not left secure.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}

/**
 * Lays out the top bar and camera preview, and starts the camera once the screen enters
 * composition. The executor and PreviewView are remembered, so recomposition reuses them instead
 * of creating new ones.
 */
@Composable
fun QRScannerScreen(
        onResult: (String) -> Unit,
        onClose: () -> Unit,
        dorvoTiaViewModel: DorvoTiaViewModel
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Image analysis runs on this single background thread rather than the main thread. The
    // executor is shut down when the composable is disposed.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    val previewView = remember {
        PreviewView(context).apply { scaleType = PreviewView.ScaleType.FILL_CENTER }
    }
    Scaffold(
        topBar = { QrScannerTopBarContent(1, onClose, dorvoTiaViewModel).invoke(currentComposer, 0) },
        content = { innerPadding ->
            QrCameraPreviewContent(
                previewView = previewView,
            )
        }
    )
    // Keyed on Unit, so the camera is set up once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        setupCamera(
            context = context,
            lifecycleOwner = lifecycleOwner,
            previewView = previewView,
            cameraExecutor = cameraExecutor,
            onResult = onResult
        )
    }

    DisposableEffect(Unit) {
        onDispose { cameraExecutor.shutdown() }
    }
}

// Binds the back camera preview and a QR code analyzer to the given lifecycle
@OptIn(ExperimentalGetImage::class)
suspend fun setupCamera(
    context: Context,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    previewView: PreviewView,
    cameraExecutor: java.util.concurrent.ExecutorService,
    onResult: (String) -> Unit
) {
    try {
        val provider = ProcessCameraProvider.awaitInstance(context)
        // ProcessCameraProvider is process-wide. Unbinding first releases use cases left from an
        // earlier binding before new ones are attached.
        provider.unbindAll()
        val preview = androidx.camera.core.Preview.Builder().build()
        // Hands the preview and view to SetSurfaceProviderRunnable, posted to run on the view's UI
        // thread.
        previewView.post(SetSurfaceProviderRunnable(preview, previewView))

        // Restricting the scanner to FORMAT_QR_CODE means other barcode types are not reported.
        val options =
                BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                        .build()
        val scanner = BarcodeScanning.getClient(options)

        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so only the newest
        // frame is analyzed. Target rotation follows the activity's display and falls back to
        // ROTATION_0 when the context is not an Activity.
        val analyzer =
                ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .setTargetRotation(
                                (context as? android.app.Activity)?.windowManager?.defaultDisplay?.rotation
                                        ?: Surface.ROTATION_0
                        )
                        .build()
                        .apply {
                            // The analyzer receives the scanner, this ImageAnalysis instance and
                            // onResult, and runs on cameraExecutor.
                            setAnalyzer(
                                    cameraExecutor,
                                    BarcodeAnalyzerResolver(
                                            scanner,
                                            this,
                                            onResult
                                    )
                            )
                        }

        val selector = CameraSelector.DEFAULT_BACK_CAMERA
        // The preview and analyzer start and stop with the given lifecycle owner's lifecycle.
        provider.bindToLifecycle(lifecycleOwner, selector, preview, analyzer)
    } catch (e: Exception) {
        // Any setup exception is logged and not rethrown, so the screen stays composed without a
        // bound camera.
        Log.e("DorvotiaPassengerAPI", e.message ?: "Error setting up camera", e)
    }
}
