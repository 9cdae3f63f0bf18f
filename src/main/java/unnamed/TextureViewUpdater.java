/*
 * Applies the stored buffer size, listener, opacity and transform to a TextureView each time it is
 * invoked. The listener's surfaceSize is updated on every call. The configure callback runs, and
 * the listener is attached, only when the view does not already hold this listener, so repeated
 * calls with the same listener do not configure it again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextureViewUpdater implements Function1 {
    public final long size;
    public final ExternalSurfaceTextureListener listener;
    public final Function1 configure;
    public final boolean opaque;
    public final float[] transform;

    public TextureViewUpdater(long size, ExternalSurfaceTextureListener listener, Function1 configure, boolean opaque, float[] transform) {
        this.size = size;
        this.listener = listener;
        this.configure = configure;
        this.opaque = opaque;
        this.transform = transform;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        TextureView textureView = (TextureView) p0;
        // A zero size leaves the buffer size unchanged, and so does a view that has no surface
        // texture yet.
        if (!IntSize.equals_impl0(this.size, IntSize.Companion.getZero_YbymL2g())) {
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            if (surfaceTexture != null) {
                // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
                surfaceTexture.setDefaultBufferSize((int) (this.size >> 32), (int) (this.size & 0xffffffffL));
            }
        }
        this.listener.surfaceSize = this.size;
        // This is a reference comparison, so configure runs before the first attach and again
        // whenever another listener has replaced this one.
        if (textureView.getSurfaceTextureListener() != this.listener) {
            this.configure.invoke(this.listener);
            textureView.setSurfaceTextureListener(this.listener);
        }
        textureView.setOpaque(this.opaque);
        Matrix matrix;
        // A null transform passes null to setTransform, which removes any current transform.
        // Otherwise the listener's matrix is overwritten in place, so no new Matrix is allocated
        // on each call.
        if (this.transform != null) {
            matrix = this.listener.transformMatrix;
            AndroidMatrixConversions_androidKt.setFrom_EL8BTi8(matrix, this.transform);
        } else {
            matrix = null;
        }
        textureView.setTransform(matrix);
        return Unit.INSTANCE;
    }
}
