/*
 * Encodes log events of type zzqq through one shared instance. The static block runs once at class
 * load and chains field descriptors for inferenceCommonLogEvent, detectorOptions, imageInfo and
 * detectedFaces, passing 1, 2 and 3 as each later name is appended and 4 when the chain is
 * completed.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzqq;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectedFacesLogEncoder implements ObjectEncoder<zzqq> {
    public static final DetectedFacesLogEncoder INSTANCE = new DetectedFacesLogEncoder();

    static {
        EncoderConfigRegistry.complete(4, FieldDescriptorChain.append(3,
                FieldDescriptorChain.append(2, FieldDescriptorChain.append(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "detectorOptions"), "imageInfo"),
                "detectedFaces"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder, com.google.firebase.encoders.Encoder
    public final void encode(zzqq event, ObjectEncoderContext context) {
        throw null;
    }
}
