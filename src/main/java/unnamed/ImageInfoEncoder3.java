/*
 * Singleton Firebase object encoder for zzdr values, whose field descriptors are chained once when
 * the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzdr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageInfoEncoder3 implements ObjectEncoder {

    public static final ImageInfoEncoder3 INSTANCE = new ImageInfoEncoder3();

    static {
        // Same chain shape as ColdCallEncoder, except that imageInfo takes the name slot next to
        // tag 1 and isColdCall the slot next to tag 2. Keep this order when editing.
        EncoderRegistrar.register(3, FieldDescriptorChain
                .addField(2, FieldDescriptorChain
                        .addField(1, FieldDescriptor.builder("errorCode"), "imageInfo")
                        , "isColdCall"));
    }

    @Override
    public final void encode(Object value, Object target) {
        zzdr event = (zzdr) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Encoding always fails with a NullPointerException.
        throw null;
    }
}
