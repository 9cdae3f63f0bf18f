/*
 * Firebase object encoder singleton for an ML Kit detection-type value. Its static block builds
 * one field descriptor named detectionType with tag 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzqx;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionTypeEncoder implements ObjectEncoder {
    /**
     * Shared instance; the class holds no other state.
     */
    public static final DetectionTypeEncoder INSTANCE = new DetectionTypeEncoder();

    static {
        FieldTags.tagged(1, FieldDescriptor.builder("detectionType"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzqx value = (zzqx) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
