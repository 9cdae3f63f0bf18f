/*
 * Firebase ObjectEncoder singleton for a vision value type, whose static initializer chains the
 * field descriptors detectorOptions and errorCode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhu;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        // withEncodedProperty receives 1, the detectorOptions builder and the name errorCode, and
        // its result goes to buildWithTag with 2 when the class loads.
        SchemaBuilder.buildWithTag(2, FieldEncodingUtils.withEncodedProperty(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzhu value = (zzhu) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
