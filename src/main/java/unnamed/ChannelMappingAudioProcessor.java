/*
 * Rebuilds each 16-bit PCM frame from an index map, so output channel i copies input channel
 * map[i], letting channels be reordered, dropped or duplicated. onConfigure checks the map against
 * the input format and returns NOT_SET, leaving the processor inactive, when there is no map or
 * the map leaves the layout unchanged. queueInput reads pendingChannelMap, which onFlush copies
 * from channelMap, so a newly set map applies to audio only after a flush; reset clears both.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Assertions;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMappingAudioProcessor extends BaseAudioProcessor {

    @Nullable
    public int[] channelMap;
    @Nullable
    public int[] pendingChannelMap;

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat audioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int[] map = this.channelMap;
        if (map == null) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        // Encoding 2 is media3's 16-bit PCM, which matches the two-byte reads in queueInput.
        if (audioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(audioFormat);
        }
        // The processor is only active when the mapping changes the channel layout.
        boolean changed = audioFormat.channelCount != map.length;
        int i = 0;
        while (i < map.length) {
            int channel = map[i];
            if (channel >= audioFormat.channelCount) {
                throw new AudioProcessor.UnhandledAudioFormatException(audioFormat);
            }
            changed |= channel != i;
            i++;
        }
        // With stereo input, map {1,0} swaps the channels and is active, {0,1} is the identity and
        // gives NOT_SET, and {0} changes the count and gives mono.
        return changed ? new AudioProcessor.AudioFormat(audioFormat.sampleRate, map.length, 2) : AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public final void onFlush() {
        this.pendingChannelMap = this.channelMap;
    }

    @Override
    public final void onReset() {
        this.pendingChannelMap = null;
        this.channelMap = null;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int[] map = Assertions.checkNotNull(this.pendingChannelMap);
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // 400 bytes of stereo at 4 bytes per frame are 100 frames; with a one-entry map that makes
        // 100 × 2 = 200 output bytes.
        ByteBuffer replaceOutputBuffer = replaceOutputBuffer((((limit - position) / this.inputAudioFormat.bytesPerFrame) * this.outputAudioFormat.bytesPerFrame));
        while (position < limit) {
            for (int i : map) {
                // Absolute reads leave the input position alone; channel i's sample sits i*2 bytes
                // into the current frame.
                replaceOutputBuffer.putShort(byteBuffer.getShort((i * 2) + position));
            }
            position += this.inputAudioFormat.bytesPerFrame;
        }
        ((Buffer) byteBuffer).position(limit);
        ((Buffer) replaceOutputBuffer).flip();
    }
}
