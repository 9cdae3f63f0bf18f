/*
 * Firebase ObjectEncoder for zzuw, shared through the instance field. Its static block passes 1, a
 * FieldDescriptor builder named "options" and "errorCode" to FieldBuilder.tagAndNext, then hands 2
 * and the resulting builder to EncoderUtils.addCodeProperty.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzuw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

// Encoder for zzuw; encoding itself always throws.
public final class OptionsErrorCodeEncoder implements ObjectEncoder {
    public static final OptionsErrorCodeEncoder instance = new OptionsErrorCodeEncoder();
    
    static {
        final FieldDescriptor.Builder errorCodeBuilder = FieldBuilder.tagAndNext(1, FieldDescriptor.builder("options"), "errorCode");
        EncoderUtils.addCodeProperty(2, errorCodeBuilder);
    }
    
    @Override
    public void encode(Object value, Object context) {
        // Both casts throw ClassCastException for arguments of any other type.
        final zzuw item = (zzuw)value;
        final ObjectEncoderContext ctx = (ObjectEncoderContext)context;
        throw null;
    }
}
