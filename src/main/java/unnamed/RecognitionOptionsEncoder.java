/*
 * Singleton ObjectEncoder for zzsa values. Its static initializer runs once when the class loads,
 * creating a "useRecognition" field descriptor builder and passing it to
 * EncoderUtils.addCodeProperty with 1. encode casts its arguments to zzsa and
 * ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzsa;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RecognitionOptionsEncoder implements ObjectEncoder {
    public static final RecognitionOptionsEncoder INSTANCE = new RecognitionOptionsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("useRecognition");
        // The builder is passed together with the number 1; the call's result is not kept.
        EncoderUtils.addCodeProperty(1, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzsa options = (zzsa) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
