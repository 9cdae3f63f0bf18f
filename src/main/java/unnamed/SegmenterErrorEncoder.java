/*
 * Singleton Firebase ObjectEncoder for an ML Kit translate record. Its static initializer sets up
 * descriptors named errorCode, durationMs and subjectSegmenterOptions, with tags 1 to 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzrx;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SegmenterErrorEncoder implements ObjectEncoder {

  public static final SegmenterErrorEncoder INSTANCE = new SegmenterErrorEncoder();

  // Builds the tagged field descriptors.
  static {
    // Nesting runs inside out: the errorCode builder gets tag 1, the next call tags durationMs
    // with 2, and the outermost call finishes with tag 3.
    ProtoFieldFinisher.tagAndBuild(
        3,
        ProtoFieldBuilder.tagAndNext(
            2,
            ProtoFieldBuilder.tagAndNext(1, FieldDescriptor.builder("errorCode"), "durationMs"),
            "subjectSegmenterOptions"));
  }

  @Override
  public final void encode(Object source, Object encoderContext) {
    zzrx value = (zzrx) source;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }
}
