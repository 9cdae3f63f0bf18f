/*
 * ObjectEncoder for zzml values, shared through the single INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzml;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IdentifyLanguageConfigEncoder implements ObjectEncoder {
    public static final IdentifyLanguageConfigEncoder INSTANCE = new IdentifyLanguageConfigEncoder();

    static {
        // Runs once at class load: the three field names are chained with the numbers 1, 2 and 3
        // in the order written, ending with confidenceThreshold, and then passed to
        // DetectionSchemaFinalizer.finish.
        DetectionSchemaFinalizer.finish(3, DetectionFieldBuilder.chain(2, DetectionFieldBuilder.chain(1, FieldDescriptor.builder("identifyLanguageConfidenceThreshold"), "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzml config = (zzml) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
