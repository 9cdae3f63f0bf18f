/*
 * A singleton Firebase ObjectEncoder declared for zzis values. When the class loads, a static
 * initializer passes the field names options, eventType and errorCode, with the numbers 1, 2 and
 * 3, through DescriptorTagger and DescriptorBuilder.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzis;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class VisionEventEncoder implements ObjectEncoder {
    public static final VisionEventEncoder instance = new VisionEventEncoder();

    static {
        DescriptorBuilder.buildTagged(3, DescriptorTagger.tagThenNext(2,
                DescriptorTagger.tagThenNext(1, FieldDescriptor.builder("options"), "eventType"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both arguments are cast unchecked, so a wrong type fails with ClassCastException first.
        zzis value = (zzis) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
