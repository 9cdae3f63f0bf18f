/*
 * Immutable value holder for an EGL surface and its pixel size, implementing the OutputSurface
 * accessors. The constructor rejects a null surface, so equals, hashCode and toString can
 * dereference eglSurface without checks. Equality and hashing both combine the surface, width and
 * height.
 */
package unnamed;

import android.opengl.EGLSurface;

import androidx.annotation.NonNull;
import androidx.camera.core.processing.util.OutputSurface;

public final class AutoValueOutputSurface extends OutputSurface {
    public final EGLSurface eglSurface;
    public final int height;
    public final int width;

    /**
     * Width and height are stored as given, with no range check, so zero or negative sizes are
     * accepted.
     */
    public AutoValueOutputSurface(EGLSurface eGLSurface, int width, int height) {
        if (eGLSurface != null) {
            this.eglSurface = eGLSurface;
            this.width = width;
            this.height = height;
            return;
        }
        // Reached only when eGLSurface is null, so no object is produced.
        throw new NullPointerException("Null eglSurface");
    }

    @Override // androidx.camera.core.processing.util.OutputSurface
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any OutputSurface through its getters, not only this class, so another
        // implementation with the same surface and size is equal.
        if (obj instanceof OutputSurface) {
            OutputSurface outputSurface = (OutputSurface) obj;
            if (this.eglSurface.equals(outputSurface.getEglSurface()) && this.width == outputSurface.getWidth() && this.height == outputSurface.getHeight()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // androidx.camera.core.processing.util.OutputSurface
    @NonNull
    public final EGLSurface getEglSurface() {
        return this.eglSurface;
    }

    @Override // androidx.camera.core.processing.util.OutputSurface
    public final int getHeight() {
        return this.height;
    }

    @Override // androidx.camera.core.processing.util.OutputSurface
    public final int getWidth() {
        return this.width;
    }

    @Override // androidx.camera.core.processing.util.OutputSurface
    public final int hashCode() {
        // Folds the three fields in a fixed order with XOR and multiply by 1000003, so objects
        // that are equal under equals get equal hashes.
        return ((((this.eglSurface.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003) ^ this.height;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutputSurface{eglSurface=");
        sb.append(this.eglSurface);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        // The helper appends the height and the closing brace, then returns the finished string.
        return LogMessageBuilder.appendValueAndSuffix(sb, "}", this.height);
    }
}
