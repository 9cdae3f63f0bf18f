/*
 * Singleton object encoder whose static block builds descriptors for four field names when the
 * class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzgu;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Declares the errorCode, imageInfo, isColdCall and params fields; encoding itself always fails.
 * */
public final class ErrorCodeEncoder5 implements ObjectEncoder {
    public static final ErrorCodeEncoder5 INSTANCE = new ErrorCodeEncoder5();

    static {
        // The calls nest inside out: errorCode starts the chain, then imageInfo, isColdCall and
        // params are added in that order, with 1 through 4 passed alongside.
        EncoderUtils.addCodeProperty(4, FieldBuilder.addProperty(3, FieldBuilder.addProperty(2, FieldBuilder.addProperty(1, FieldDescriptor.builder("errorCode"), "imageInfo"), "isColdCall"), "params"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzgu value = (zzgu) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
