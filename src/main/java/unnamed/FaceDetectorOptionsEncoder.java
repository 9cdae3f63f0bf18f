/*
 * Firebase object encoder for zzts values; its static block builds a chain of six field
 * descriptors covering the face detector option names.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzts;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FaceDetectorOptionsEncoder implements ObjectEncoder {
    public static final FaceDetectorOptionsEncoder INSTANCE = new FaceDetectorOptionsEncoder();

    // Field descriptors tagged 1..6 in declaration order.
    static {
        // Reading from the innermost call outward gives the field order mode, landmark,
        // classification, prominentFaceOnly, tracking, minFaceSize, each step taking the previous
        // builder and the next name.
        TaggedFieldChainEnd.end(6, TaggedFieldChain.next(5,
                TaggedFieldChain.next(4,
                TaggedFieldChain.next(3, TaggedFieldChain.next(2, TaggedFieldChain.next(1, FieldDescriptor.builder("mode"), "landmark"), "classification"),
                "prominentFaceOnly"), "tracking"), "minFaceSize"));
    }

    public FaceDetectorOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzts options = (zzts) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
