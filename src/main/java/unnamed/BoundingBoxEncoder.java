/*
 * Firebase ObjectEncoder singleton for zzsl values whose static initializer registers a nested
 * chain of field descriptors for the box edges and a confidence score when the class first loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzsl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BoundingBoxEncoder implements ObjectEncoder {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();

    static {
      // Built inside out: builder("xMin") is paired with 1 and "yMin", then with 2 and "xMax",
      // then with 3 and "yMax", then with 4 and "confidenceScore", and the result is passed to
      // register with 5.
      EncoderConfigRegistry.register(5, ProtoFieldBuilder.field(4, ProtoFieldBuilder.field(3, ProtoFieldBuilder.field(2, ProtoFieldBuilder.field(1, FieldDescriptor.builder("xMin"), "yMin"), "xMax"), "yMax"), "confidenceScore"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object contextArg) {
      zzsl encodedValue = (zzsl) value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) contextArg;
      throw null;
    }
}
