/*
 * Singleton Firebase ObjectEncoder for zzle values. Its static block runs once at class load and
 * passes a "language" descriptor builder through FieldChain.next and FieldTag.build, with the
 * numbers 1 and 2 and the name inferenceCommonLogEvent.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzle;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder9 implements ObjectEncoder {

    public static final InferenceLogEventEncoder9 INSTANCE = new InferenceLogEventEncoder9();

    static {
        FieldTag.build(2, FieldChain.next(1, FieldDescriptor.builder("language"), "inferenceCommonLogEvent"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        zzle event = (zzle) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
