/*
 * ObjectEncoder for zzqq events, shared through the single INSTANCE, whose class initializer
 * registers field descriptors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzqq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextErrorEncoder implements ObjectEncoder {
    public static final TextErrorEncoder INSTANCE = new TextErrorEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        zzqq event = (zzqq) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Runs once, after INSTANCE is created because static initializers run in textual order:
        // FieldDescriptorChain.build gets field number 1, an errorCode builder and the name
        // durationMs, and its result goes to EncoderRegistrar.register with 2.
        EncoderRegistrar.register(2, FieldDescriptorChain.build(1, FieldDescriptor.builder("errorCode"), "durationMs"));
    }
}
