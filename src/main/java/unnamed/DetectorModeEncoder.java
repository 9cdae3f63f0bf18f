/*
 * Singleton ObjectEncoder for zzkn values whose static block chains field descriptors named
 * detectorMode, streamModeSmoothingRatio and rawSizeMaskEnabled, numbered 1 to 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzkn;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorModeEncoder implements ObjectEncoder {
    public static final DetectorModeEncoder INSTANCE = new DetectorModeEncoder();

    static {
        // The calls nest innermost first, so the detectorMode builder is created before the other
        // two names are chained onto it.
        DescriptorChainEnd.finish(3, FieldEncodingUtils.withEncodedProperty(2, FieldEncodingUtils.withEncodedProperty(1, FieldDescriptor.builder("detectorMode"), "streamModeSmoothingRatio"), "rawSizeMaskEnabled"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast on entry, so passing the wrong type fails with
        // ClassCastException.
        zzkn options = (zzkn) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
