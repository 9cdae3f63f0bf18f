/*
 * Reads an Ogg Vorbis stream. It collects the three header packets (identification, comment,
 * setup) one per call into a VorbisSetup, then builds the Format from them. For each later audio
 * packet it appends a sample count derived from that packet's block size and the previous
 * packet's. Only resetDecoder(true) clears the parsed headers, while seeks and resets both restart
 * the block-size tracking.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.VorbisUtil;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/** Packet reader which understands the format of Vorbis logical streams. */
public final class VorbisReader extends StreamReader {

  /**
   * Holds what preAppend needs from the headers: block sizes from the id header, each mode's block
   * flag, and the bit width of a mode number.
   */
  public static final class VorbisSetup {

    public final VorbisUtil.VorbisIdHeader idHeader;
    public final VorbisUtil.CommentHeader commentHeader;
    public final byte[] setupData;
    public final VorbisUtil.Mode[] modes;
    /**
     * Bit width of the mode number in each audio packet, taken as iLog of the highest mode index.
     */
    public final int modeBits;

    public VorbisSetup(
        VorbisUtil.VorbisIdHeader idHeader,
        VorbisUtil.CommentHeader commentHeader,
        byte[] setupData,
        VorbisUtil.Mode[] modes,
        int modeBits) {
      this.idHeader = idHeader;
      this.commentHeader = commentHeader;
      this.setupData = setupData;
      this.modes = modes;
      this.modeBits = modeBits;
    }
  }

  @Nullable public VorbisSetup setup;
  public int previousPacketBlockSize;
  public boolean seenFirstAudioPacket;
  @Nullable public VorbisUtil.VorbisIdHeader idHeader;
  @Nullable public VorbisUtil.CommentHeader commentHeader;

  @Override
  public final void onSeek(long timeUs) {
    // A seek to time 0 makes the next packet count as the first, so it adds no samples. Any other
    // target assumes a previous packet with the short block size.
    currentGranule = timeUs;
    seenFirstAudioPacket = timeUs != 0;
    previousPacketBlockSize = idHeader != null ? idHeader.blockSize0 : 0;
  }

  @Override
  public final long preAppend(ParsableByteArray data) {
    // A packet whose lowest bit is set is not an audio packet; it returns -1 and nothing is
    // appended.
    if ((data.getData()[0] & 0x01) == 1) {
      return -1;
    }
    byte firstPacketByte = data.getData()[0];
    VorbisSetup vorbisSetup = Assertions.checkStateNotNull(setup);
    // Example: with modeBits 2 the mask is 255 >>> 6 = 3, so a first byte of 0x06 gives (0x06 >>
    // 1) & 3 = 3.
    int modeNumber = (firstPacketByte >> 1) & (255 >>> (8 - vorbisSetup.modeBits));
    int packetBlockSize = !vorbisSetup.modes[modeNumber].blockFlag
        ? vorbisSetup.idHeader.blockSize0
        : vorbisSetup.idHeader.blockSize1;
    // Example: sizes 256 and 2048 give (256 + 2048) / 4 = 576 samples. The first audio packet
    // yields 0.
    long samplesInBuffer = seenFirstAudioPacket ? (packetBlockSize + previousPacketBlockSize) / 4 : 0;
    // Appends the sample count as a little-endian 32-bit value, growing the buffer if needed.
    if (data.capacity() < data.limit() + 4) {
      // When capacity is short, the data is copied into an array four bytes longer, and reset
      // makes the whole new array readable.
      data.reset(Arrays.copyOf(data.getData(), data.limit() + 4));
    } else {
      // Capacity suffices, so only the limit grows; the four new bytes are filled below.
      data.setLimit(data.limit() + 4);
    }
    byte[] buffer = data.getData();
    // Low byte first: 576 is written as 0x40, 0x02, 0x00, 0x00.
    buffer[data.limit() - 4] = (byte) (samplesInBuffer & 0xFF);
    buffer[data.limit() - 3] = (byte) ((samplesInBuffer >>> 8) & 0xFF);
    buffer[data.limit() - 2] = (byte) ((samplesInBuffer >>> 16) & 0xFF);
    buffer[data.limit() - 1] = (byte) ((samplesInBuffer >>> 24) & 0xFF);
    seenFirstAudioPacket = true;
    // Kept for the next packet's sum.
    previousPacketBlockSize = packetBlockSize;
    return samplesInBuffer;
  }

  /** Reads the appropriate header packets from the packet. */
  @Override
  @EnsuresNonNullIf(expression = "#3.format", result = false)
  public final boolean readHeaders(ParsableByteArray packet, long position, StreamReader.OutputHolder outputHolder)
      throws ParserException {
    // Headers are complete. Returning false tells the caller this packet is audio, and the format
    // must already be set.
    if (setup != null) {
      Assertions.checkNotNull(outputHolder.format);
      return false;
    }

    VorbisSetup setup = null;
    // Handles one header per call, in stream order: identification, then comment, then setup.
    if (idHeader == null) {
      idHeader = VorbisUtil.readVorbisIdentificationHeader(packet);
    } else if (commentHeader == null) {
      commentHeader = VorbisUtil.readVorbisCommentHeader(packet);
    } else {
      // Copies the whole packet from index 0 to its limit, whatever the read position, before the
      // modes are parsed from it.
      byte[] setupHeaderData = new byte[packet.limit()];
      System.arraycopy(packet.getData(), 0, setupHeaderData, 0, packet.limit());
      VorbisUtil.Mode[] modes = VorbisUtil.readVorbisModes(packet, idHeader.channels);
      // Example: 4 modes give iLog(3) = 2 bits.
      int iLogModes = VorbisUtil.iLog(modes.length - 1);
      setup = new VorbisSetup(idHeader, commentHeader, setupHeaderData, modes, iLogModes);
    }
    // Still null after the id and comment packets, so the method returns true and expects the next
    // header.
    this.setup = setup;
    if (this.setup == null) {
      return true;
    }

    VorbisUtil.VorbisIdHeader idHeader = this.setup.idHeader;
    List<byte[]> metadata = new ArrayList<>();
    // Initialization data holds the identification and setup packets; the comment packet's
    // comments go into the metadata instead.
    metadata.add(idHeader.data);
    metadata.add(this.setup.setupData);

    outputHolder.format =
        new Format.Builder()
            .setSampleMimeType(MimeTypes.AUDIO_VORBIS)
            .setAverageBitrate(idHeader.bitrateNominal)
            .setPeakBitrate(idHeader.bitrateMaximum)
            .setChannelCount(idHeader.channels)
            .setSampleRate(idHeader.sampleRate)
            .setInitializationData(metadata)
            .setMetadata(VorbisUtil.parseVorbisComments(ImmutableList.copyOf(this.setup.commentHeader.comments)))
            .build();

    return true;
  }

  @Override
  public final void resetDecoder(boolean reset) {
    // With reset true the parsed headers are also dropped, so the following packets are read as
    // headers again. In either case block-size tracking starts over.
    super.resetDecoder(reset);
    if (reset) {
      setup = null;
      idHeader = null;
      commentHeader = null;
    }
    previousPacketBlockSize = 0;
    seenFirstAudioPacket = false;
  }
}
