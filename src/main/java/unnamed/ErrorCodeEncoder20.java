/*
 * Holds one shared encoder instance for a log event type. When the class loads, it builds a field
 * descriptor named errorCode and hands it, with the number 1, to FieldDescriptorTags.tag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zznp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder20 implements ObjectEncoder {
    /**
     * The class has no fields, so this single object can serve every caller.
     */
    public static final ErrorCodeEncoder20 INSTANCE = new ErrorCodeEncoder20();

    static {
        FieldDescriptorTags.tag(1, FieldDescriptor.builder("errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zznp logEvent = (zznp) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
