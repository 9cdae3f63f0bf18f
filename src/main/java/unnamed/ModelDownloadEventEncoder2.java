/*
 * Singleton Firebase object encoder for one ML Kit barcode type. Its static block chains
 * field-descriptor builders for modelType, isDownloaded and modelName, giving them numbers 1 to 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzqs;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelDownloadEventEncoder2 implements ObjectEncoder {
    public static final ModelDownloadEventEncoder2 INSTANCE = new ModelDownloadEventEncoder2();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("modelType");
        // Innermost calls run first, so numbers 1, 2 and 3 are given in that order; the
        // descriptors are not kept in fields.
        EncoderUtils.addCodeProperty(3, FieldBuilder.addField(2, FieldBuilder.addField(1, builder, "isDownloaded"), "modelName"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        zzqs value = (zzqs) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
