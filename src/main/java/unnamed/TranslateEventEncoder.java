/*
 * A Firebase ObjectEncoder singleton for an ML Kit translate event with two fields, whose
 * descriptors are built once in the static initializer.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzrh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslateEventEncoder implements ObjectEncoder {

    public static final TranslateEventEncoder INSTANCE = new TranslateEventEncoder();

    // Builds the field descriptors, tagged 1 to 2 in order
    static {
        // The inner step gives detectorOptions tag 1, and buildLast gives errorCode tag 2.
        ProtoFieldBuilder.buildLast(2, ProtoFieldSteps.buildAndNext(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzrh event = (zzrh) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
