/*
 * A Firebase ObjectEncoder singleton for an ML Kit common event, whose three field descriptors are
 * built once in the static initializer.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzbq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder implements ObjectEncoder {

    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    // Builds the field descriptors, tagged 1 to 3 in order
    static {
        // From the innermost call outward, the pairs are errorCode 1, imageInfo 2 and isColdCall
        // 3, and buildLast closes the chain with the final tag.
        DetectionFieldBuilder.buildLast(3, DetectionFieldSteps.buildAndNext(2, DetectionFieldSteps.buildAndNext(1, FieldDescriptor.builder("errorCode"), "imageInfo"), "isColdCall"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzbq event = (zzbq) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
