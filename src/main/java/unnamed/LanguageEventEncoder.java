/*
 * A Firebase ObjectEncoder singleton for an ML Kit common event with two fields, whose descriptors
 * are created once by the static initializer.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzqy;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageEventEncoder implements ObjectEncoder {

    public static final LanguageEventEncoder INSTANCE = new LanguageEventEncoder();

    // Builds the field descriptors, tagged 1 to 2 in order
    static {
        // The inner step gives language tag 1, and buildLast gives errorCode tag 2.
        DetectionFieldBuilder.buildLast(2, DetectionFieldSteps.buildAndNext(1, FieldDescriptor.builder("language"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzqy event = (zzqy) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
