/*
 * Firebase ObjectEncoder singleton for zztm values; loading the class registers a format field
 * descriptor with tag 1 through EncoderConfigRegistrar2.withTag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zztm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FormatEncoder implements ObjectEncoder {
    public static final FormatEncoder INSTANCE = new FormatEncoder();

    static {
        EncoderConfigRegistrar2.withTag(1, FieldDescriptor.builder("format"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // The casts run before the throw, so wrong argument types fail with ClassCastException
        // rather than the NullPointerException from throw null.
        zztm zztmVar = (zztm) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not available; every call fails.
        throw null;
    }
}
