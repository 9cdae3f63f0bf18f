/*
 * A Firebase ObjectEncoder singleton for zzrm values. Its static block chains descriptor builders
 * for detectorOptions, errorCode, totalInitializationMs, loggingInitializationMs and otherErrors
 * through FieldChainBuilder.a. Indexes 1 to 4 go to the chain, and index 5 goes to
 * EncoderConfigRegistrar2.a.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzrg;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextDetectionErrorEncoder implements ObjectEncoder {
    /**
     * One shared instance. The class holds no per-instance state.
     */
    public static final TextDetectionErrorEncoder INSTANCE = new TextDetectionErrorEncoder();

    static {
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        FieldDescriptor.Builder errorCode = FieldChainBuilder.a(1, detectorOptions, "errorCode");
        FieldDescriptor.Builder totalInitializationMs = FieldChainBuilder.a(2, errorCode, "totalInitializationMs");
        FieldDescriptor.Builder loggingInitializationMs = FieldChainBuilder.a(3, totalInitializationMs, "loggingInitializationMs");
        // Index 5 follows the four chained indexes. The result is not kept.
        EncoderConfigRegistrar2.a(5, FieldChainBuilder.a(4, loggingInitializationMs, "otherErrors"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzrg value = (zzrg) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
