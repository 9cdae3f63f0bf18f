/*
 * Firebase ObjectEncoder singleton for zzrn values whose static initializer registers a single
 * field descriptor with EncoderRegistrar when the class first loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzrn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfidenceEncoder3 implements ObjectEncoder {
    public static final ConfidenceEncoder3 INSTANCE = new ConfidenceEncoder3();

    static {
      // Only one descriptor, "confidence", is registered, paired with the number 1.
      EncoderRegistrar.register(1, FieldDescriptor.builder("confidence"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object contextArg) {
      zzrn encodedValue = (zzrn) value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) contextArg;
      throw null;
    }
}
