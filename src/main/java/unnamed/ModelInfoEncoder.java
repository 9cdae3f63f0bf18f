/*
 * Firebase ObjectEncoder singleton for zzrh model records. Its static block chains nine field
 * descriptors, from name through isManifestModel, tagged 1 to 9 in declaration order.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzrh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    // Field descriptors with their protobuf tags
    static {
        EncoderUtils.addCodeProperty(9, FieldBuilder.tagAndNext(8, FieldBuilder.tagAndNext(7, FieldBuilder.tagAndNext(6, FieldBuilder.tagAndNext(5, FieldBuilder.tagAndNext(4, FieldBuilder.tagAndNext(3, FieldBuilder.tagAndNext(2, FieldBuilder.tagAndNext(1, FieldDescriptor.builder("name"), "version"), "source"), "uri"), "hash"), "modelType"), "size"), "hasLabelMap"), "isManifestModel"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast first, so an argument of another type fails with
        // ClassCastException.
        zzrh zzrhVar = (zzrh) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
