/*
 * Sets a CameraX VideoSpec builder to one fixed bitrate.
 */
package unnamed;

import android.util.Range;

import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

public final class BitrateConsumer implements Consumer {
    public final int bitrate;

    public BitrateConsumer(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * The range has the same lower and upper bound, so the allowed bitrate is exactly this value.
     * For example, 5000000 gives [5000000, 5000000].
     */
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        ((VideoSpec.Builder) obj).setBitrate(new Range(Integer.valueOf(this.bitrate), Integer.valueOf(this.bitrate)));
    }
}
