/*
 * Firebase ObjectEncoder singleton for the zzkv options type. The static initializer passes
 * descriptors named "maxResults" and "modelType", numbered 1 and 2, to builder helpers, and encode
 * casts its arguments to zzkv and to the encoder context.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzkv;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelOptionsEncoder2 implements ObjectEncoder {
    public static final ModelOptionsEncoder2 INSTANCE = new ModelOptionsEncoder2();

    static {
        DetectionSchemaFinalizer.addLastField(2, DetectionFieldBuilder.addFieldAndNext(1, FieldDescriptor.builder("maxResults"), "modelType"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzkv options = (zzkv) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
