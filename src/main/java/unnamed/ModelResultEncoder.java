/*
 * Firebase ObjectEncoder singleton for a model result value type, whose static initializer chains
 * the descriptors modelType, isSuccessful and modelName.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzhz;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelResultEncoder implements ObjectEncoder {
    public static final ModelResultEncoder INSTANCE = new ModelResultEncoder();

    static {
        // The calls run innermost first: the modelType builder gets isSuccessful with 1, then
        // modelName with 2, and the result goes to buildWithTag with 3.
        SchemaBuilder.buildWithTag(3, FieldEncodingUtils.withEncodedProperty(2, FieldEncodingUtils.withEncodedProperty(1, FieldDescriptor.builder("modelType"), "isSuccessful"), "modelName"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        zzhz value = (zzhz) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
