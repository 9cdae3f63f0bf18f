/*
 * Firebase ObjectEncoder singleton for zzng events. Its static block passes 2 to EncoderRegistrar
 * together with a descriptor chain built from detectorOptions and errorCode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzng;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorErrorEventEncoder
        implements ObjectEncoder {
  /**
   * Shared instance; the class keeps no per-call state, so one object serves every caller.
   */
  public static final DetectorErrorEventEncoder INSTANCE = new DetectorErrorEventEncoder();

  static {
    // The built descriptors are not kept.
    EncoderRegistrar.register(2, FieldDescriptorChain.of(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
  }

  @Override  // com.google.firebase.encoders.ObjectEncoder
  public final void encode(Object value, Object encoderContext) {
    zzng event = (zzng) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }
}
