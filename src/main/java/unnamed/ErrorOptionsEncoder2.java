/*
 * Singleton object encoder for zzlq values, built on the Firebase encoders API. Its static
 * initializer runs once when the class loads. It creates a FieldDescriptor named errorCode and
 * passes it, with index 1, the name options and index 2, through the chain helper classes.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzlq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorOptionsEncoder2 implements ObjectEncoder {
    public static final ErrorOptionsEncoder2 INSTANCE = new ErrorOptionsEncoder2();

    static {
        CommonFieldDescriptorChainEnd.last(2, CommonFieldDescriptorChain.next(1, FieldDescriptor.builder("errorCode"), "options"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzlq value = (zzlq) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
