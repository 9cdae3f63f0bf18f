/*
 * Firebase ObjectEncoder singleton for zzhh records. Its static block chains descriptors for
 * inferenceCommonLogEvent, options and imageInfo with tags 1, 2 and 3 in that order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder2 implements ObjectEncoder {
    public static final InferenceCommonLogEventEncoder2 INSTANCE = new InferenceCommonLogEventEncoder2();

    // Field descriptors with their protobuf tags
    static {
        ProtobufFieldEnd.tagAndBuild(3, ProtobufFieldChain.tagAndNext(2, ProtobufFieldChain.tagAndNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast first, so an argument of the wrong type fails with
        // ClassCastException.
        zzhh zzhhVar = (zzhh) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
