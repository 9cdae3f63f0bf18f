/*
 * Singleton Firebase object encoder for zzdx values, whose field descriptors are built once when
 * the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzdx;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ColdCallEncoder implements ObjectEncoder {

    /**
     * This instance exists before the static block runs, because static initializers run in the
     * order they are written.
     */
    public static final ColdCallEncoder INSTANCE = new ColdCallEncoder();

    static {
        // The nested calls start from a descriptor named errorCode, add isColdCall with tag 1 and
        // then imageInfo with tag 2, and hand the result to the registrar with 3.
        EncoderRegistrar.register(3, FieldDescriptorChain
                .addField(2, FieldDescriptorChain
                        .addField(1, FieldDescriptor.builder("errorCode"), "isColdCall")
                        , "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object target) {
        zzdx event = (zzdx) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Encoding always fails with a NullPointerException.
        throw null;
    }
}
