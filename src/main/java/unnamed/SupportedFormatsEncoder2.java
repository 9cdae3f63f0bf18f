/*
 * Firebase ObjectEncoder for zznf events, shared through one static instance. Its static
 * initializer builds a field descriptor named "supportedFormats" through a nested chain of
 * numbered property steps.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zznf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SupportedFormatsEncoder2 implements ObjectEncoder {
    /**
     * Single shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final SupportedFormatsEncoder2 INSTANCE = new SupportedFormatsEncoder2();

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zznf event = (zznf) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // The nested calls run from the innermost outward: 1 with "durationMs", 2 with
        // "errorCode", 3 with "allowManualInput", then finishProperty with 4.
        EncoderRegistrar.finishProperty(4, FieldDescriptorChain.withEncodedProperty(3, FieldDescriptorChain.withEncodedProperty(2, FieldDescriptorChain.withEncodedProperty(1, FieldDescriptor.builder("supportedFormats"), "durationMs"), "errorCode"), "allowManualInput"));
    }
}
