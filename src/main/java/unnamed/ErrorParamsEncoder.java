/*
 * A singleton Firebase object encoder for a translate-module record. Its static initializer chains
 * ProtoFieldBuilder calls with tags 1 to 3 over errorCode, imageInfo, isColdCall and params, then
 * registers the result with 4.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzel;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorParamsEncoder implements ObjectEncoder {
    public static final ErrorParamsEncoder instance = new ErrorParamsEncoder();

    static {
        // The names come in a different order from DetectorErrorEncoder2, with imageInfo second
        // and isColdCall third, so the two are not interchangeable.
        EncoderConfigRegistry.register(4, ProtoFieldBuilder.withField(3, ProtoFieldBuilder.withField(2, ProtoFieldBuilder.withField(1, FieldDescriptor.builder("errorCode"), "imageInfo"), "isColdCall"), "params"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        zzel source = (zzel) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
