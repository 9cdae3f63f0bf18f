/*
 * Provides a shared encoder for zzpe values under the object-encoder interface. Loading the class
 * runs a static block that builds the field descriptors through DescriptorChain and DescriptorTag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzpe;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceImageInfoEncoder implements ObjectEncoder {

    /**
     * The class has no instance fields, so this single instance can serve every caller.
     */
    public static final InferenceImageInfoEncoder INSTANCE = new InferenceImageInfoEncoder();

    // Field descriptors: inferenceCommonLogEvent (1), options (2), imageInfo (3)
    static {
        DescriptorTag.tagAndBuild(3, DescriptorChain.tagAndNext(2, DescriptorChain.tagAndNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder, com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzpe zzpeVar = (zzpe) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
