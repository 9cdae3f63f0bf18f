/*
 * Firebase ObjectEncoder for an ML Kit classification value, exposed as one shared instance; its
 * static block hands a chain of four field descriptors to EncoderRegistrar when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzpf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassificationEncoder implements ObjectEncoder {
    public static final ClassificationEncoder INSTANCE = new ClassificationEncoder();
    static {
        // The nesting lists the fields in the order category, classificationConfidence,
        // trackingId, labelCount, with the numbers 1 to 4 passed alongside.
        EncoderRegistrar.register(4, FieldDescriptorChain.chain(3, FieldDescriptorChain.chain(2, FieldDescriptorChain.chain(1, FieldDescriptor.builder("category"), "classificationConfidence"), "trackingId"), "labelCount"));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        zzpf value = (zzpf) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
