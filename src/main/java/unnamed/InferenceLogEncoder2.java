/*
 * Singleton Firebase object encoder for one ML Kit log type. Its static block chains
 * field-descriptor builders for inferenceCommonLogEvent, imageInfo, errorCode and params, giving
 * them numbers 1 to 4.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzrp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder2 implements ObjectEncoder {
    public static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        // The nested calls run innermost first, so numbers 1, 2, 3 and 4 are given in that order;
        // the built descriptors are not stored in any field.
        TranslateEncoderUtils.addCodeProperty(4, ProtoFieldBuilder.addField(3, ProtoFieldBuilder.addField(2, ProtoFieldBuilder.addField(1, builder, "imageInfo"), "errorCode"), "params"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzrp value = (zzrp) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
