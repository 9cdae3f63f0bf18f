/*
 * Singleton Firebase ObjectEncoder for an ML Kit record. Its static initializer sets up field
 * descriptors named errorCode, isColdCall, imageInfo and detectorOptions, with tags 1 to 4.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzce;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorErrorEncoder implements ObjectEncoder {

  public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

  // Builds the tagged field descriptors.
  static {
    // Nesting runs inside out: the innermost call gets the errorCode builder with tag 1, and the
    // outermost call finishes with tag 4.
    DetectionSchemaFinalizer.tagAndBuild(4, DetectionFieldBuilder.tagAndNext(3, DetectionFieldBuilder.tagAndNext(2,
      DetectionFieldBuilder.tagAndNext(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"),
      "detectorOptions"));
  }

  @Override
  public final void encode(Object source, Object encoderContext) {
    zzce value = (zzce) source;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }
}
