/*
 * Singleton Firebase ObjectEncoder whose encode casts its input to zznl and its output to
 * ObjectEncoderContext.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zznl;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelTypeEncoder implements ObjectEncoder {
    public static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

    @Override
    public final void encode(Object input, Object output) {
        zznl zznl = (zznl) input;
        ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) output;
        throw null;
    }

    
    static {
        // Starts a field descriptor for modelType and passes it through chain steps numbered 1 and
        // 2 that add isSuccessful and modelName, then a finish step numbered 3; the result is not
        // kept.
        FieldDescriptorFinisher.finish(3, FieldDescriptorChain.next(2, FieldDescriptorChain.next(1, FieldDescriptor.builder("modelType"), "isSuccessful"), "modelName"));
    }
}
