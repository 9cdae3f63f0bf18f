/*
 * Singleton Firebase ObjectEncoder for an inference log event with label details, exposed through
 * INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzqw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder4 implements ObjectEncoder {
    public static final InferenceLogEventEncoder4 INSTANCE = new InferenceLogEventEncoder4();

    static {
        // Runs once at class load. It starts from a descriptor named inferenceCommonLogEvent,
        // applies four nextField calls numbered 1 to 4 (options, imageInfo, labelCount,
        // highestConfidence), then a lastField call numbered 5.
        EncoderConfigAdder.lastField(5, FieldConfigurator.nextField(4, FieldConfigurator.nextField(3, FieldConfigurator.nextField(2, FieldConfigurator.nextField(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"), "labelCount"), "highestConfidence"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzqw event = (zzqw) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
