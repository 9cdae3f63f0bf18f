/*
 * A Firebase ObjectEncoder singleton for zzqg values. Its static initializer builds a field
 * descriptor named "inferenceCommonLogEvent" through DetectionFieldBuilder.withTag with tag 1 and
 * the name "imageInfo", then DetectionSchemaFinalizer.buildWithTag with tag 2. The encode method
 * casts its arguments to zzqg and ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzqg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder6 implements ObjectEncoder {
  /**
   * Shared instance.
   */
  public static final InferenceCommonLogEventEncoder6 INSTANCE = new InferenceCommonLogEventEncoder6();

  static {
    DetectionSchemaFinalizer.buildWithTag(2, DetectionFieldBuilder.withTag(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"));
  }

  @Override
  public final void encode(Object value, Object context) {
    zzqg inference = (zzqg) value;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    throw null;
  }
}
