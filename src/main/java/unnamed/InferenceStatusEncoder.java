/*
 * Singleton Firebase ObjectEncoder for zzne values. At class load its static block starts a
 * descriptor builder at "callingSource" and calls DescriptorChain.next three times, adding
 * supportedFormats, durationMs and errorCode with the numbers 1 to 3. It finishes with
 * DescriptorTag.build and the number 4.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzne;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatusEncoder implements ObjectEncoder {

    public static final InferenceStatusEncoder INSTANCE = new InferenceStatusEncoder();

    static {
        DescriptorTag.build(4, DescriptorChain.next(3,
                DescriptorChain.next(2, DescriptorChain.next(1, FieldDescriptor.builder("callingSource"), "supportedFormats"), "durationMs"),
                "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzne status = (zzne) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
