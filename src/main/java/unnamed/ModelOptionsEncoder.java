/*
 * Exposes a single shared Firebase ObjectEncoder for zzet. Its static block, run when the class
 * loads, passes the field names remoteModelOptions, localModelOptions, errorCodes and
 * modelInitializationMs with the numbers 1 to 4 through ProtoFieldBuilder.tagThenNext and
 * ProtoFieldFinalizer.tag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzet;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelOptionsEncoder implements ObjectEncoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    static {
        ProtoFieldFinalizer.tag(4, ProtoFieldBuilder.tagThenNext(3,
                ProtoFieldBuilder.tagThenNext(2, ProtoFieldBuilder.tagThenNext(1, FieldDescriptor.builder("remoteModelOptions"), "localModelOptions"), "errorCodes"),
                "modelInitializationMs"));
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        zzet optionsObject = (zzet) object;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
