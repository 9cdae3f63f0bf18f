/*
 * Declares a shared Firebase ObjectEncoder for zzmd events; its static initializer passes a
 * FieldDescriptor builder for "options" through FieldChain with "errorCode" and 1, then to
 * FieldChainEnd with 2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzmd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder5 implements ObjectEncoder {
    public static final ErrorEventEncoder5 INSTANCE = new ErrorEventEncoder5();

    @Override
    public final void encode(Object obj, Object obj2) {
        zzmd errorEvent = (zzmd) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldChainEnd.finish(2, FieldChain.then(1, FieldDescriptor.builder("options"), "errorCode"));
    }
}
