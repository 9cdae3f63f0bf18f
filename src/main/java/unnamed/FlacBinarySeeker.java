package unnamed;

import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.FlacStreamMetadata;

import java.io.IOException;

/**
 * Adds no logic of its own. Searching is done by BinarySearchSeeker together with the
 * TimestampSeeker passed in.
 */
public final class FlacBinarySeeker extends BinarySearchSeeker {

  /**
   * Seeks in a FLAC stream by peeking for frame headers and comparing their sample numbers.
   */
  public static final class FlacTimestampSeeker implements TimestampSeeker {

    public final FlacStreamMetadata streamMetadata;
    public final int blockSize;
    public final FlacFrameReader.SampleNumberHolder sampleNumberHolder;

    public FlacTimestampSeeker(
        FlacStreamMetadata streamMetadata, int blockSize) {
      this.streamMetadata = streamMetadata;
      this.blockSize = blockSize;
      // A single holder is reused for every search, so one instance must not serve two searches at
      // once.
      sampleNumberHolder = new FlacFrameReader.SampleNumberHolder();
    }

    @Override
    public final TimestampSearchResult searchForTimestamp(
        ExtractorInput input, long targetSampleNumber)
        throws IOException {

      // Reported on overestimate so that the search range ends at this frame's header.
      long firstFrameHeaderPosition = input.getPosition();
      long firstFrameSampleNumber = findSampleNumber(input);
      // Peek position after the first header scan. It is returned as the match position when the
      // target lies in this frame.
      long candidateSearchBeginPosition = input.getPeekPosition();

      // Skip at least one minimal frame before looking for the next header.
      input.advancePeekPosition(Math.max(6, streamMetadata.minFrameSize));

      // Scanning from at least 6 bytes further keeps the first header from being matched a second
      // time.
      long secondFrameSampleNumber = findSampleNumber(input);
      long secondFrameHeaderLimitPosition = input.getPeekPosition();

      // Example: frames starting at samples 4096 and 8192 with a target of 5000 mean the target is
      // inside the first frame.
      if (firstFrameSampleNumber <= targetSampleNumber
          && secondFrameSampleNumber > targetSampleNumber) {
        return TimestampSearchResult.targetFoundResult(candidateSearchBeginPosition);
      }

      // The target is at or past the second frame, so the search continues forward from that
      // frame's limit.
      if (secondFrameSampleNumber <= targetSampleNumber) {
        return TimestampSearchResult.underestimatedResult(secondFrameSampleNumber,
            secondFrameHeaderLimitPosition);
      }

      // The first frame already starts after the target, so the search moves back to its header
      // position.
      return TimestampSearchResult.overestimatedResult(firstFrameSampleNumber,
          firstFrameHeaderPosition);
    }

    /**
     * Peeks forward byte by byte until a valid frame header is found.
     *
     * @return The sample number of the found frame, or the total sample count if none is found
     *     before the end of the input.
     */
    public final long findSampleNumber(ExtractorInput input)
        throws IOException {
      // Scans one byte at a time and stops 6 bytes before the end, so a header check never starts
      // inside the last 6 bytes.
      while (input.getPeekPosition() < input.getLength() - 6L
          && !FlacFrameReader.checkFrameHeaderFromPeek(input, streamMetadata, blockSize,
          sampleNumberHolder)) {
        input.advancePeekPosition(1);
      }

      // With no header found, the peek position is moved to the end and totalSamples is returned
      // as the sample number.
      if (input.getPeekPosition() >= input.getLength() - 6L) {
        // We didn't find a valid frame up to the search limit.
        input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
        return streamMetadata.totalSamples;
      }

      return sampleNumberHolder.sampleNumber;
    }

  }

  public FlacBinarySeeker(
      SeekTimestampConverter timestampConverter, TimestampSeeker timestampSeeker, long durationUs,
      long inputLength, long inputPosition, long totalSamples, long firstFramePosition,
      long lastFrameEnd, int minimumSearchRange) {

    super(timestampConverter, timestampSeeker, durationUs, inputLength, inputPosition, totalSamples,
        firstFramePosition, lastFrameEnd, minimumSearchRange);
  }

}
