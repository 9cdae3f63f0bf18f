/*
 * A singleton Firebase object encoder for a translate-module record. Its static initializer chains
 * ProtoFieldBuilder calls with tags 1 to 3 over the field names errorCode, isColdCall, imageInfo
 * and detectorOptions, then passes the result with 4 to EncoderConfigRegistry.register.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzeh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorErrorEncoder2 implements ObjectEncoder {
    /**
     * One shared instance; the class holds no fields of its own.
     */
    public static final DetectorErrorEncoder2 instance = new DetectorErrorEncoder2();

    static {
        EncoderConfigRegistry.register(4, ProtoFieldBuilder.withField(3, ProtoFieldBuilder.withField(2, ProtoFieldBuilder.withField(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"), "detectorOptions"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        zzeh source = (zzeh) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
