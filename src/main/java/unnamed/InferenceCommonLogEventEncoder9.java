/*
 * Firebase ObjectEncoder for zzmw events, shared through one static instance. Its static
 * initializer builds a field descriptor named "inferenceCommonLogEvent" through a nested chain of
 * numbered property steps.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzmw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder9 implements ObjectEncoder {
    /**
     * Single shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final InferenceCommonLogEventEncoder9 INSTANCE = new InferenceCommonLogEventEncoder9();

    static {
        // The nested calls run from the innermost outward: property 1 with "options", then 2 with
        // "imageInfo", then finishProperty with 3.
        EncoderConfigRegistry.finishProperty(3, ProtoFieldBuilder.withEncodedProperty(2, ProtoFieldBuilder.withEncodedProperty(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzmw event = (zzmw) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
