/*
 * Shared ObjectEncoder instance for zzmu values. Its static initializer hands
 * EncoderRegistrar.register a descriptor chain built from the field names "maxResults" and
 * "modelType". That call runs once, when the class is initialized.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmu;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelOptionEncoder implements ObjectEncoder {
    public static final ModelOptionEncoder INSTANCE = new ModelOptionEncoder();

    public ModelOptionEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        zzmu option = (zzmu) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        EncoderRegistrar.register(
            2,
            FieldDescriptorChain.withTag(
                1,
                FieldDescriptor.builder("maxResults"),
                "modelType"
            )
        );
    }
}
