/*
 * Firebase object encoder for zzmr log events. The static initializer passes a descriptor builder
 * named inferenceCommonLogEvent through tagging helpers with tags 1, 2 and 3 and the names options
 * and imageInfo.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzmr;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder2 implements ObjectEncoder {
    /**
     * Single shared encoder instance.
     */
    public static final InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();

    static {
        FieldDescriptor.Builder rootBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        ProtoFieldTagger.tag(3, ProtoFieldBuilder.tagAndNext(2, ProtoFieldBuilder.tagAndNext(1, rootBuilder, "options"), "imageInfo"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object encoderContext) {
        // Both arguments are cast before the throw, so a wrong argument type fails with
        // ClassCastException first.
        zzmr logEvent = (zzmr) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // Encoding always throws.
        throw null;
    }
}
