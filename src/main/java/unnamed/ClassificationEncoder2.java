/*
 * Firebase ObjectEncoder singleton for an ML Kit event type. Its static initializer registers,
 * through CommonEncoderRegistrar with the number 4, a descriptor chain that starts from the field
 * category and adds classificationConfidence, trackingId and labelCount through nested
 * CommonFieldChain.chain calls numbered 1 to 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzno;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassificationEncoder2 implements ObjectEncoder {
    public static final ClassificationEncoder2 INSTANCE = new ClassificationEncoder2();

    @Override
    public final void encode(Object o, Object o1) {
        zzno event = (zzno) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        throw null;
    }

    static {
        // The chain is built inside out: the innermost call, numbered 1, runs first on the
        // category builder, so fields join in the order written.
        CommonEncoderRegistrar.registerSchema(4, CommonFieldChain.chain(3,
                CommonFieldChain.chain(2, CommonFieldChain.chain(1, FieldDescriptor.builder("category"), "classificationConfidence"), "trackingId"),
                "labelCount"));
    }
}
