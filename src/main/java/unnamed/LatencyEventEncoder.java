/*
 * A singleton encoder for a latency event. Its static block builds a chain of field descriptors
 * named options, latencyMs, frameCount and errorCode, using the numbers 1 to 4.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzol;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LatencyEventEncoder implements ObjectEncoder {
    public static final LatencyEventEncoder INSTANCE = new LatencyEventEncoder();

    static {
        // The descriptors are built from the innermost call outward, so the chain starts from the
        // options builder.
        ProtoFieldBuilder.buildWithTag(4, ProtoFieldChain.buildAndNext(3, ProtoFieldChain.buildAndNext(2,
                ProtoFieldChain.buildAndNext(1, FieldDescriptor.builder("options"), "latencyMs"), "frameCount"),
                "errorCode"));
    }

    @Override
    public void encode(Object o, Object o2) {
        zzol event = (zzol) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
