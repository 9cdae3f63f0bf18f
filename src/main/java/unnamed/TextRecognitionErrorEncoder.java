/*
 * Singleton Firebase ObjectEncoder tied to an ML Kit text-recognition error type. Its static
 * initializer builds descriptors for detectorOptions and errorCode through FieldChainBuilder and
 * FieldTagFinisher.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzrd;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextRecognitionErrorEncoder implements ObjectEncoder {
    public static final TextRecognitionErrorEncoder INSTANCE = new TextRecognitionErrorEncoder();

    static {
        // Field descriptors are chained in tag order
        FieldTagFinisher.finish(2, FieldChainBuilder.chain(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Passing another event or context type fails here with ClassCastException.
        zzrd event = (zzrd) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
