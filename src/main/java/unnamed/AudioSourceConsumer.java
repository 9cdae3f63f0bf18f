/*
 * Sets a stored audio source on the AudioSpec.Builder given to accept; any other argument type
 * fails the cast.
 */
package unnamed;

import androidx.camera.video.AudioSpec;
import androidx.core.util.Consumer;

public final class AudioSourceConsumer implements Consumer {
    public final int source;

    public AudioSourceConsumer(int source) {
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        ((AudioSpec.Builder) obj).setSource(this.source);
    }
}
