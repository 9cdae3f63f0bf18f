/*
 * A singleton encoder for an error event. Its static block builds a field descriptor named
 * errorCode, set up through EncoderUtils.addCodeProperty with the number 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzhc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder11 implements ObjectEncoder {
    public static final ErrorCodeEncoder11 INSTANCE = new ErrorCodeEncoder11();

    static {
        // Runs once when the class loads, before INSTANCE is first used.
        EncoderUtils.addCodeProperty(1, FieldDescriptor.builder("errorCode"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzhc errorEvent = (zzhc) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
