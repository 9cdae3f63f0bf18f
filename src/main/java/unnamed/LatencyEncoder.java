/*
 * Singleton Firebase ObjectEncoder for an ML Kit barcode record. Its static initializer sets up
 * descriptors named latencyMs and logSceneBrightness, with tags 1 and 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzqz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LatencyEncoder implements ObjectEncoder {
  public static final LatencyEncoder INSTANCE = new LatencyEncoder();

  // Builds the tagged field descriptors.
  static {
    // The inner call tags the latencyMs builder with 1, and the outer call finishes with tag 2.
    FieldFinisher.tagAndBuild(2, FieldBuilder.tagAndNext(1, FieldDescriptor.builder("latencyMs"), "logSceneBrightness"));
  }

  @Override
  public final void encode(Object source, Object encoderContext) {
    zzqz value = (zzqz) source;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }
}
