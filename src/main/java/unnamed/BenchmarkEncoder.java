/*
 * Firebase ObjectEncoder singleton for zztk values whose static initializer builds a nested chain
 * of field descriptors and registers it with EncoderConfigRegistry when the class first loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zztk;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BenchmarkEncoder implements ObjectEncoder {
    public static final BenchmarkEncoder INSTANCE = new BenchmarkEncoder();

    static {
        // Built inside out: builder("name") is paired with 1 and "stages", that result with 2 and
        // "runMiniBenchmark", and the final chain is passed to register with 3.
        EncoderConfigRegistry.register(3, ProtoFieldBuilder.field(2, ProtoFieldBuilder.field(1, FieldDescriptor.builder("name"), "stages"), "runMiniBenchmark"));
    }

    @Override
    public final void encode(Object value, Object contextArg) {
        zztk encodedValue = (zztk) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextArg;
        throw null;
    }
}
