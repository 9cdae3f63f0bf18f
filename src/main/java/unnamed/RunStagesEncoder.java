/*
 * Firebase ObjectEncoder singleton for a benchmark-run value type, whose static initializer chains
 * the descriptors name, stages and runMiniBenchmark.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zztf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RunStagesEncoder implements ObjectEncoder {
    public static final RunStagesEncoder INSTANCE = new RunStagesEncoder();

    static {
        // The calls run innermost first: the name builder gets stages with 1, then
        // runMiniBenchmark with 2, and the result goes to buildWithTag with 3.
        EncoderRegistrar.buildWithTag(3, FieldDescriptorChain.withEncodedProperty(2, FieldDescriptorChain.withEncodedProperty(1, FieldDescriptor.builder("name"), "stages"), "runMiniBenchmark"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zztf value = (zztf) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
