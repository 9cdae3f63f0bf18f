package unnamed

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the values for two callbacks: as an analyzer, [first] is the barcode scanner, [second] the
 * image analysis and [callback] the result handler; as a resolver, [first] is the executor,
 * [second] the returned tag and [callback] the task to run.
 */
class BarcodeAnalyzerResolver(
    val first: Any?,
    val second: Any?,
    val callback: Function<*>
) :
    CallbackToFutureAdapter.Resolver<Any?>, ImageAnalysis.Analyzer {
    /**
     * The casts only hold when this was built as an analyzer: a scanner, an image analysis and a
     * one-argument callback.
     */
    override fun analyze(imageProxy: ImageProxy) {
        val barcodeScanner = first as BarcodeScanner
        val imageAnalyzer = second as ImageAnalysis
        val onBarcodeScanned = callback as (Any?) -> Unit
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            val result = barcodeScanner.process(inputImage)
            val barcodeScanResultHandler =
                BarcodeScanResultHandler(imageAnalyzer, onBarcodeScanned)
            result.addOnSuccessListener(CallbackAdapter4(barcodeScanResultHandler))
                .addOnFailureListener(QrScanFailureHandler())
                .addOnCompleteListener { imageProxy.close() }
        } else {
            // With no image, the proxy is closed here at once, because ImageAnalysis delivers no
            // further frames until each proxy is closed.
            imageProxy.close()
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val executor = first as Executor
        val tag = second as String
        val task = callback as () -> Unit
        val atomicBoolean = AtomicBoolean(false)
        // The cancellation listener and the runnable share one flag, so both see the same state.
        completer.addCancellationListener(CancellationListener(atomicBoolean), DirectExecutor.INSTANCE)
        executor.execute(
            CompleterRunnable(
                atomicBoolean,
                completer,
                task
            )
        )
        // The returned tag only labels the future in its description.
        return tag
    }
}
