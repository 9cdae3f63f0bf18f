/*
 * Accumulates several decoder input samples into one buffer so they can be handed over together.
 * appendBuffer copies each sample's bytes onto the end of data, takes the timestamp and key-frame
 * flag from the first sample only, and records the latest sample's timestamp in lastTimeUs. clear
 * resets the count so the next batch starts empty.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class BatchingInputBuffer extends DecoderInputBuffer {
    /**
     * Timestamp of the most recently appended sample; timeUs keeps the first one's.
     */
    public long lastTimeUs;
    public int batchCount;
    /**
     * Cap on samples per batch, checked only once the batch is non-empty, so a first sample is
     * always taken.
     */
    public int maxBatchCount;

    /**
     * Returns false without changing any state when the sample would overflow the batch, leaving
     * it unconsumed. Encrypted, supplemental-data and end-of-stream samples fail the argument
     * checks.
     */
    public final boolean appendBuffer(DecoderInputBuffer buffer) {
        Assertions.checkArgument(!buffer.isEncrypted());
        Assertions.checkArgument(!buffer.hasSupplementalData());
        Assertions.checkArgument(!buffer.isEndOfStream());
        if (hasBatchedData()) {
            // Stop batching once the count limit or the 3072000-byte size limit would be exceeded.
            if (this.batchCount >= this.maxBatchCount || (buffer.data != null && this.data != null && this.data.position() + buffer.data.remaining() > 3072000)) {
                return false;
            }
        }
        int i = this.batchCount;
        this.batchCount = i + 1;
        if (i == 0) {
            this.timeUs = buffer.timeUs;
            // Only the first sample decides whether the whole batch is flagged as a key frame.
            if (buffer.isKeyFrame()) {
                setFlags(1);
            }
        }
        ByteBuffer sourceData = buffer.data;
        if (sourceData != null) {
            // Grows data if needed; put then advances both buffers' positions, so the source
            // sample is consumed.
            ensureSpaceForWrite(sourceData.remaining());
            this.data.put(sourceData);
        }
        this.lastTimeUs = buffer.timeUs;
        return true;
    }

    public final boolean hasBatchedData() {
        return this.batchCount > 0;
    }

    public BatchingInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    @Override // androidx.media3.decoder.DecoderInputBuffer
    public final void clear() {
        // batchCount must also be reset, otherwise hasBatchedData would stay true and the limits
        // would apply to an empty batch.
        super.clear();
        this.batchCount = 0;
    }
}
