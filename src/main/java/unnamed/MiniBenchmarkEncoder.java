/*
 * Firebase ObjectEncoder for zzvp from ML Kit barcode, shared through INSTANCE. When the class
 * loads, its static initializer chains the field descriptors for name, stages and runMiniBenchmark
 * through DescriptorChain and DescriptorTail.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MiniBenchmarkEncoder implements ObjectEncoder {
    public static final MiniBenchmarkEncoder INSTANCE = new MiniBenchmarkEncoder();

    static {
        // The chain builds from the inside out: name tagged with 1, then stages with 2, then
        // runMiniBenchmark, with DescriptorTail applying 3 last.
        DescriptorTail.tag(3, DescriptorChain.tagAndNext(2, DescriptorChain.tagAndNext(1, FieldDescriptor.builder("name"), "stages"), "runMiniBenchmark"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        zzvp value = (zzvp) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
