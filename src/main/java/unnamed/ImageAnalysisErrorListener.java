/*
 * Rebuilds an ImageAnalysis use case's session after a session error. It skips use cases with no
 * camera, closes and clears the stored error listener and surface, and calls q.c(). It then
 * rebuilds t from the current config and attached stream spec, installs the built config as the
 * only session config, and signals a reset.
 */
package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ImageAnalysisErrorListener implements SessionConfig.ErrorListener {

    public final ImageAnalysis imageAnalysis;

    public ImageAnalysisErrorListener(ImageAnalysis imageAnalysis) {
        this.imageAnalysis = imageAnalysis;
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        int i = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST;
        ImageAnalysis imageAnalysis = this.imageAnalysis;
        // With no camera attached there is nothing to rebuild, so the error is ignored.
        if (imageAnalysis.getCamera() == null) {
            return;
        }
        // Everything after this point must run on the main thread.
        Threads.checkMainThread();
        SessionConfig.CloseableErrorListener closeableErrorListener = imageAnalysis.v;
        if (closeableErrorListener != null) {
            closeableErrorListener.close();
            imageAnalysis.v = null;
        }
        DeferrableSurface deferrableSurface = imageAnalysis.u;
        if (deferrableSurface != null) {
            deferrableSurface.close();
            imageAnalysis.u = null;
        }
        imageAnalysis.q.c();
        imageAnalysis.getCameraId();
        imageAnalysis.t = imageAnalysis.a((ImageAnalysisConfig) imageAnalysis.getCurrentConfig(),
                Preconditions.checkNotNull(imageAnalysis.getAttachedStreamSpec()));
        Object[] configs = {imageAnalysis.t.build()};
        ArrayList list = new ArrayList<>(1);
        Object config = configs[0];
        Objects.requireNonNull(config);
        list.add(config);
        imageAnalysis.updateSessionConfig(Collections.unmodifiableList(list));
        imageAnalysis.notifyReset();
    }
}
