/*
 * Handles the barcodes found in one analysed frame: the first barcode's non-empty raw value stops
 * analysis and is passed to the result callback.
 */
package unnamed

import androidx.camera.core.ImageAnalysis

import com.google.mlkit.vision.barcode.common.Barcode

internal class BarcodeScanResultHandler(
    private val imageAnalysis: ImageAnalysis,
    private val onResult: (String) -> Unit
) : Function1<List<Barcode>, Unit> {
    override fun invoke(barcodes: List<Barcode>) {
        val rawValue =
            barcodes.firstOrNull()?.rawValue ?: return
        if (rawValue.isNotEmpty()) {
            // Clearing before reporting keeps later frames from reporting again.
            imageAnalysis.clearAnalyzer()
            onResult(rawValue)
        }
    }
}
