/*
 * Firebase ObjectEncoder for zzgc values, used through the single INSTANCE.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzgc;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageInfoEncoder2 implements ObjectEncoder {
    public static final ImageInfoEncoder2 INSTANCE = new ImageInfoEncoder2();

    static {
        // Builds field descriptors named errorCode, imageInfo and isColdCall, passing tags 1, 2
        // and 3 in that order through the DescriptorChain and DescriptorTags helpers.
        DescriptorTags.tagLast(3, DescriptorChain.tagAndNext(2, DescriptorChain.tagAndNext(1, FieldDescriptor.builder("errorCode"), "imageInfo"), "isColdCall"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzgc value = (zzgc) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
