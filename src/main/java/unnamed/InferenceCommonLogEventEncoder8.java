/*
 * Exposes a single shared encoder for one ML Kit vision logging type, whose static setup builds
 * field descriptors for inferenceCommonLogEvent, options and imageInfo.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder8 implements ObjectEncoder<zzhm> {
    public static final InferenceCommonLogEventEncoder8 INSTANCE = new InferenceCommonLogEventEncoder8();

    static {
        // The three names are chained through the helper calls with the numbers 1, 2 and 3 in the
        // order they appear.
        SchemaBuilder.finishField(3, FieldEncodingUtils.addField(2, FieldEncodingUtils.addField(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder, com.google.firebase.encoders.Encoder
    public final void encode(zzhm obj, ObjectEncoderContext obj2) {
        throw null;
    }
}
