/*
 * Stateless Firebase ObjectEncoder singleton declared for the zzdp text detection event. Its
 * static initializer builds on FieldDescriptor.builder("errorCode"). Three
 * FieldDescriptorChain.chain calls add imageInfo, isColdCall and params in that order, and
 * FieldDescriptorTerminator.finish receives the result with 4.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzdp;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextDetectionEventEncoder implements ObjectEncoder {

    /**
     * Shared instance; the encoder holds no state, so every caller can use this one object.
     */
    public static final TextDetectionEventEncoder INSTANCE = new TextDetectionEventEncoder();

    static {
        FieldDescriptorTerminator.finish(4,
                FieldDescriptorChain.chain(3,
                        FieldDescriptorChain.chain(2,
                                FieldDescriptorChain.chain(1, FieldDescriptor.builder("errorCode"), "imageInfo"),
                                "isColdCall"),
                        "params"));
    }

    @Override
    public final void encode(
            final Object $source,
            final Object $target
            ) {
        // A source of any other type fails this cast with ClassCastException.
        zzdp subject =
                (zzdp) $source;
        ObjectEncoderContext target =
            (ObjectEncoderContext) $target
        ;
        // Always fails with a NullPointerException.
        throw null;
    }
}
