/*
 * A Firebase ObjectEncoder singleton for an ML Kit vision event. Its field descriptors are set up
 * once, when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorEventEncoder2 implements ObjectEncoder {

    public static final DetectorEventEncoder2 INSTANCE = new DetectorEventEncoder2();

    // Builds the field descriptors, tagged 1 to 4 in order
    static {
        // Reading from the innermost call outward, the numbers and names pair up as durationMs 1,
        // detectorOptions 2, eventType 3 and errorCode 4.
        FieldEncodingUtils.withEncodedProperty(4, FieldEncodingSteps.buildAndNext(3,
                FieldEncodingSteps.buildAndNext(2, FieldEncodingSteps.buildAndNext(1, FieldDescriptor.builder("durationMs"), "detectorOptions"), "eventType"),
                "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzhf event = (zzhf) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
