/*
 * Object encoder for an ML Kit event type. Its static initializer passes the field names
 * detectorOptions and errorCode, with the numbers 1 and 2, to shared descriptor helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzot;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEventEncoder implements ObjectEncoder {
    /**
     * Shared instance with no per-call state; encode keeps nothing between calls.
     */
    public static final DetectorOptionsEventEncoder INSTANCE = new DetectorOptionsEventEncoder();

    static {
        CommonEncoderRegistrar.buildDescriptor(2, ErrorFieldDescriptors.buildAndNext(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        zzot event = (zzot) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
