/*
 * Singleton Firebase ObjectEncoder for zzfm values, set up once when the class loads. Its static
 * block nests descriptor-chain calls that pair tags 1 through 4 with the names errorCode,
 * isColdCall, imageInfo and options, in that order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BarcodeEventEncoder implements ObjectEncoder {
    /**
     * Shared instance; the class has no fields, so one object can serve every caller.
     */
    public static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

    // Builds the tagged field descriptors; the results are not kept.
    static {
        DescriptorChainEnd.tagLast(4, DescriptorChain.tagThenNext(3, DescriptorChain.tagThenNext(2,
                DescriptorChain.tagThenNext(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"),
                "options"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzfm event = (zzfm) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
