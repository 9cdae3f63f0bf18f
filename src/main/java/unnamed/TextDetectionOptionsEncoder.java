/*
 * A Firebase ObjectEncoder singleton for zzqw values. Its static initializer builds a field
 * descriptor named "errorCode" through CommonFieldBuilder.withTag with tag 1 and the name
 * "textDetectionOptions", then CommonSchemaFinalizer.buildWithTag with tag 2. encode casts its
 * arguments to zzqw and ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzqw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextDetectionOptionsEncoder implements ObjectEncoder {
  /**
   * Shared instance.
   */
  public static final TextDetectionOptionsEncoder INSTANCE = new TextDetectionOptionsEncoder();

  static {
    CommonSchemaFinalizer.buildWithTag(2, CommonFieldBuilder.withTag(1, FieldDescriptor.builder("errorCode"), "textDetectionOptions"));
  }

  @Override
  public final void encode(Object value, Object context) {
    zzqw options = (zzqw) value;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    throw null;
  }
}
