/*
 * Firebase ObjectEncoder for zzlr, shared through the instance field. Its static block starts a
 * FieldDescriptor builder named "useCases" and passes it with 1 to
 * DetectionSchemaFinalizer.withTag.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzlr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

// Encoder for zzlr; encoding itself always throws.
public final class UseCasesEncoder implements ObjectEncoder {
    public static final UseCasesEncoder instance = new UseCasesEncoder();
    
    static {
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("useCases");
        DetectionSchemaFinalizer.withTag(1, builder);
    }
    
    @Override
    public void encode(Object value, Object context) {
        // Both casts throw ClassCastException for arguments of any other type.
        final zzlr item = (zzlr)value;
        final ObjectEncoderContext ctx = (ObjectEncoderContext)context;
        throw null;
    }
}
