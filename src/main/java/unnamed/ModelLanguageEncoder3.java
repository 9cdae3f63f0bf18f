/*
 * Firebase ObjectEncoder for an ML Kit zzkw value, shared through INSTANCE. Its static initializer
 * passes a FieldDescriptor builder named modelLanguage, with the number 1, to the SchemaBuilder
 * helper.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzkw;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelLanguageEncoder3 implements ObjectEncoder
{
    /**
     * Assigned before the static block runs, since static initializers execute in textual order.
     */
    public static final ModelLanguageEncoder3 INSTANCE = new ModelLanguageEncoder3();
    
    static {
        SchemaBuilder.withTag(1, FieldDescriptor.builder("modelLanguage"));
    }
    
    @Override
    public final void encode(final Object value, final Object context) {
        final zzkw modelInfo = (zzkw) value;
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
