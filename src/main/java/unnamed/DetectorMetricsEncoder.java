/*
 * ObjectEncoder singleton for the zjw type; its static initializer runs once at class load and
 * builds descriptors for detectorOptions, errorCodes, totalInitializationMs,
 * loggingInitializationMs and otherErrors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzjw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorMetricsEncoder implements ObjectEncoder {

    public static final DetectorMetricsEncoder INSTANCE = new DetectorMetricsEncoder();

    // Builds the field descriptors with their tags 1 to 5.
    static {
        // The calls nest innermost-first, so the numbers 1 through 5 are passed in the order the
        // names are listed, with otherErrors receiving 5.
        VisionCommonFieldTail.tag(5, VisionCommonFieldChain.tagAndNext(4,
                VisionCommonFieldChain.tagAndNext(3,
                VisionCommonFieldChain.tagAndNext(2, VisionCommonFieldChain.tagAndNext(1, FieldDescriptor.builder("detectorOptions"), "errorCodes"), "totalInitializationMs"),
                "loggingInitializationMs"), "otherErrors"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzjw metrics = (zzjw) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
