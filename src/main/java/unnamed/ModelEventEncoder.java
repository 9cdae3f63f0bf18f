/*
 * ObjectEncoder singleton for zzmq events. Its static block runs once, when the class is
 * initialized, and builds five numbered field descriptors through the chain helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzmq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelEventEncoder implements ObjectEncoder {
    public static final ModelEventEncoder INSTANCE = new ModelEventEncoder();

    // Builds the tagged field descriptors 1..5
    static {
        // The calls nest, so the innermost chain(1, ...) runs first on the builder for options.
        // Each outer call takes the previous result with the next name: latencyMs, burstCount,
        // estimatedCaptureLatencyMs, then errorCode. Finally, finish is called with 5.
        CommonDescriptorEnd.finish(5, CommonDescriptorChain.chain(4,
                CommonDescriptorChain.chain(3, CommonDescriptorChain.chain(2, CommonDescriptorChain.chain(1, FieldDescriptor.builder("options"), "latencyMs"), "burstCount"),
                "estimatedCaptureLatencyMs"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzmq event = (zzmq) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
