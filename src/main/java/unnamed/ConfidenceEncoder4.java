/*
 * Firebase ObjectEncoder singleton for zzpi values; when the class loads, its static initializer
 * runs a nested builder chain over the field names confidence and languageCode, innermost call
 * first.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzpi;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfidenceEncoder4 implements ObjectEncoder {
    /**
     * INSTANCE is the one shared encoder; the class holds no instance fields.
     */
    public static final ConfidenceEncoder4 INSTANCE = new ConfidenceEncoder4();

    static {
        // Builds the field descriptors; the result is not kept.
        DetectionSchemaFinalizer.finish(2, DetectionFieldBuilder.chain(1, FieldDescriptor.builder("confidence"), "languageCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzpi value = (zzpi) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
