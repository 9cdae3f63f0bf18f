/*
 * Stateless Firebase ObjectEncoder singleton declared for the translate zzdm log type. Its static
 * initializer starts with FieldDescriptor.builder("logEventKey"). ProtoFieldBuilder.chain adds
 * eventCount and then inferenceDurationStats, and ProtoFieldTerminator.finish receives the result
 * with 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzdm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslateEventEncoder2 implements ObjectEncoder {

    /**
     * No per-call state exists, so this single instance serves every encode call.
     */
    public static final TranslateEventEncoder2 INSTANCE
            = new TranslateEventEncoder2();

    static {
        ProtoFieldTerminator.finish(3,
                ProtoFieldBuilder.chain(2,
                        ProtoFieldBuilder.chain(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
                        "inferenceDurationStats"));
    }

    @Override
    public final void encode(
            final Object $source,
            final Object $target
            ) {
        // A source of any other type fails this cast with ClassCastException.
        zzdm subject =
                (zzdm) $source;
        ObjectEncoderContext target =
            (ObjectEncoderContext) $target
        ;
        // Always fails with a NullPointerException.
        throw null;
    }
}
