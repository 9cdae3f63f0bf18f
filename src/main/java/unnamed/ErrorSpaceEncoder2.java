/*
 * Singleton Firebase ObjectEncoder for an error record. Loading the class runs the descriptor
 * helpers once, with the name errorSpace, tags 1 and 2 and the property name errorCode. encode
 * casts its two arguments to the error type and the encoder context.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzqh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorSpaceEncoder2 implements ObjectEncoder {
    public static final ErrorSpaceEncoder2 INSTANCE = new ErrorSpaceEncoder2();

    static {
        DetectionSchemaFinalizer.addCodeProperty(2, DetectionFieldBuilder.addProperty(1, FieldDescriptor.builder("errorSpace"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzqh error = (zzqh) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
