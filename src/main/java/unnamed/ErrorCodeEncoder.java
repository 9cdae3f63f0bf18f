/*
 * Object encoder reached through the shared instance; its static initializer passes a descriptor
 * built from the "errorCode" field builder, 1 and "durationMs" through
 * FieldConfigurator.configure, and hands the result with 2 to EncoderConfigAdder.add.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzqu;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder instance = new ErrorCodeEncoder();

    static {
        EncoderConfigAdder.add(2, FieldConfigurator.configure(1, FieldDescriptor.builder("errorCode"), "durationMs"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzqu event = (zzqu) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
