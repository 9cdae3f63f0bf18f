/*
 * Firebase ObjectEncoder singleton for an ML Kit vision event. Its static initializer registers,
 * with the number 2, a descriptor chain that starts from the field options and adds errorCode with
 * the number 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzkx;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder18 implements ObjectEncoder {
    public static final ErrorCodeEncoder18 INSTANCE = new ErrorCodeEncoder18();

    static {
        EncoderConfigRegistrar.registerSchema(2, VisionFieldChain.chain(1, FieldDescriptor.builder("options"), "errorCode"));
    }

    @Override
    public final void encode(Object o, Object o1) {
        zzkx event = (zzkx) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        throw null;
    }
}
