/*
 * Singleton object encoder for zzdh values, built on the Firebase encoders API. Its static
 * initializer runs once at class load. It starts from a FieldDescriptor named errorCode and chains
 * it with indices 1 to 5 and the names isColdCall, inputsFormats, outputFormats and options.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzdh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelOptionsEncoder4 implements ObjectEncoder {
    public static final ModelOptionsEncoder4 INSTANCE = new ModelOptionsEncoder4();

    static {
        FieldDescriptorChainEnd.last(5, FieldDescriptorChain.next(4,
                FieldDescriptorChain.next(3, FieldDescriptorChain.next(2, FieldDescriptorChain.next(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "inputsFormats"),
                "outputFormats"), "options"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzdh value = (zzdh) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
