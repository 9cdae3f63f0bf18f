/*
 * Runs one analysis pass on a camera frame and reports the outcome through a future completer. If
 * analysisUseCase.s is false, it fails the future and stops. Otherwise it wraps the output image's
 * pixels with image info built from the source frame's tag bundle and timestamp, the given
 * transform and a rotation value. It then calls the analyzer and completes the future with null.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.SettableImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.OperationCanceledException;

public final class AnalyzeImageRunnable implements Runnable {
    public final androidx.camera.core.k analysisUseCase;
    public final Rect cropRect;
    public final ImageAnalysis.Analyzer analyzer;
    public final CallbackToFutureAdapter.Completer completer;
    public final ImageProxy outputImage;
    public final ImageProxy sourceImage;
    public final Matrix transform;

    public AnalyzeImageRunnable(androidx.camera.core.k analysisUseCase, ImageProxy sourceImage, Matrix transform, ImageProxy outputImage, Rect cropRect, ImageAnalysis.Analyzer analyzer, CallbackToFutureAdapter.Completer completer) {
        this.analysisUseCase = analysisUseCase;
        this.sourceImage = sourceImage;
        this.transform = transform;
        this.outputImage = outputImage;
        this.cropRect = cropRect;
        this.analyzer = analyzer;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.analysisUseCase.s) {
            this.completer.setException(new OperationCanceledException("ImageAnalysis is detached"));
            return;
        }
        // Rotation is 0 when analysisUseCase.e is set, otherwise analysisUseCase.b. The tag bundle
        // and timestamp come from sourceImage even though the pixels come from outputImage.
        ImageInfo create = ImmutableImageInfo.create(this.sourceImage.getImageInfo().getTagBundle(), this.sourceImage.getImageInfo().getTimestamp(), this.analysisUseCase.e ? 0 : this.analysisUseCase.b, this.transform);
        SettableImageProxy settableImageProxy = new SettableImageProxy(this.outputImage, null, create);
        // An empty rect leaves the proxy's own crop in place.
        if (!this.cropRect.isEmpty()) {
            settableImageProxy.setCropRect(this.cropRect);
        }
        this.analyzer.analyze(settableImageProxy);
        // The future completes only after analyze returns, so it tracks the analyzer's synchronous
        // work.
        this.completer.set(null);
    }
}
