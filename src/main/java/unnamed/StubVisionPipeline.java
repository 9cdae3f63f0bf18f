/*
 * Implementation of the vision pipeline callbacks in which every initialize method returns 1 as
 * its handle and the lifecycle calls do nothing. Stop reports true, and every process variant
 * ignores its frame and returns the byte array from zbcz.zbc().zbl().
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.libraries.vision.visionkit.pipeline.zbcz;

import java.nio.ByteBuffer;

public final class StubVisionPipeline implements VisionPipelineCallbacks {
    @Override
    public final long initialize(byte[] config, long frameManager, long releaseCallback, long isolationCallback, long resultsCallback, long options) {
        // Ignores the config bytes and every callback handle passed in.
        return 1L;
    }

    @Override
    public final long initializeFrameManager() {
        return 1L;
    }

    @Override
    public final long initializeIsolationCallback() {
        return 1L;
    }

    @Override
    public final long initializeResultsCallback() {
        return 1L;
    }

    @Override
    public final long initializeFrameBufferReleaseCallback(long frameManager) {
        return 1L;
    }

    @Override
    public final void start(long pipeline) {
    }

    @Override
    public final void waitUntilIdle(long pipeline) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean stop(long pipeline) {
        return true;
    }

    @Override
    public final void close(long pipeline, long frameManager, long releaseCallback, long isolationCallback, long resultsCallback) {
    }

    @Override
    public final byte[] process(long pipeline, long timestamp, long frameBuffer, byte[] data, int width, int height, int format, int rotation) {
        // The frame buffer, data, dimensions, format and rotation are ignored; the result depends
        // only on zbcz.zbc().zbl().
        return zbcz.zbc().zbl();
    }

    @Override
    public final byte[] processBitmap(long pipeline, long timestamp, Bitmap bitmap, int width, int height, int format, int rotation) {
        return zbcz.zbc().zbl();
    }

    @Override
    public final byte[] processYuvFrame(
        long pipeline,
        long timestamp,
        ByteBuffer yBuffer,
        ByteBuffer uBuffer,
        ByteBuffer vBuffer,
        int width,
        int height,
        int yRowStride,
        int uvRowStride,
        int uvPixelStride,
        int rotation
    ) {
        return zbcz.zbc().zbl();
    }
}
