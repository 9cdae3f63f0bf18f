/*
 * Firebase ObjectEncoder singleton for an ML Kit translate log event type. Its static initializer
 * passes the field names category, classificationConfidence, trackingId and labelCount through the
 * translate descriptor chain helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzpj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassificationLogEncoder implements ObjectEncoder {
    public static final ClassificationLogEncoder INSTANCE = new ClassificationLogEncoder();

    static {
        // The numbers 1 to 4 follow the field order, starting from the category builder.
        TranslateFieldDescriptorChainEnd.last(4, TranslateFieldDescriptorChain.next(3,
                TranslateFieldDescriptorChain.next(2, TranslateFieldDescriptorChain.next(1,
                        FieldDescriptor.builder("category"), "classificationConfidence"), "trackingId"),
                "labelCount"));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // Both arguments are cast first, so a wrong event or context type fails with
        // ClassCastException.
        final zzpj event = (zzpj) o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
