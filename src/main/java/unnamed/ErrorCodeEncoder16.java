/*
 * Firebase ObjectEncoder for zzqf error values, declared with one field descriptor named
 * errorCode.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzqf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder16 implements ObjectEncoder {
    /**
     * Single shared instance; the encoder keeps no per-call state.
     */
    public static final ErrorCodeEncoder16 INSTANCE = new ErrorCodeEncoder16();

    static {
        // Runs once when the class loads, passing tag 1 and the errorCode descriptor builder to
        // EncoderConfigRegistrar2.applyTag.
        EncoderConfigRegistrar2.applyTag(1, FieldDescriptor.builder("errorCode"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzqf error = (zzqf) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
