/*
 * Turns Ogg packets carrying FLAC into stream metadata, an optional seeker and per-packet sample
 * counts. readHeaders runs first on each header packet: the first supplies stream info and the
 * output format, a block of type 3 supplies a seek table and creates a FlacSeeker, and the first
 * audio frame ends header reading and gives the seeker its first frame position. preparePayload is
 * then called per audio packet to learn how many samples it holds. A reset with header data
 * discards metadata and seeker so a new stream starts from its first header.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.FlacMetadataReader;
import androidx.media3.extractor.FlacSeekTableSeekMap;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.SeekMap;

import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/**
 * Reads FLAC packets carried in an Ogg stream. If a SeekTable is present in the stream metadata,
 * it is used for seeking.
 */
public final class FlacOggReader extends OggStreamReader {
    /**
     * Null until the first header packet is read; replaced by a copy that includes the seek table
     * when one arrives.
     */
    @Nullable
    public FlacStreamMetadata streamMetadata;

    /**
     * Stays null when the stream has no seek table, and then readHeaders sets no oggSeeker.
     */
    @Nullable
    public FlacSeeker seeker;

    @Override
    public final long preparePayload(ParsableByteArray data) {
        byte[] dataArray = data.getData();
        // Only packets starting with 0xFF are treated as audio frames; any other packet yields -1.
        // The upper four bits of byte 2 give the block size key, e.g. 0xC4 gives key 12 and 0x7A
        // gives key 7.
        if (dataArray[0] == (byte) 0xFF) {
            int blockSizeKey = (dataArray[2] & 0xFF) >> 4;
            if (blockSizeKey == 6 || blockSizeKey == 7) {
                // For keys 6 and 7 the FLAC frame header stores the block size after the coded
                // frame or sample number, so the first 4 bytes and that UTF-8 coded number are
                // read past to reach it.
                data.skipBytes(4);
                data.readUtf8EncodedLong();
            }
            long frameSize = FlacFrameReader.readFrameBlockSizeSamplesFromKey(data, blockSizeKey);
            // Rewinding to 0 hands the packet back unread after the size lookup.
            data.setPosition(0);
            return frameSize;
        }
        return -1;
    }

    @EnsuresNonNullIf(expression = "#3.format", result = false)
    @Override
    public final boolean readHeaders(ParsableByteArray data, long position, OggStreamReader.SetupData setupData) {
        byte[] dataArray = data.getData();
        FlacStreamMetadata streamMetadata = this.streamMetadata;
        // Header packets are told apart by state and first byte: no metadata yet means stream
        // info, otherwise block type 3 or the 0xFF frame start.
        if (streamMetadata == null) {
            // The stream info block follows the 17-byte Ogg FLAC mapping header.
            this.streamMetadata = new FlacStreamMetadata(dataArray, 17);
            // Dropping the first 9 bytes of the Ogg FLAC mapping leaves the native FLAC metadata
            // bytes passed to getFormat.
            setupData.format =
                    this.streamMetadata.getFormat(Arrays.copyOfRange(dataArray, 9, data.limit()), /* metadata= */ null);
            // Returning true asks for more header packets.
            return true;
        } else if ((dataArray[0] & 0x7F) == 3) {
            FlacStreamMetadata.SeekTable seekTable = FlacMetadataReader.readSeekTableMetadataBlock(data);
            this.streamMetadata = streamMetadata.copyWithSeekTable(seekTable);
            FlacSeeker seeker = new FlacSeeker();
            seeker.streamMetadata = this.streamMetadata;
            seeker.seekTable = seekTable;
            // -1 marks both positions unset until the first audio frame and a seek request arrive.
            seeker.firstFramePosition = -1;
            seeker.pendingSeekPosition = -1;
            this.seeker = seeker;
            return true;
        } else if (dataArray[0] == (byte) 0xFF) {
            if (this.seeker != null) {
                // Records the first audio packet's stream position; without it createSeekMap fails
                // its state check.
                this.seeker.firstFramePosition = position;
                setupData.oggSeeker = this.seeker;
            }
            // Returning false ends header reading; the annotation promises format is non-null
            // then, and checkNotNull enforces it.
            Assertions.checkNotNull(setupData.format);
            return false;
        }
        // Packets of any other type are passed over by asking for the next one.
        return true;
    }

    @Override
    public final void reset(boolean headerData) {
        super.reset(headerData);
        // Only a header-data reset forgets metadata and seeker, so they survive other resets.
        if (headerData) {
            streamMetadata = null;
            seeker = null;
        }
    }

    /**
     * Seek helper built from the seek table; readHeaders fills its fields directly and passes it
     * on only once firstFramePosition is known.
     */
    public static final class FlacSeeker implements OggPageSeeker {

        public FlacStreamMetadata streamMetadata;
        public FlacStreamMetadata.SeekTable seekTable;

        public long firstFramePosition;

        /**
         * Value taken from the seek table by startSeek, or -1 when no seek is pending; read
         * consumes it once.
         */
        public long pendingSeekPosition;

        @Override
        public final SeekMap createSeekMap() {
            // Throws IllegalStateException if readHeaders never saw an audio frame.
            Assertions.checkState(firstFramePosition != -1);
            return new FlacSeekTableSeekMap(streamMetadata, firstFramePosition);
        }

        @Override
        public final void startSeek(long presentationTimeUs) {
            long[] possibleSampleNumbers = seekTable.pointSampleNumbers;
            // Picks the last table entry not greater than the requested value, and stayInBounds
            // clamps a smaller request to index 0; e.g. entries 0, 4096, 8192 and request 5000
            // give index 1 and value 4096.
            int index =
                    Util.binarySearchFloor(
                            possibleSampleNumbers, presentationTimeUs, /* inclusive= */ true, /* stayInBounds= */ true);

            pendingSeekPosition = possibleSampleNumbers[index];
        }

        @Override
        public final long read(ExtractorInput input) {
            if (pendingSeekPosition >= 0) {
                // Returns the pending value encoded as -(value + 2), which keeps it apart from -1
                // meaning nothing pending; e.g. 4096 returns -4098 and 0 returns -2. Clearing it
                // first makes the next call return -1.
                long positionBeforeSeek = -(pendingSeekPosition + 2);
                pendingSeekPosition = -1;
                return positionBeforeSeek;
            }
            return -1;
        }

    }
}
