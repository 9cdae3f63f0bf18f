/*
 * Firebase ObjectEncoder singleton for a translation value type, whose static initializer sets up
 * a field descriptor named confidence.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzrr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfidenceEncoder implements ObjectEncoder {
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    static {
        // Runs once, when the class is loaded, and passes tag 1 and the confidence descriptor
        // builder to the EncoderConfigRegistry helper.
        EncoderConfigRegistry.buildWithTag(1, FieldDescriptor.builder("confidence"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzrr value = (zzrr) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
