/*
 * Firebase ObjectEncoder for zznn values, reached through the shared INSTANCE. When the class
 * loads, its static initializer chains the descriptor builders through FieldDescriptorSupport and
 * FieldDescriptorTagger once. The encode method casts its two arguments to the value type and to
 * an ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zznn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsEncoder2 implements ObjectEncoder {
    public static final OptionsEncoder2 INSTANCE = new OptionsEncoder2();

    static {
        // Field descriptors for "errorCode" and "options".
        FieldDescriptorTagger.tag(2, FieldDescriptorSupport.chain(1, FieldDescriptor.builder("errorCode"), "options"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object source, Object encoderContext) {
        zznn value = (zznn) source;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
