/*
 * Stateless Firebase ObjectEncoder singleton declared for the zzdm text log type. Its static
 * initializer starts from FieldDescriptor.builder("logEventKey"). It passes that builder through
 * two FieldDescriptorChain.chain calls that add eventCount and then inferenceDurationStats, then
 * hands the result to FieldDescriptorTerminator.finish with 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzdm;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextCommonLogEventEncoder implements ObjectEncoder {

    /**
     * One shared instance is enough because the encoder has no fields to vary.
     */
    public static final TextCommonLogEventEncoder INSTANCE = new TextCommonLogEventEncoder();

    static {
        FieldDescriptorTerminator.finish(3,
                FieldDescriptorChain.chain(2,
                        FieldDescriptorChain.chain(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
                        "inferenceDurationStats"));
    }

    @Override
    public final void encode(
            final Object $source,
            final Object $target
            ) {
        // A source of any type other than zzdm ends in ClassCastException here.
        zzdm subject =
                (zzdm) $source;
        ObjectEncoderContext target =
            (ObjectEncoderContext) $target
        ;
        // Always fails with a NullPointerException.
        throw null;
    }
}
