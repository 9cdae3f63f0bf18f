/*
 * Consumer that writes one batch of timed cues as a sample. It encodes the cues, hands the bytes
 * to the transcoder's output and then writes sample metadata with a computed timestamp. The base
 * time and flags captured at construction are reused for every accepted batch.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;

public final class CueSampleWriter implements Consumer {
    public final long timeUs;
    public final int flags;
    public final androidx.media3.extractor.text.a_2 transcoder;

    public CueSampleWriter(androidx.media3.extractor.text.a_2 transcoder, long timeUs, int flags) {
        this.transcoder = transcoder;
        this.timeUs = timeUs;
        this.flags = flags;
    }

    @Override
    public final void accept(Object obj) {
        CuesWithTiming cuesWithTiming = (CuesWithTiming) obj;
        androidx.media3.extractor.text.a_2 owner = this.transcoder;
        // Field i must be set before any cues arrive, because its subsampleOffsetUs decides how
        // the sample time is computed.
        Assertions.checkStateNotNull(owner.i);
        byte[] encode = owner.c.encode(cuesWithTiming.cues, cuesWithTiming.durationUs);
        owner.d.reset(encode);
        owner.a.sampleData(owner.d, encode.length);
        long sampleTimeUs = this.timeUs;
        // When the start time equals this sentinel, the sample keeps the base time, and no
        // subsample offset may be set.
        if (cuesWithTiming.startTimeUs == -9223372036854775807L) {
            Assertions.checkState(owner.i.subsampleOffsetUs == Long.MAX_VALUE);
        } else if (owner.i.subsampleOffsetUs != Long.MAX_VALUE) {
            // With an offset, the cue start is shifted by it instead of by the base time: start
            // 2,000,000 and offset 500,000 give 2,500,000.
            sampleTimeUs = cuesWithTiming.startTimeUs + owner.i.subsampleOffsetUs;
        } else {
            // Without an offset, the start is relative to the base time: start 2,000,000 with
            // timeUs 10,000,000 gives 12,000,000.
            sampleTimeUs = cuesWithTiming.startTimeUs + this.timeUs;
        }
        // The size is the encoded length, so the metadata matches the sample data written above.
        this.transcoder.a.sampleMetadata(sampleTimeUs, this.flags, encode.length, 0, null);
    }
}
