/*
 * Binary-search seeking for MPEG transport streams, driven by PCR timestamps. The outer seeker
 * only forwards its bounds to BinarySearchSeeker. The nested timestamp seeker does the work for
 * each probe: it scans a window of 188-byte packets from the current input position for PCRs on
 * one PID. It then reports whether the target lies inside, before or after that window.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ts.TsUtil;

import java.io.IOException;

public final class TsBinarySearchSeeker extends BinarySearchSeeker {

    public static final class TsTimestampSeeker implements BinarySearchSeeker.TimestampSeeker {
        public final int bufferSize;
        public final ParsableByteArray packetBuffer;
        public final int pcrPid;
        public final TimestampAdjuster timestampAdjuster;

        public TsTimestampSeeker(int pcrPid, TimestampAdjuster timestampAdjuster, int bufferSize) {
            this.pcrPid = pcrPid;
            this.timestampAdjuster = timestampAdjuster;
            this.bufferSize = bufferSize;
            // The buffer is reused across probes and sized for each probe by reset.
            this.packetBuffer = new ParsableByteArray();
        }

        @Override // androidx.media3.extractor.BinarySearchSeeker.TimestampSeeker
        public final void onSeekFinished() {
            byte[] bArr = Util.EMPTY_BYTE_ARRAY;
            // Points the buffer at an empty array so the last window's bytes can be freed between
            // seeks.
            this.packetBuffer.reset(bArr);
        }

        @Override // androidx.media3.extractor.BinarySearchSeeker.TimestampSeeker
        public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput extractorInput, long targetTimestamp) throws IOException {
            long position = extractorInput.getPosition();
            // Peeks at most bufferSize bytes, fewer near the end of the input; peeking leaves the
            // read position unchanged.
            int min = (int) Math.min(this.bufferSize, extractorInput.getLength() - position);
            this.packetBuffer.reset(min);
            extractorInput.peekFully(this.packetBuffer.getData(), 0, min);
            int limit = this.packetBuffer.limit();
            // End offset of the last full packet scanned, relative to position.
            long lastPacketEnd = -1;
            long lastPcrOffset = -1;
            long lastPcrTimestamp = C.TIME_UNSET;
            while (this.packetBuffer.bytesLeft() >= 188) {
                // Resyncs on every iteration, so stray bytes between packets are skipped. A packet
                // cut off by the end of the window stops the scan.
                int findSyncBytePosition = TsUtil.findSyncBytePosition(this.packetBuffer.getData(), this.packetBuffer.getPosition(), limit);
                int i = findSyncBytePosition + 188;
                if (i > limit) {
                    break;
                }
                long readPcrFromPacket = TsUtil.readPcrFromPacket(this.packetBuffer, findSyncBytePosition, this.pcrPid);
                if (readPcrFromPacket != C.TIME_UNSET) {
                    // Converts the PCR to microseconds so it is comparable with targetTimestamp.
                    long adjustTsTimestamp = this.timestampAdjuster.adjustTsTimestamp(readPcrFromPacket);
                    if (adjustTsTimestamp <= targetTimestamp) {
                        long toleranceEnd = 100000 + adjustTsTimestamp;
                        long syncOffset = findSyncBytePosition;
                        // A PCR up to 100000 us (0.1 s) before the target counts as found. For a
                        // target of 5,000,000, a PCR of 4,950,000 gives 5,050,000, which is past
                        // the target, so the seek lands on this packet. A PCR of 4,800,000 is only
                        // remembered.
                        if (toleranceEnd > targetTimestamp) {
                            return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position + syncOffset);
                        }
                        lastPcrTimestamp = adjustTsTimestamp;
                        lastPcrOffset = syncOffset;
                    } else if (lastPcrTimestamp == C.TIME_UNSET) {
                        // The first PCR in the window is already past the target, so the target
                        // lies before this position.
                        return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(adjustTsTimestamp, position);
                    } else {
                        // The target falls between the last earlier PCR and this one, so the
                        // earlier packet is chosen.
                        return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position + lastPcrOffset);
                    }
                }
                this.packetBuffer.setPosition(i);
                lastPacketEnd = i;
            }
            // Every PCR seen was too early, so the search continues after the last scanned packet.
            if (lastPcrTimestamp != C.TIME_UNSET) {
                return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(lastPcrTimestamp, position + lastPacketEnd);
            }
            // The window held no PCR for this PID.
            return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
        }
    }

    public TsBinarySearchSeeker(BinarySearchSeeker.SeekTimestampConverter seekTimestampConverter, BinarySearchSeeker.TimestampSeeker timestampSeeker, long durationUs, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {
        super(seekTimestampConverter, timestampSeeker, durationUs, floorTimePosition, ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame, minimumSearchRange);
    }
}
