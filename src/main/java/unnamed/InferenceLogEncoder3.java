/*
 * Firebase ObjectEncoder singleton for an ML Kit barcode inference log event type. Its static
 * initializer passes the field names inferenceCommonLogEvent, options and imageInfo through the
 * descriptor chain helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzpa;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder3 implements ObjectEncoder {
    public static final InferenceLogEncoder3 INSTANCE = new InferenceLogEncoder3();

    static {
        // The numbers 1 to 3 follow the field order, starting from the inferenceCommonLogEvent
        // builder.
        FieldDescriptorChainEnd.last(3, FieldDescriptorChain.next(2,
                FieldDescriptorChain.next(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"),
                "imageInfo"));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // Both arguments are cast first, so a wrong event or context type fails with
        // ClassCastException.
        final zzpa event = (zzpa) o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
