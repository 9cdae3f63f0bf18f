/*
 * Media3 audio processor that accepts only high-resolution PCM and outputs 32-bit float PCM. For
 * float input, onConfigure returns NOT_SET, which leaves the processor inactive. Otherwise
 * queueInput reads each 24- or 32-bit sample in either byte order, packs it into the top bits of
 * an int, and scales it through writeInt32AsFloat.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

/** Converts high-resolution integer PCM audio to 32-bit float PCM audio. */
public final class PcmToFloatAudioProcessor extends BaseAudioProcessor {

  /** The canonical {@link Float#NaN} bit representation. */
  public static final int CANONICAL_NAN_BITS = Float.floatToIntBits(Float.NaN);

  @Override
  public AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws UnhandledAudioFormatException {
    if (!Util.isEncodingHighResolutionPcm(inputAudioFormat.encoding)) {
      throw new UnhandledAudioFormatException(inputAudioFormat);
    }
    return inputAudioFormat.encoding == C.ENCODING_PCM_FLOAT
        ? AudioFormat.NOT_SET
        : new AudioFormat(
            inputAudioFormat.sampleRate,
            inputAudioFormat.channelCount,
            C.ENCODING_PCM_FLOAT);
  }

  @SuppressWarnings({"ByteBufferBackingArray", "ConstantConditions"})
  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int size = limit - position;

    ByteBuffer buffer;
    switch (inputAudioFormat.encoding) {
      case C.ENCODING_PCM_24BIT:
        // Each 3-byte sample becomes a 4-byte float. For example, 6 input bytes hold 2 samples and
        // need 8 output bytes.
        buffer = replaceOutputBuffer((size / 3) * 4);
        for (int i = position; i < limit; i += 3) {
          // Little-endian bytes are shifted into bits 8–31, leaving the low byte zero, so 24-bit
          // full scale lands near int full scale. For example, FF FF 7F gives 0x7FFFFF00, about
          // 0.99999988.
          writeInt32AsFloat(
              ((inputBuffer.get(i) & 0xFF) << 8)
                  | ((inputBuffer.get(i + 1) & 0xFF) << 16)
                  | ((inputBuffer.get(i + 2) & 0xFF) << 24),
              buffer);
        }
        break;
      case C.ENCODING_PCM_32BIT:
        // Each 4-byte sample maps to one 4-byte float, so the output is the same size as the
        // input.
        buffer = replaceOutputBuffer(size);
        for (int i = position; i < limit; i += 4) {
          writeInt32AsFloat(
              (inputBuffer.get(i) & 0xFF)
                  | ((inputBuffer.get(i + 1) & 0xFF) << 8)
                  | ((inputBuffer.get(i + 2) & 0xFF) << 16)
                  | ((inputBuffer.get(i + 3) & 0xFF) << 24),
              buffer);
        }
        break;
      case C.ENCODING_PCM_24BIT_BIG_ENDIAN:
        buffer = replaceOutputBuffer((size / 3) * 4);
        for (int i = position; i < limit; i += 3) {
          writeInt32AsFloat(
              ((inputBuffer.get(i) & 0xFF) << 24)
                  | ((inputBuffer.get(i + 1) & 0xFF) << 16)
                  | ((inputBuffer.get(i + 2) & 0xFF) << 8),
              buffer);
        }
        break;
      case C.ENCODING_PCM_32BIT_BIG_ENDIAN:
        buffer = replaceOutputBuffer(size);
        for (int i = position; i < limit; i += 4) {
          writeInt32AsFloat(
              ((inputBuffer.get(i) & 0xFF) << 24)
                  | ((inputBuffer.get(i + 1) & 0xFF) << 16)
                  | ((inputBuffer.get(i + 2) & 0xFF) << 8)
                  | (inputBuffer.get(i + 3) & 0xFF),
              buffer);
        }
        break;
      default:
        throw new IllegalStateException();
    }

    // Marks all input as consumed, then flips the output so it is read from position 0 up to the
    // bytes written.
    inputBuffer.position(inputBuffer.limit());
    buffer.flip();
  }

  public static void writeInt32AsFloat(int pcm32BitInteger, ByteBuffer buffer) {
    // Scales by 1 / (2^31 − 1): 0x7FFFFFFF gives 1.0, 0 gives 0.0, and Integer.MIN_VALUE gives
    // about −1.0.
    float floatValue = (float) (((double) pcm32BitInteger) * (1.0d / 0x7fffffff));
    int floatBits = Float.floatToIntBits(floatValue);
    // A result carrying the canonical NaN bit pattern is written as the bits of 0.0f instead.
    if (floatBits == CANONICAL_NAN_BITS) {
      floatBits = Float.floatToIntBits(0f);
    }
    buffer.putInt(floatBits);
  }
}
